/*
 * Abstract base for a row of two text views that keeps the title and description strings in public
 * fields. Subclasses implement the setters, which store a string, mark it dirty and push it to its
 * view on the next binding pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDescriptionBinding extends ViewDataBinding {

    public String titleText;
    public String descriptionText;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;

    public TitleDescriptionBinding(Object bindingComponent, View objectRoot, AppCompatTextView title, AppCompatTextView description) {
        super(bindingComponent, objectRoot, 0);
        this.titleView = title;
        this.descriptionView = description;
    }

    public abstract void setTitle(String title);

    public abstract void setDescription(String description);
}
