/*
 * Takes a MultiTouchRepository in its constructor but keeps no reference to it.
 */
package com.dalratra.touchscreentest.viewmodel.multitouch;

import base.BaseViewModel;

import multitouchrepository.MultiTouchRepository;

public final class MultiTouchViewModel extends BaseViewModel {
    public MultiTouchViewModel(MultiTouchRepository repository) {
    }
}
