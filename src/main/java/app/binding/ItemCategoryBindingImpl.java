/*
 * Toolbar binding over a four-view row: slot 0 is the root LinearLayout, 1 the label, 2 the left
 * icon and 3 the right icon. setTitle and setEnabled store their values and set dirty bits 0x1 and
 * 0x2, while invalidateAll sets 0x8. executeBindings tests combined masks, so a full rebind
 * updates all three views and a single setter updates only its own view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratra.touchscreentest.BR;

public final class ItemCategoryBindingImpl extends ToolbarBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are no includes and no id-only views, so every view is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x8 lies in all three masks that executeBindings tests (0xa, 0xc and 0x9), so a full
        // rebind updates both icons and the label.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once before the bits are tested, so one pass uses a single title and
        // enabled value throughout.
        java.lang.String title = mTitle;
        int iconLeftVisibility;
        java.lang.Boolean enabled = mEnabled;
        int iconRightVisibility = View.INVISIBLE;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null enabled counts as false.
            boolean enabledValue = enabled == null ? false : enabled.booleanValue();
            if((dirtyFlags & 0xaL) != 0) {
                if(enabledValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // For example, setEnabled(null) hides the left icon but keeps its space.
                if(enabledValue) {
                    iconLeftVisibility = View.VISIBLE;
                } else {
                    iconLeftVisibility = View.INVISIBLE;
                }
        } else {
            // Placeholder value only; iconLeft is not touched unless a bit in 0xa is set.
            iconLeftVisibility = 0;
        }
        // No setter in this class sets 0x4, so only a full rebind reaches this branch. The right
        // icon then always gets View.INVISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= 0x10L;
            }
        } else {
            iconRightVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconLeft.setVisibility(iconLeftVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.iconRight.setVisibility(iconRightVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.label, title);
        }
    }

    /**
     * Marks bit 0x1, notifies all property listeners and schedules a pass that rewrites the label.
     */
    @Override
    public final void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, so the next pass recomputes only the left icon's visibility.
     */
    @Override
    public final void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }
    /**
     * No variable id is accepted; values arrive only through the typed setters.
     */
    @Override public final boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
