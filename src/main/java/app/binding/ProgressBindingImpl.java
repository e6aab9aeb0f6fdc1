/*
 * Maps a layout into ProgressBinding, keeping only its progress bar and declaring no variables.
 * The id table places the progress bar in slot 1 and the action text in slot 2 of a three-slot
 * array, and slot 0 is the root layout. A binding pass only clears the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalratra.touchscreentest.R;

public final class ProgressBindingImpl extends ProgressBinding {

    /**
     * The slots here must match the indices read back in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.tv_action_ad, 2);
    }

    public long dirtyFlags = -1;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[1]);
        // Only checks the action view's type; the view is not kept.
        AppCompatTextView actionText = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets the mask to 1 and requests a rebind, which only clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
