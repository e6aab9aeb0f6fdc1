/*
 * Holds a screen's ad container, toolbar binding and list, each assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Screen binding holding the ad container, an included ToolbarBinding and the info list.
 */
public abstract class InfoBindingBase extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final ToolbarBinding includedLayout;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;

    public InfoBindingBase(Object _bindingComponent, View _root, FrameLayout adContainer, ToolbarBinding includedToolbar, RecyclerView recyclerView) {
        // Passes 1 as the local field count, where the other bindings here pass 0.
        super(_bindingComponent, _root, 1);
        this.adContainer = adContainer;
        // includedLayout and toolbar both refer to the same ToolbarBinding that is passed in.
        this.includedLayout = includedToolbar;
        this.toolbar = includedToolbar;
        this.recyclerView = recyclerView;
    }

}
