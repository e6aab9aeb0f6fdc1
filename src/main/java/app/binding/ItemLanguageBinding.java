/*
 * Declares a language row's selection image and name text, plus the Language variable that
 * subclasses write through setLanguage.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalratra.touchscreentest.model.data.aide.Language;

public abstract class ItemLanguageBinding extends ViewDataBinding {

    public final AppCompatImageView selectedView;
    public final AppCompatTextView nameText;
    /**
     * The implementation reads the language name from this field during executeBindings().
     */
    public Language language;

    public ItemLanguageBinding(Object bindingComponent, View root, AppCompatImageView selectedView, AppCompatTextView nameText) {
        super(bindingComponent, root, 0);
        this.selectedView = selectedView;
        this.nameText = nameText;
    }

    /**
     * ColorItemBindingImpl stores the language, marks the binding dirty and requests a rebind.
     */
    public abstract void setLanguage(Language lang);

}
