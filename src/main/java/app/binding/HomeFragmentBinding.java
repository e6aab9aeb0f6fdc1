/*
 * Binding for the home screen content. The constructor maps a 14-slot view array and passes the
 * eight included item bindings and the ad container to ContentBinding. It then registers each
 * include as a contained binding. invalidateAll marks bit 0x200 and cascades to every include;
 * executeBindings then fills the card titles, descriptions and icon labels from string resources
 * and flushes each include's own pass. No variable or fragment is bound, so all text is written
 * once per full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.touchscreentest.R;

public final class HomeFragmentBinding extends ContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x200.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the ScrollView root and slot 1 the ConstraintLayout holding all includes.
        // Slots 2 to 9 hold the included layouts, and slots 10 to 13 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // All eight includes sit inside slot 1. Slots 2 to 5 use item_category, 6 to 8
        // item_sub_category and 9 item_marketplace_app. The name, slot and layout arrays must stay
        // index-aligned.
        sIncludes.setIncludes(1, new String[] {"item_category", "item_category", "item_category", "item_category", "item_sub_category", "item_sub_category", "item_sub_category", "item_marketplace_app"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_category, R.layout.item_category,R.layout.item_category, R.layout.item_category, R.layout.item_sub_category, R.layout.item_sub_category, R.layout.item_sub_category, R.layout.item_marketplace_app});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome, 10);
        sViewsWithIds.put(R.id.tv_touch_screen_testing, 11);
        sViewsWithIds.put(R.id.tv_touch_screen_testing_note, 12);
        sViewsWithIds.put(R.id.ad_unified_container, 13);
    }


    /**
     * mapBindings fills the 14 slots in one walk of root.
     */
    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13, ad_unified_container, is the frame. The other arguments are the include
        // bindings in the order ContentBinding's constructor takes them, so their slot numbers are
        // not sequential.
        super(bindingComponent, root, (FrameLayout) bindings[13],
                (AbstractCardItemBinding) bindings[4], (AbstractCardItemBinding) bindings[5],
                (IconLabelBinding) bindings[6], (DividerBinding) bindings[9],
                (IconLabelBinding) bindings[8], (AbstractCardItemBinding) bindings[3],
                (IconLabelBinding) bindings[7], (AbstractCardItemBinding) bindings[2]);
        final AppCompatTextView tvTouchScreenTesting = (AppCompatTextView) bindings[11];
        final AppCompatTextView tvTouchScreenTestingNote = (AppCompatTextView) bindings[12];
        final AppCompatTextView tvWelcome = (AppCompatTextView) bindings[10];
        // Each include becomes a contained binding, so it is rebound as part of this binding.
        setContainedBinding(this.cardItemColor);
        setContainedBinding(this.cardItemDisplay);
        setContainedBinding(this.iconLabelFeedBack);
        setContainedBinding(this.layoutDivider);
        setContainedBinding(this.iconLabelMore);
        setContainedBinding(this.cardItemMultiTouch);
        setContainedBinding(this.iconLabelSettings);
        setContainedBinding(this.cardItemTouchPoints);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tags root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass, which writes all the texts.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200, the only bit executeBindings tests, and invalidates every
     * include so each one reapplies its own values.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        cardItemTouchPoints.invalidateAll();
        cardItemMultiTouch.invalidateAll();
        cardItemColor.invalidateAll();
        cardItemDisplay.invalidateAll();
        iconLabelFeedBack.invalidateAll();
        iconLabelSettings.invalidateAll();
        iconLabelMore.invalidateAll();
        layoutDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding first, then each include in a fixed order, and returns at the first one
     * with work. It returns false only if none has any.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardItemTouchPoints.hasPendingBindings()) {
            return true;
        }
        if (cardItemMultiTouch.hasPendingBindings()) {
            return true;
        }
        if (cardItemColor.hasPendingBindings()) {
            return true;
        }
        if (cardItemDisplay.hasPendingBindings()) {
            return true;
        }
        if (iconLabelFeedBack.hasPendingBindings()) {
            return true;
        }
        if (iconLabelSettings.hasPendingBindings()) {
            return true;
        }
        if (iconLabelMore.hasPendingBindings()) {
            return true;
        }
        if (layoutDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Writes the texts on a full invalidation, then flushes the eight includes on every pass, even
     * without bit 0x200. Changes an include marked itself therefore still reach its views, and the
     * new texts apply in this same pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value here is a constant string resource, so this block runs only after
        // invalidateAll. Each card gets a primary and a secondary text and each icon label one
        // text; the divider include gets none.
        if ((dirtyFlags & 0x200L) != 0) {

                this.cardItemColor.setSecondaryText(
                        getRoot().getResources().getString(R.string.color_description));
                this.cardItemColor.setPrimaryText(
                        getRoot().getResources().getString(R.string.color));

                this.cardItemDisplay.setSecondaryText(
                        getRoot().getResources().getString(R.string.display_description));
                this.cardItemDisplay.setPrimaryText(
                        getRoot().getResources().getString(R.string.display));

                this.iconLabelFeedBack.setText(
                        getRoot().getResources().getString(R.string.feedback));

                this.iconLabelMore.setText(
                        getRoot().getResources().getString(R.string.more));

                this.cardItemMultiTouch.setSecondaryText(
                        getRoot().getResources().getString(R.string.multi_touch_description));
                this.cardItemMultiTouch.setPrimaryText(
                        getRoot().getResources().getString(R.string.multi_touch));

                this.iconLabelSettings.setText(
                        getRoot().getResources().getString(R.string.settings));

                this.cardItemTouchPoints.setSecondaryText(
                        getRoot().getResources().getString(R.string.touch_description));
                this.cardItemTouchPoints.setPrimaryText(
                        getRoot().getResources().getString(R.string.touch));
        }
        // batch finished
        executeBindingsOn(cardItemTouchPoints);
        executeBindingsOn(cardItemMultiTouch);
        executeBindingsOn(cardItemColor);
        executeBindingsOn(cardItemDisplay);
        executeBindingsOn(iconLabelFeedBack);
        executeBindingsOn(iconLabelSettings);
        executeBindingsOn(iconLabelMore);
        executeBindingsOn(layoutDivider);
    }

    /**
     * The home layout has no fragment variable, so this override stores nothing.
     */
    @Override
    public final void setFragment() {}

    /**
     * Returns false for every id, since no variable is declared.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable field is registered, so nothing here triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
