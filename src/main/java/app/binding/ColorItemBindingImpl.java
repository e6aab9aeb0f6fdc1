/*
 * Binds a Language's name into the row's text view, using the same dirty-flag scheme as the ad
 * row. setLanguage and invalidateAll set a bit under the instance lock and ask for a rebind.
 * executeBindings reads and clears the mask and writes the name. The selection image is mapped
 * from the layout, but no code here writes to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalratra.touchscreentest.BR;
import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.model.data.aide.Language;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ColorItemBindingImpl extends ItemLanguageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the selection image is found by id; the name text at slot 1 has no entry here.
        sViewsWithIds.put(R.id.iv_selected, 2);
    }

    public long dirtyFlags = -1;

    public ColorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the name text at 1 and the selection image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is swapped relative to the superclass parameters: slot 2 goes to selectedView
        // and slot 1 goes to nameText.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the mask to 2 so the first pass writes the name.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Language item;
        long dirty;
        synchronized (this) {
            // The same read-and-clear as the ad row: a later setLanguage sets its bit again and
            // gets its own rebind.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = this.language;
        String name = null;
        // Bit 1 comes from setLanguage and bit 2 from invalidateAll. A null language passes a null name to the
        // setter.
        long changed = dirty & 3L;
        if (changed != 0L && item != null) {
            name = item.getName();
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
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
            // Replaces the mask; bit 2 alone is enough to rewrite the name.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setLanguage(Language lang) {
        // The field is written before the flag is set, so the next executeBindings() reads the new language.
        this.language = lang;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies listeners of the item property, since BR.item is the id this binding answers to
        // in setVariable.
        this.notifyPropertyChanged(BR.item);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // An id other than BR.item returns false; a value of another type fails the cast.
        if (BR.item == variableId) {
            setLanguage((Language) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Language is not observed, so changes inside it do not trigger a rebind; only
        // setLanguage and invalidateAll do.
        return false;
    }
}
