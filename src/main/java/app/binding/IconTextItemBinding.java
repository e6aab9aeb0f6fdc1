/*
 * Has the same shape as IconLabelBinding under different field names: an icon view, a label view
 * and a text string that subclasses such as FeedbackItemBinding apply in setText and
 * executeBindings. Passing 0 as the local field count means no fields are observed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBinding extends ViewDataBinding {

    public String text;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public IconTextItemBinding(Object bindingComponent, View objectRoot, AppCompatImageView icon, AppCompatTextView label) {
        super(bindingComponent, objectRoot, 0);
        this.iconView = icon;
        this.labelView = label;
    }

    public abstract void setText(String text);
}
