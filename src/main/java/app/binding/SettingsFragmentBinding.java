/*
 * Binds the settings screen: a root layout with an included toolbar, three included setting rows
 * and an ad container. A full refresh, set by invalidateAll, attaches one click listener per row
 * and writes the row and toolbar titles from string resources. Every pass then runs the included
 * bindings. Clicks come back to onClick with a source id, which acts through the fragment stored
 * by setFragment: toggling notifications, showing a theme picker dialog or navigating to the
 * languages screen. Nothing happens on a click while no fragment is set.
 */
package app.binding;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.touchscreentest.BR;
import com.dalratra.touchscreentest.view.settings.SettingsFragment;
import com.dalratra.touchscreentest.viewmodel.settings.SettingsViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import callback.ClickListener;
import directions.OpenLanguagesAction;
import listeners.ThemeCancelListener;
import listeners.ThemeChoiceListener;

public final class SettingsFragmentBinding extends SettingsBindingBase implements ClickListener.ClickCallback {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   public final ClickListener mLanguageCallback;
   public final ClickListener mNotificationCallback;
   public final ClickListener mThemeCallback;
   public long mDirtyFlags = -1L;

   static {
      // Slot plan for mapBindings over seven slots: slot 0 includes the toolbar layout into slot
      // 2, and slot 1 includes a switch item into slot 3 and two text items into slots 4 and 5.
      INCLUDES = new ViewDataBinding.IncludedLayouts(7);
      INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2},
            new int[]{com.dalratra.touchscreentest.R.layout.layout_toolbar});
      INCLUDES.setIncludes(1, new String[]{"item_more_switch", "item_more_text", "item_more_text"}, new int[]{3, 4, 5},
            new int[]{com.dalratra.touchscreentest.R.layout.item_more_switch,
                  com.dalratra.touchscreentest.R.layout.item_more_text,
                  com.dalratra.touchscreentest.R.layout.item_more_text});
      // The ad container is found by its id and lands in slot 6, which is passed to the base
      // constructor as the FrameLayout.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(com.dalratra.touchscreentest.R.id.ad_unified_container, 6);
   }

   public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
   }

   private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 2 to 6 go to the base type; slots 0 and 1, the two LinearLayouts holding the
      // includes, are only used below to clear their tags.
      super(bindingComponent, root, (FrameLayout)bindings[6], (TitleDescriptionBinding)bindings[5],
            (IconTextItemBinding)bindings[3], (TitleDescriptionBinding)bindings[4], (ToolbarBinding)bindings[2]);
      // Each included binding is pointed at this binding through setContainedBinding, so a change inside a child can
      // reach this parent.
      ViewDataBinding languageBinding = this.languageBinding;
      if (languageBinding != null) {
         setContainedBinding(languageBinding);
      }

      ViewDataBinding notificationBinding = this.notificationBinding;
      if (notificationBinding != null) {
         setContainedBinding(notificationBinding);
      }

      ViewDataBinding themeBinding = this.themeBinding;
      if (themeBinding != null) {
         setContainedBinding(themeBinding);
      }

      ViewDataBinding toolbarBinding = this.toolbarBinding;
      if (toolbarBinding != null) {
         setContainedBinding(toolbarBinding);
      }

      ((LinearLayout)bindings[0]).setTag(null);
      ((LinearLayout)bindings[1]).setTag(null);
      root.setTag(com.dalratra.touchscreentest.R.id.dataBinding, this);
      // The ids here must match the cases in onClick; swapping them would route a row's click to
      // another action.
      this.mLanguageCallback = new ClickListener(this, 3);
      this.mNotificationCallback = new ClickListener(this, 1);
      this.mThemeCallback = new ClickListener(this, 2);
      // Sets the full-refresh bit and schedules the first bind; this must come after the callbacks
      // exist, because executeBindings attaches them.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing the flags under the lock means a setter running during executeBindings sets its
         // bit again for the next pass and is not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Static texts and click listeners are bound only on a full invalidation
      if ((dirtyFlags & 0x20L) != 0L) {
         // Example: after only setFragment the flags are 0x10, and 0x10 & 0x20 is 0, so listeners
         // and titles are not touched and only the children run.
         this.languageBinding.getRoot().setOnClickListener(this.mLanguageCallback);
         this.languageBinding.setTitle(this.getRoot().getResources().getString(com.dalratra.touchscreentest.R.string.language));
         this.notificationBinding.getRoot().setOnClickListener(this.mNotificationCallback);
         this.notificationBinding.setText(this.getRoot().getResources().getString(com.dalratra.touchscreentest.R.string.notification));
         this.themeBinding.getRoot().setOnClickListener(this.mThemeCallback);
         this.themeBinding.setTitle(this.getRoot().getResources().getString(com.dalratra.touchscreentest.R.string.theme));
         this.toolbarBinding.setEnabled(Boolean.TRUE);
         this.toolbarBinding.setTitle(this.getRoot().getResources().getString(com.dalratra.touchscreentest.R.string.settings));
      }

      // Runs each included binding after the block above, so values just handed to them can be
      // applied in this same pass.
      executeBindingsOn(this.toolbarBinding);
      executeBindingsOn(this.notificationBinding);
      executeBindingsOn(this.themeBinding);
      executeBindingsOn(this.languageBinding);
   }

   // 1: notification toggle, 2: theme picker, 3: languages screen
   @Override
   public final void onClick(int sourceId) {
      // Ids other than 1, 2 and 3 fall through every branch and do nothing.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               SettingsFragment fragment = this.mFragment;
               if (fragment != null) {
                  NavHostFragment.findNavController(fragment)
                        .navigate(new OpenLanguagesAction(com.dalratra.touchscreentest.R.id.action_dest_settings_to_languagesFragment));
               }
            }
         } else {
            SettingsFragment fragment = this.mFragment;
            if (fragment != null) {
               Context context = fragment.getContext();
               if (context != null) {
                  AlertDialog.Builder builder = new AlertDialog.Builder((ViewComponentManager.FragmentContextWrapper)context);
                  builder.setTitle(fragment.getString(com.dalratra.touchscreentest.R.string.theme));
                  CharSequence[] items = new String[]{fragment.getString(com.dalratra.touchscreentest.R.string.system_default),
                        fragment.getString(com.dalratra.touchscreentest.R.string.light),
                        fragment.getString(com.dalratra.touchscreentest.R.string.dark)};
                  // The stored theme value is used directly as the checked index into the three
                  // items: system default, light and dark, in that order.
                  int checkedItem = fragment.getViewModel().preferences.getTheme();
                  builder.setSingleChoiceItems(items, checkedItem, new ThemeChoiceListener(fragment));
                  builder.setNegativeButton(com.dalratra.touchscreentest.R.string.cancel, new ThemeCancelListener());
                  Dialog dialog = builder.create();
                  // Touching outside the dialog also dismisses it.
                  dialog.setCanceledOnTouchOutside(true);
                  dialog.show();
               }
            }
         }
      } else {
         SettingsFragment fragment = this.mFragment;
         if (fragment != null) {
            SettingsViewModel viewModel = fragment.getViewModel();
            // Example: if notifications are enabled, enabled becomes false and is stored, and the
            // worker call then reads back false from preferences.
            boolean enabled = !fragment.getViewModel().preferences.isNotificationEnabled();
            viewModel.preferences.setNotificationEnabled(enabled);
            fragment.setWorkerEnabled(fragment.getViewModel().preferences.isNotificationEnabled(), true);
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // This binding's own flags are checked under the lock; the included bindings are asked
      // afterwards, outside it, and any one of them pending makes the result true.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      }
      if (this.notificationBinding.hasPendingBindings()) {
         return true;
      }
      if (this.themeBinding.hasPendingBindings()) {
         return true;
      }
      if (this.languageBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assignment replaces any earlier bits such as 0x10; the 0x20 bit alone triggers the full
         // block in executeBindings.
         this.mDirtyFlags = 32L;
      }

      // Each included binding is invalidated too, so the next pass rewrites their views as well as
      // this binding's.
      this.toolbarBinding.invalidateAll();
      this.notificationBinding.invalidateAll();
      this.themeBinding.invalidateAll();
      this.languageBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setFragment(SettingsFragment fragment) {
      this.mFragment = fragment;
      synchronized(this) {
         // Bit 0x10 records the fragment change; the click handler reads mFragment at click time,
         // so it binds nothing for this bit.
         this.mDirtyFlags |= 0x10L;
      }

      // BR._all signals that every property may have changed, not a single one.
      this.notifyPropertyChanged(BR._all);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No variable id is accepted here; the fragment is supplied only by calling setFragment.
      return false;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are watched, so field changes never cause a rebind.
      return false;
   }
}
