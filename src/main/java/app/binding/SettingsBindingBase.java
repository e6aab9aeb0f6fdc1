/*
 * Abstract binding for the settings screen. It holds a container frame, three included item
 * bindings, the toolbar binding and the fragment set through setFragment. The constructor stores
 * each item binding under two names, so adLayout and languageBinding, listLayout and
 * notificationBinding, and toolbarLayout and themeBinding each refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalratra.touchscreentest.view.settings.SettingsFragment;

public abstract class SettingsBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleDescriptionBinding adLayout;
  public final TitleDescriptionBinding languageBinding;

  @NonNull
  public final IconTextItemBinding listLayout;
  public final IconTextItemBinding notificationBinding;

  @Bindable
  public SettingsFragment mFragment;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final TitleDescriptionBinding toolbarLayout;
  public final TitleDescriptionBinding themeBinding;

  public SettingsBindingBase(Object _bindingComponent, View _root, FrameLayout container,
      TitleDescriptionBinding languageBinding, IconTextItemBinding notificationBinding,
      TitleDescriptionBinding themeBinding, ToolbarBinding toolbarBinding) {
    // Passes 4 as the count of local observable fields, which the subclass registers.
    super(_bindingComponent, _root, 4);
    this.container = container;
    this.adLayout = languageBinding;
    this.listLayout = notificationBinding;
    this.toolbarLayout = themeBinding;
    this.languageBinding = languageBinding;
    this.notificationBinding = notificationBinding;
    this.themeBinding = themeBinding;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setFragment(@Nullable SettingsFragment fragment);
}
