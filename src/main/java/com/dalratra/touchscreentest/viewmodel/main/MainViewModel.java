package com.dalratra.touchscreentest.viewmodel.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalratra.touchscreentest.model.data.aide.App;

import base.BaseViewModel;

import app.repository.marketplace.MarketPlaceRepository;

import handlers.AppChangeHandler;

import kotlin.jvm.internal.Intrinsics;

import mainrepository.MainRepository;

public final class MainViewModel extends BaseViewModel {

    public final MarketPlaceRepository marketPlaceRepository;

    public final LiveData<App> app;

    public final MediatorLiveData<ViewState<App>> appEvent;

    public MainViewModel(MainRepository mainRepository, MarketPlaceRepository marketPlaceRepository) {
        Intrinsics.checkNotNullParameter(marketPlaceRepository, "marketPlaceRepository");
        this.marketPlaceRepository = marketPlaceRepository;
        // If this is null, the constructor throws below and the view model is never built.
        this.app = marketPlaceRepository.getRandomApp();
        this.appEvent = new MediatorLiveData<>();
        // Every new value of app is passed to appChangeHandler through this observer.
        AppChangeHandler appChangeHandler = new AppChangeHandler(this);
        LiveDataObserver observer = new LiveDataObserver(appChangeHandler);
        // Registers app as a source of appEvent
        // Adding the same source again with the same observer does nothing. A different observer
        // throws.
        // Starts observing app now only if appEvent already has active observers. Otherwise
        // MediatorLiveData plugs it when appEvent becomes active.
        this.appEvent.addSource(this.app, observer);
    }

    /**
     * Keeps app from holding the observer, and through it this view model, once cleared.
     */
    @Override
    public final void onCleared() {
        // Detaches app from appEvent
        // Removing a source that is no longer registered does nothing, so a second call is harmless.
        this.appEvent.removeSource(this.app);
    }
}
