/*
 * Runs a consent flow. onCreate stores the consent information and hands a consent update request,
 * with success and failure listeners, to the updater's executor. loadConsentForm must run on the
 * main thread. It builds a form controller from the loader's current form data, attaches a
 * JavaScript-enabled web view, loads the form HTML and posts a load timeout. Both steps report
 * results through listener pairs rather than return values.
 */
package com.dalratra.touchscreentest.view.main;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import base.BaseViewModel;

import builders.FormComponentBuilder;

import com.dalratra.touchscreentest.R;

import common.ConsentUpdateFailureListener;

import consent.BridgeProvider;
import consent.CachingProvider;
import consent.CallbackProvider;
import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentFormController;
import consent.ConsentFormProvider;
import consent.ConsentInfo;
import consent.ConsentSdk;
import consent.ConsentUpdateTask;
import consent.ConsentUpdater;
import consent.DelegateProvider;
import consent.FormBridge;
import consent.FormData;
import consent.FormLoadTimeout;
import consent.FormLoader;
import consent.FormWebView;
import consent.FormWebViewClient;
import consent.InstanceProvider;
import consent.LoadListeners;
import consent.MainThread;
import consent.Provider;
import consent.WebViewProvider;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import listeners.FormLoadFailureListener;
import listeners.FormLoadSuccessListener;

import mainview.ConsentUpdateSuccessListener;
import mainview.MainActivityBase;

import request.ConsentParameters;

public final class MainActivity extends MainActivityBase {
    public static final int UNSET = 0;
    /**
     * Assigned in onCreate from the SDK's consent information.
     */
    public ConsentInfo consentInformation;

    public final void loadConsentForm() {
        FormLoadSuccessListener successListener = new FormLoadSuccessListener(this);
        FormLoadFailureListener failureListener = new FormLoadFailureListener();
        FormLoader formLoader = ConsentSdk.get(this).formLoader();
        formLoader.getClass();
        Handler handler = MainThread.handler;
        // The thread check runs before any form data is read, so a call from another thread throws
        // without building anything.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData formData = formLoader.formData.get();
        // With no form data, the failure listener is told at once and no web view is created.
        if (formData == null) {
            failureListener.onConsentFormLoadFailure(new ConsentError("No available form can be built.", 3).toFormError());
        } else {
            FormComponentBuilder builder = formLoader.builderFactory.create();
            builder.formData = formData;
            ConsentComponent component = builder.parent;
            Provider bridgeProvider = CachingProvider.of(new BridgeProvider(component.application));
            InstanceProvider formDataProvider = new InstanceProvider(formData);
            // The delegate starts empty because CallbackProvider needs a form provider before the
            // form provider, which depends on the web view and callback providers, can be built.
            DelegateProvider formProvider = new DelegateProvider();
            // One bridgeProvider instance is shared by the callback, web view and form providers.
            CallbackProvider callbackProvider = new CallbackProvider(component.application, bridgeProvider, component.trackerProvider, component.scheduler, formProvider, component.storeProvider);
            WebViewProvider webViewProvider = new WebViewProvider(bridgeProvider, callbackProvider);
            Provider cachedFormProvider = CachingProvider.of(new ConsentFormProvider(component.application, component.managerProvider, bridgeProvider, component.storeProvider, formDataProvider, webViewProvider));
            // DelegateProvider takes only one delegate, and it must be set before formProvider.get
            // so that the first get has something to resolve.
            if (formProvider.delegate != null) {
                throw new IllegalStateException();
            }
            formProvider.delegate = cachedFormProvider;
            ConsentFormController form = (ConsentFormController) formProvider.get();
            WebViewProvider formWebViewProvider = form.webViewProvider;
            FormBridge bridge = formWebViewProvider.bridgeProvider.get();
            Handler mainHandler = MainThread.handler;
            Objects.requireNonNull(mainHandler);
            FormWebView webView = new FormWebView(bridge, mainHandler, ((CallbackProvider) formWebViewProvider.callbackProvider).get());
            form.webView = webView;
            // A transparent background leaves only the loaded page content visible.
            webView.setBackgroundColor(Color.TRANSPARENT);
            // JavaScript is enabled before the page is loaded, so it applies to the form HTML from
            // the start.
            form.webView.getSettings().setJavaScriptEnabled(true);
            form.webView.setWebViewClient(new FormWebViewClient(webView));
            // The listeners are stored on the form before loading begins, so they are in place for
            // any load result.
            form.loadListeners.set(new LoadListeners(successListener, failureListener));
            // Relative references in the form HTML resolve against formData.baseUrl, and no
            // history URL is passed.
            form.webView.loadDataWithBaseURL(form.formData.baseUrl, form.formData.html, "text/html", "UTF-8", null);
            // Posts FormLoadTimeout for this form on the main handler, 10000 ms after loading
            // starts.
            mainHandler.postDelayed(new FormLoadTimeout(form), 10000L);
        }
    }

    @Override // MainActivityBase
    public final BaseViewModel getBaseViewModel() {
        return null;
    }

    @Override // MainActivityBase
    public final void setUp() {
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Only underAgeOfConsent is set, to false, before the parameters are built.
        ConsentParameters.Builder parametersBuilder = new ConsentParameters.Builder();
        parametersBuilder.underAgeOfConsent = false;
        ConsentParameters parameters = new ConsentParameters(parametersBuilder);
        ConsentInfo consentInfo = ConsentSdk.get(this).consentInformation();
        Intrinsics.checkNotNullExpressionValue(consentInfo, "getConsentInformation(this)");
        this.consentInformation = consentInfo;
        ConsentUpdateSuccessListener updateSuccessListener = new ConsentUpdateSuccessListener(this);
        ConsentUpdateFailureListener updateFailureListener = new ConsentUpdateFailureListener();
        ConsentUpdater updater = consentInfo.updater;
        // The update is handed to the updater's executor together with this activity, the
        // parameters and both listeners, and its result arrives through those listeners.
        updater.executor.execute(new ConsentUpdateTask(updater, this, parameters, updateSuccessListener, updateFailureListener));
    }
}
