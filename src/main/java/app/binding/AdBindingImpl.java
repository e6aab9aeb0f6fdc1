/*
 * Binds an AdItem to the row's two text views using a bit mask of dirty flags that is guarded by
 * the instance lock. setAd and invalidateAll each set a bit and ask for a rebind. executeBindings
 * then reads and clears the mask and copies the item's texts into the views. The constructor maps
 * the layout, links the binding to its root view and marks it dirty, so the first pass always
 * writes both texts.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalratra.touchscreentest.BR;
import com.dalratra.touchscreentest.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.AdItem;

public final class AdBindingImpl extends AdBinding {

    /**
     * Starts with every bit set, so everything reads as dirty until the first executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    /**
     * Maps three slots with no id table: slot 0 is the root layout, and slots 1 and 2 are the
     * primary and secondary text views.
     */
    public AdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 2 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        AdItem item;
        String secondary;
        String primary;
        long dirty;
        // Reading and clearing under the lock means a setAd that runs after the clear sets bit 1
        // again and is handled on the next pass rather than lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = this.ad;
        primary = null;
        secondary = null;
        // Bit 1 comes from setAd and bit 2 from invalidateAll. Either one rebinds both texts.
        long changed = dirty & 3L;
        // With a null ad, primary and secondary stay null and both views are given null text.
        if (changed != 0L && item != null) {
            secondary = item.secondaryText;
            primary = item.primaryText;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, primary);
            TextViewBindingAdapter.setText(this.secondaryText, secondary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1.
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
            // Assigns rather than ORs, so a pending bit 1 is folded into bit 2; either bit
            // triggers the same rebind.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setAd(AdItem item) {
        // The field is written before the flag is set, so the next executeBindings() reads the new ad.
        this.ad = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Tells listeners of the info property that it changed, then asks for the rebind.
        this.notifyPropertyChanged(BR.info);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // An id other than BR.info returns false; a value that is neither an AdItem nor null fails
        // the cast with ClassCastException.
        if (BR.info == variableId) {
            setAd((AdItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
