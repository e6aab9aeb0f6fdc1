/*
 * Base type for a card binding that exposes the card, an icon view and two text views, plus two
 * text values that subclasses push into those views when their setters run.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
   /**
    * Holds the value last passed to setPrimaryText; CardItemBinding reads it in executeBindings.
    */
   public String primaryText;
   public final CardView cardView;
   public String secondaryText;
   public final AppCompatImageView iconView;
   public final AppCompatTextView primaryTextView;
   public final AppCompatTextView secondaryTextView;

   public AbstractCardItemBinding(Object bindingComponent, View root, CardView cardView, AppCompatImageView iconView, AppCompatTextView secondaryTextView, AppCompatTextView primaryTextView) {
      // Zero local observable fields, so no field listeners exist.
      super(bindingComponent, root, 0);
      this.cardView = cardView;
      this.iconView = iconView;
      this.secondaryTextView = secondaryTextView;
      this.primaryTextView = primaryTextView;
   }

   public abstract void setPrimaryText(String primaryText);

   public abstract void setSecondaryText(String secondaryText);
}
