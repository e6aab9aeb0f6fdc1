/*
 * Binds a screen with an included toolbar, a RecyclerView and an ad container, handing the views
 * to InfoBindingBase. The only dynamic work is a one-time toolbar setup gated by dirty bit 2,
 * which invalidateAll sets. No variables or observed fields exist, so nothing else triggers a
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.touchscreentest.R;

public final class InfoBinding extends InfoBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Four slots: root layout at 0, the toolbar include at 1, and the list and ad container
        // found by id at 2 and 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rv_info, 2);
        VIEW_ID_MAP.put(R.id.ad_container, 3);
    }

    public long mDirtyFlags;

    public InfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments are passed in the order ad container, toolbar, list, which differs from the
        // slot order 3, 1, 2.
        super(bindingComponent, root, (FrameLayout) bindings[3], (ToolbarBinding) bindings[1], (RecyclerView) bindings[2]);
        mDirtyFlags = -1L;
        // Registering the toolbar as contained routes its rebind requests through this binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so bits raised during the pass start another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Enables the toolbar and titles it from R.string.display, only on the pass after
        // invalidateAll.
        if ((dirtyFlags & 2L) != 0L) {
            toolbar.setEnabled(Boolean.valueOf(true));
            toolbar.setTitle(getRoot().getResources().getString(R.string.display));
        }
        // Runs the toolbar's own pending bindings on every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses. The toolbar is invalidated as well so its
            // title and enabled state reach its views.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
