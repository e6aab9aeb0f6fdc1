/*
 * Concrete binding for the multi-touch layout. The constructor finds the root by its binding tag
 * and the other five views by id, hands four of them to the base class and marks itself dirty.
 * executeBindings then only clears the flags, because no value is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.view.multitouch.MultiTouchView;

public final class MultiTouchBindingImpl extends MultiTouchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 5; slot 0 is the root, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_touch_view, 1);
        sViewsWithIds.put(R.id.ad_unified_container, 2);
        sViewsWithIds.put(R.id.tv_touch_points, 3);
        sViewsWithIds.put(R.id.tv_no_of_touch_points, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
    }

    public MultiTouchBindingImpl(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // No includes, and six slots in all.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                sViewsWithIds));
    }

    private MultiTouchBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The field names follow the ids, except touchPointsCount, which is tv_no_of_touch_points (4).
        super(bindingComponent, root, (FrameLayout) bindings[5], (FrameLayout) bindings[2],
                (MultiTouchView) bindings[1], (AppCompatTextView) bindings[4]);
        final AppCompatTextView tvTouchPoints = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags root with this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports work until the first executeBindings clears the flags; there are no child bindings
     * to ask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 and schedules a pass; the bit only marks the binding dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is bound, so a pass just clears the flags under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
