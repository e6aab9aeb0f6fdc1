package com.dalratra.touchscreentest.viewmodel.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalratra.touchscreentest.model.data.aide.App;

import base.BaseViewModel;

import config.AppConfig;

import events.Event;

import handlers.AppChangeHandler;

import kotlininternal.Intrinsics;

import marketplace.MarketplaceRepository;

public final class MainViewModel extends BaseViewModel {

    public final MarketplaceRepository marketPlaceRepository;

    public final LiveData<App> app;

    public final MediatorLiveData<Event<App>> appEvent;

    public MainViewModel(AppConfig appConfig, MarketplaceRepository marketPlaceRepository) {
        Intrinsics.checkNotNullParameter(marketPlaceRepository, "marketPlaceRepository");
        this.marketPlaceRepository = marketPlaceRepository;
        // If this is null, the constructor throws below and the view model is never built.
        this.app = marketPlaceRepository.getApp();
        this.appEvent = new MediatorLiveData<>();
        // Every new value of app is passed to appChangeHandler through this observer.
        AppChangeHandler appChangeHandler = new AppChangeHandler(this);
        LiveDataObserver observer = new LiveDataObserver(appChangeHandler);
        // Registers app as a source of appEvent
        if (this.app == null) {
            throw new NullPointerException("source cannot be null");
        }
        MediatorLiveData.Source source = new MediatorLiveData.Source<>(this.app, observer);
        // Adding the same source again with the same observer does nothing. A different observer
        // throws.
        MediatorLiveData.Source existing = this.appEvent.mSources.putIfAbsent(this.app, source);
        if (existing != null && existing.mObserver != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // Starts observing app now only if appEvent already has active observers. Otherwise
        // MediatorLiveData plugs it when appEvent becomes active.
        if (existing == null && this.appEvent.mActiveCount > 0) {
            source.plug();
        }
    }

    /**
     * Keeps app from holding the observer, and through it this view model, once cleared.
     */
    @Override
    public final void onCleared() {
        // Detaches app from appEvent
        MediatorLiveData.Source source = this.appEvent.mSources.remove(this.app);
        // Null if the source was already removed, so a second call does nothing.
        if (source != null) {
            source.mLiveData.removeObserver(source);
        }
    }
}
