/*
 * Abstract binding for the screen with the more options. It holds the container frame and the
 * included toolbar binding. It also keeps the fragment passed to setFragment in mFragment, which
 * subclasses read when handling clicks.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalratra.touchscreentest.view.more.MoreFragment;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  public MoreFragment mFragment;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentMoreBinding(Object _bindingComponent, View _root, FrameLayout container,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable MoreFragment fragment);
}
