/*
 * Binds a layout whose root is a FrameLayout and that has no variables. Its dirty flags only
 * record whether a rebind is pending, and executeBindings clears them without touching any view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding extends AbstractFrameBinding {
   /**
    * Starts with every bit set so the binding counts as dirty before invalidateAll runs.
    */
   public long mDirtyFlags = -1L;

   public FrameBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills one slot, the root FrameLayout at index 0; its tag is then cleared and
      // the root is tagged with this binding.
      super(bindingComponent, root, (FrameLayout)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.frameLayout.setTag(null);
      root.setTag(com.dalratra.touchscreentest.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
         // Bit 1 is the only flag, meaning a full refresh; requestRebind() schedules the rebind.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No variable ids exist, so every id is rejected.
      return false;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
