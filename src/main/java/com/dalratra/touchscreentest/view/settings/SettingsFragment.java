/*
 * Settings screen fragment: inflates and keeps its data-bound layout, hands itself to the binding,
 * and on each view creation brings the notification row and the daily reminder job in line with
 * the stored preference. setWorkerEnabled changes both the switch icon and the WorkManager job,
 * keyed by NotificationWorker.NAME; the view-created path passes replace as false, so an existing
 * schedule is left as it is. A large native ad is loaded into the layout's container.
 */
package com.dalratra.touchscreentest.view.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.ads.AdManager;
import app.binding.SettingsBindingBase;

import base.HiltScreenFragment;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.aide.workers.NotificationWorker;
import com.dalratra.touchscreentest.viewmodel.settings.SettingsViewModel;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Settings screen: the reminder notification switch, the theme and the language, with a native
 * ad below. The rows' clicks are handled by the binding.
 */
public final class SettingsFragment extends HiltScreenFragment {

    @Override
    protected void inject(Object component) {
        ((SettingsFragmentInjector) component).injectFragment(this);
    }

    public SettingsBindingBase binding;
    /**
     * Filled in through SettingsFragmentInjector; onViewCreated reads it.
     */
    public AdManager adsManager;

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding outlives the view, so a re-created view reuses the same root.
        if (binding == null) {
            binding = (SettingsBindingBase) DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_settings,
                    container,
                    false
            );
            // Gives the layout's click bindings this fragment to call into.
            binding.setFragment(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbarBinding.iconLeft.setOnClickListener(
                v -> NavHostFragment.findNavController(this).navigateUp());
        // Shows the stored state on the row and keeps the job in step with it.
        setWorkerEnabled(getViewModel().preferences.isNotificationEnabled(), false);
        // The callback ignores the loaded ad; nothing here keeps it.
        adsManager.loadNativeAd(AdManager.AdSize.Large, binding.container, ad -> Unit.INSTANCE);
    }

    /**
     * Starts (or, with replace, restarts) the daily reminder job, or stops it, and shows the state
     * on the notification row's icon.
     */
    public final void setWorkerEnabled(boolean enabled, boolean replace) {
        // The icon follows the requested state before any scheduling is done.
        binding.notificationBinding.iconView.setImageResource(
                enabled ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        WorkManager workManager = WorkManager.getInstance(requireContext());
        if (enabled) {
            // A one-day repeat interval; WorkManager picks the exact run time within each period.
            PeriodicWorkRequest request =
                    new PeriodicWorkRequest.Builder(NotificationWorker.class, 1, TimeUnit.DAYS).build();
            // KEEP leaves an already queued job and its timing untouched, while
            // CANCEL_AND_REENQUEUE drops it and starts a fresh period from now; either way the
            // unique name allows one job at a time.
            workManager.enqueueUniquePeriodicWork(NotificationWorker.NAME, replace
                    ? ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
                    : ExistingPeriodicWorkPolicy.KEEP, request);
        } else {
            // Cancelling a name with no queued work does nothing, so turning off twice has no
            // further effect.
            workManager.cancelUniqueWork(NotificationWorker.NAME);
        }
    }

    @Override
    @NonNull
    public final SettingsViewModel getViewModel() {
        // Returns the concrete type so onViewCreated can read its preferences without a cast.
        return new ViewModelProvider(this).get(SettingsViewModel.class);
    }
}
