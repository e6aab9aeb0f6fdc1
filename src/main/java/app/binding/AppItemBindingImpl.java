/*
 * Binds the app row layout's views to DividerBinding fields without any variables. Its id table
 * places seven views in slots 1 to 7 of an eight-slot array, and slot 0 is the root layout. The
 * constructor hands six of those views to DividerBinding. executeBindings only clears the dirty
 * mask, since there is no data to write.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalratra.touchscreentest.R;

public final class AppItemBindingImpl extends DividerBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor reads the
     * views back by these positions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the constructor indices. btn_install at slot 6 becomes installButton,
        // and tv_ad at slot 5 is not kept.
        sViewsWithIds.put(R.id.group_invisible, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_short_desc, 4);
        sViewsWithIds.put(R.id.tv_ad, 5);
        sViewsWithIds.put(R.id.btn_install, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    /**
     * The constructor's invalidateAll() call replaces this with 1.
     */
    public long dirtyFlags = -1;

    public AppItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // installButton is read from slot 6, not from slot 5, and the progress bar comes from slot 7.
        super(bindingComponent, root, (AppCompatTextView) bindings[6], (Group) bindings[1], (AppCompatImageView) bindings[2], (ProgressBar) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // Only checks the ad label's type; the view is not kept.
        AppCompatTextView adLabel = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, which only clears the mask again.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass just resets the mask and hasPendingBindings()
            // then reports false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
