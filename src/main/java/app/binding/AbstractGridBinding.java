/*
 * Base binding for a layout whose only bound view is a GridLayout, kept in a final field set once
 * by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractGridBinding extends ViewDataBinding {
   public final GridLayout gridLayout;

   public AbstractGridBinding(Object bindingComponent, View root, GridLayout gridLayout) {
      super(bindingComponent, root, 0);
      this.gridLayout = gridLayout;
   }
}
