/*
 * Exposes the display item list the repository returns, taking the MutableLiveData reference once
 * in the constructor. A null repository fails the check before any field is set.
 */
package com.dalratra.touchscreentest.viewmodel.display;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import base.BaseViewModel;

import display.DisplayRepository;

import model.AdItem;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayViewModel extends BaseViewModel {

    public final DisplayRepository repository;

    public final MutableLiveData<List<AdItem>> displayItems;

    public DisplayViewModel(DisplayRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.displayItems = repository.getDisplayItems();
    }
}
