/*
 * Maps the color screen layout into ColorsBinding's fields and declares no variables. An id table
 * assigns sixteen views to slots 1 to 16 of a seventeen-slot array, and slot 0 is the root layout.
 * The constructor picks the slots in the order that ColorsBinding's constructor expects. A binding
 * pass only clears the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalratra.touchscreentest.R;

public final class ColorsBindingImpl extends ColorsBinding {
    /**
     * The slot numbers here are the indices the constructor reads back; changing one without the
     * other hands the wrong view to a field or fails a cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_color_1, 1);
        sViewsWithIds.put(R.id.iv_color_2, 2);
        sViewsWithIds.put(R.id.iv_color_3, 3);
        sViewsWithIds.put(R.id.iv_color_4, 4);
        sViewsWithIds.put(R.id.iv_color_5, 5);
        sViewsWithIds.put(R.id.iv_color_6, 6);
        sViewsWithIds.put(R.id.iv_color_7, 7);
        sViewsWithIds.put(R.id.iv_color_8, 8);
        sViewsWithIds.put(R.id.iv_color_9, 9);
        sViewsWithIds.put(R.id.iv_color_10, 10);
        sViewsWithIds.put(R.id.iv_color_11, 11);
        sViewsWithIds.put(R.id.iv_color_12, 12);
        // Slots 13 to 16 hold the guideline, the two texts and the ad container.
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.tv_color_name, 14);
        sViewsWithIds.put(R.id.tv_color_value, 15);
        sViewsWithIds.put(R.id.ad_container, 16);
    }

    public long dirtyFlags = -1;

    public ColorsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus sixteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ColorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ColorsBinding's parameters: slot 16 as rootLayout, then slot 1, slots
        // 10 to 12, slots 2 to 9, and the texts at 14 and 15.
        super(bindingComponent, root, (FrameLayout) bindings[16], (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[10], (ShapeableImageView) bindings[11], (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[7], (ShapeableImageView) bindings[8], (ShapeableImageView) bindings[9], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15]);
        // Only checks the guideline's type; the view is not kept.
        Guideline guideline = (Guideline) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets the mask to 1 and requests a rebind that only clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is no data to write, so a pass only resets the mask.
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
        // There are no observed fields, so no change here triggers a rebind.
        return false;
    }
}
