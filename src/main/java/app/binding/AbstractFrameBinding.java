/*
 * Base binding for a layout whose only bound view is a FrameLayout, kept in a final field set once
 * by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
   public final FrameLayout frameLayout;

   public AbstractFrameBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
      super(bindingComponent, root, 0);
      this.frameLayout = frameLayout;
   }
}
