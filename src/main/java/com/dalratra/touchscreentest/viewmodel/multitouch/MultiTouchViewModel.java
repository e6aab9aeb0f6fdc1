package com.dalratra.touchscreentest.viewmodel.multitouch;

import base.BaseViewModel;

import input.TouchInput;

public final class MultiTouchViewModel extends BaseViewModel {
    public MultiTouchViewModel(TouchInput touchInput) {
    }
}
