/*
 * Binds two strings into a card's primary and secondary text views. The setters store the value,
 * set a dirty bit under the object lock and request a rebind. executeBindings later takes and
 * clears the bits and writes only the views whose own bit, or the full-refresh bit, is set.
 * setVariable routes the title and info variable ids to the same setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratra.touchscreentest.BR;

public final class CardItemBinding extends AbstractCardItemBinding {
   /**
    * Maps the icon's view id to slot 3 of the four-entry array that mapBindings fills; the
    * constructor casts each slot to its view type.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Starts as all bits set; the constructor's invalidateAll replaces it with the full-refresh
    * bit.
    */
   public long mDirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(com.dalratra.touchscreentest.R.id.iv_icon, 3);
   }

   public CardItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
   }

   private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CardView)bindings[0], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[2],
            (AppCompatTextView)bindings[1]);
      // The three tagged views have their tags cleared once mapped; the icon, located by id, is
      // left alone.
      this.cardView.setTag(null);
      this.secondaryTextView.setTag(null);
      this.primaryTextView.setTag(null);
      // Storing this binding on the root lets it be looked up from that view later.
      root.setTag(com.dalratra.touchscreentest.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Bits: 1 primary changed, 2 secondary changed, 4 full refresh. For example, flags 1
         // update only the primary view; any flags with bit 4 update both.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String primaryText = this.primaryText;
      String secondaryText = this.secondaryText;
      // Example: calling setPrimaryText and setSecondaryText before one pass gives flags 3; 3 & 6
      // = 2 and 3 & 5 = 1, so both views update.
      if ((dirtyFlags & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
      }

      if ((dirtyFlags & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets only the full-refresh bit, which covers both texts in executeBindings.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void setPrimaryText(String primaryText) {
      this.primaryText = primaryText;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.title);
      this.requestRebind();
   }

   @Override
   public final void setSecondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.info);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (BR.title == variableId) {
         setPrimaryText((String) variable);
      } else if (BR.info == variableId) {
         setSecondaryText((String) variable);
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
