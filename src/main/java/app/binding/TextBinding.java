/*
 * Binds one string into a text view inside a ConstraintLayout. setText, or setVariable with the
 * title id, stores the string, sets bit 1 under the lock and requests a rebind. executeBindings
 * writes the view when bit 1 or the full-refresh bit 2 is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratra.touchscreentest.BR;

public final class TextBinding extends AbstractTextBinding {
   public long mDirtyFlags = -1L;

   public TextBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills two slots: the root ConstraintLayout at 0 and the text view at 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[1]);
      this.constraintLayout.setTag(null);
      this.textView.setTag(null);
      root.setTag(com.dalratra.touchscreentest.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String text = this.text;
      // Example: flags 1 after setText, or 2 after invalidateAll, each give a non-zero result with
      // mask 3, so the view is written; flags 0 skip it.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.textView, text);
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
         // Sets only the full-refresh bit, so the first executeBindings writes the text even if it is still
         // null.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setText(String text) {
      // The field is assigned before the bit is set, so a pass that sees the bit also sees the new
      // text.
      this.text = text;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.title);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (BR.title == variableId) {
         setText((String) variable);
         return true;
      }
      // Any other id is rejected.
      return false;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
