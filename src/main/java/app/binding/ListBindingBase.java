/*
 * Abstract base holding an ad container, an included toolbar binding and a RecyclerView for list
 * screens such as LanguagesBinding. It passes 1 as the local field count and adds no behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final ToolbarBinding toolbar;
    public final RecyclerView list;

    public ListBindingBase(Object bindingComponent, View root, FrameLayout adContainer, ToolbarBinding toolbar, RecyclerView list) {
        super(bindingComponent, root, 1);
        this.adContainer = adContainer;
        this.toolbar = toolbar;
        this.list = list;
    }
}
