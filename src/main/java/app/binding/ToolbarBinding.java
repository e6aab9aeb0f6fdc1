/*
 * Abstract toolbar binding holding the left and right icons, the label, and the title and enabled
 * values. Subclasses store these values in setTitle and setEnabled and apply them in their binding
 * pass. ItemCategoryBindingImpl, for example, shows the left icon only when enabled is true.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final AppCompatTextView label;

  @Bindable
  public Boolean mEnabled;

  @Bindable
  public String mTitle;

  public ToolbarBinding(Object _bindingComponent, View _root, AppCompatImageView iconLeft,
      AppCompatImageView iconRight, AppCompatTextView label) {
    super(_bindingComponent, _root, 0);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.label = label;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setTitle(@Nullable String title);
}
