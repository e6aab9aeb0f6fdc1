/*
 * Binds a row with a title view and a description view that are updated independently. setTitle
 * and setDescription store the string, raise their own dirty bit and request a rebind.
 * executeBindings writes only the views whose bit, or the shared invalidate bit, is set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dalratra.touchscreentest.BR;
import com.dalratra.touchscreentest.R;

public final class TitleDescriptionItemBinding extends TitleDescriptionBinding {

    /**
     * Bit 1 marks the description, bit 2 the title, and bit 4 a full invalidate.
     */
    public long mDirtyFlags;

    public TitleDescriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no includes or id map: root layout at 0, title at 1, description at 2,
        // all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleDescriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-set flags with 4, so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String descriptionTextVal = descriptionText;
        String titleTextVal = titleText;
        // The title mask 6 covers bits 2 and 4, and the description mask 5 covers bits 1 and 4.
        // After setTitle alone the flags are 2: 2 & 6 is 2, so the title is written, and 2 & 5 is
        // 0, so the description is left alone.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleTextVal);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(descriptionView, descriptionTextVal);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        titleText = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    @Override
    public final void setDescription(String description) {
        descriptionText = description;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Description changes are announced under BR.info, the same id setVariable maps to the
        // description.
        notifyPropertyChanged(BR.info);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // BR.title and BR.info are the only accepted ids, and a non-String value for either throws
        // ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.info == variableId) {
            setDescription((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
