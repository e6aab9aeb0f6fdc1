/*
 * Base binding for a ConstraintLayout holding one text view, with a text value that the subclass
 * copies into that view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
   public final ConstraintLayout constraintLayout;
   /**
    * Written by setText and read in executeBindings; may still be null on the first pass.
    */
   public String text;
   public final AppCompatTextView textView;

   public AbstractTextBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, AppCompatTextView textView) {
      super(bindingComponent, root, 0);
      this.constraintLayout = constraintLayout;
      this.textView = textView;
   }

   public abstract void setText(String text);
}
