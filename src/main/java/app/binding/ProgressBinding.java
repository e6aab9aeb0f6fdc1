/*
 * Holds a single progress bar view, set once from the constructor, for a layout with no bound
 * variables.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public ProgressBinding(Object _bindingComponent, View _root, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
    }

}
