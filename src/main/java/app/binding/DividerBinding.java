/*
 * Holds the views of an app row: an install button, a group, an icon, a progress bar and two
 * texts. All of them are final and are assigned once from the constructor. The class declares no
 * variables, and AppItemBindingImpl supplies the views from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {

    public final AppCompatTextView installButton;
    public final Group installGroup;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final AppCompatTextView nameText;
    public final AppCompatTextView shortDescText;

    /**
     * Parameter and field names differ: btnInstall becomes installButton, groupInstall becomes installGroup,
     * tvName becomes nameText, and tvShortDesc becomes shortDescText.
     */
    public DividerBinding(Object _bindingComponent, View _root, AppCompatTextView btnInstall, Group groupInstall, AppCompatImageView iconView, ProgressBar progressBar, AppCompatTextView tvName, AppCompatTextView tvShortDesc) {
        // The 0 passed up is the local field count, so no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.installButton = btnInstall;
        this.installGroup = groupInstall;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.nameText = tvName;
        this.shortDescText = tvShortDesc;
    }

}
