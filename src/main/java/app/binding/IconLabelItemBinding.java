/*
 * Binds an icon-and-label row whose label shows the text given to setText or through BR.title in
 * setVariable. Each setter stores the value, raises bit 1 and requests a rebind. invalidateAll
 * raises bit 2, and executeBindings writes the text when either bit is set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dalratra.touchscreentest.BR;
import com.dalratra.touchscreentest.R;

public final class IconLabelItemBinding extends IconLabelBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Only the icon has an id, mapped to slot 2; the label comes from slot 1 and the root
        // LinearLayout from slot 0.
        VIEW_ID_MAP.put(R.id.iv_icon, 2);
    }

    /**
     * Bit 1 is set by setText and bit 2 by invalidateAll; executeBindings tests both with the mask
     * 3.
     */
    public long mDirtyFlags;

    public IconLabelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private IconLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        // All bits stay set until invalidateAll narrows them to 2.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        label.setTag(null);
        // The root is tagged with this binding so it can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a concurrent setText raises a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String textVal = this.text;
        // After invalidateAll the flags are 2, and 2 & 3 is 2, so the current text, even null, is
        // written to the label.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(label, textVal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A non-String value for BR.title throws ClassCastException; any other id is refused with
        // false.
        if (BR.title == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
