/*
 * Abstract holder for a row of an icon and a text label. The current string lives in the public
 * text field, and subclasses decide how setText pushes it to the label.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public String text;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    public IconLabelBinding(Object bindingComponent, View objectRoot, AppCompatImageView icon, AppCompatTextView label) {
        super(bindingComponent, objectRoot, 0);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setText(String text);
}
