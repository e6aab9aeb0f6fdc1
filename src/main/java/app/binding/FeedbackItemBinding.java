/*
 * Binds one feedback option row, showing a string given through setText or setVariable in the
 * row's label. Setters store the text, raise a dirty bit and request a rebind. executeBindings
 * applies the text when either the setter bit or the invalidate bit is present.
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

public final class FeedbackItemBinding extends IconTextItemBinding {

    /**
     * Only the root id and the icon id are mapped, to slots 2 and 3; the label is found by tag in
     * slot 1.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.root, 2);
        VIEW_ID_MAP.put(R.id.iv_item, 3);
    }

    /**
     * Bit 1 marks a new text from setText and bit 2 a full invalidate.
     */
    public long mDirtyFlags;

    public FeedbackItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root LinearLayout at 0, label at 1, the view with id root at 2, icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private FeedbackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a setText during this pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String textVal = this.text;
        // After setText alone the flags are 1, and 1 & 3 is non-zero, so the label is updated; a
        // null text is passed on unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(labelView, textVal);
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
            // Sets only bit 2; the mask of 3 in executeBindings covers it, so the text is still
            // applied.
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
        // Announced under BR.title, the same id setVariable maps to this text.
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // BR.title is the only accepted id, and a non-String value for it throws
        // ClassCastException; any other id returns false.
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
