package ui.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.dalratra.touchscreentest.view.settings.language.LanguagesFragment;

import componentmanager.ComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragmentfix.GetContextFix;

import preconditions.StateChecks;

import viewmodelfactories.ViewModelFactories;

/**
 * Wraps the fragment context so that views and injection resolve against this fragment's
 * component. Instances must not be retained across activities.
 */
public abstract class HiltLanguageFragment extends BaseFragment implements ComponentManager {
    public volatile dagger.hilt.android.internal.managers.f_2 fragmentComponentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean disableGetContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Re-attaching to a different activity while holding the old wrapped context is rejected.
        // The wrapper would otherwise point at a stale activity.
        StateChecks.checkState(componentContext == null || dagger.hilt.android.internal.managers.f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Injection runs only on the first attach, whichever onAttach overload arrives first.
        if (!injected) {
            injected = true;
            ((LanguageFragmentInjector) generatedComponent()).inject((LanguagesFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((LanguageFragmentInjector) generatedComponent()).inject((LanguagesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment, so view-level injection can
        // find the fragment component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field. The component manager is created once, even
        // with concurrent callers.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return fragmentComponentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null as the base fragment would, unless GetContextFix
        // disabled that behavior for this context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
