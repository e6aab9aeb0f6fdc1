package com.dalratra.touchscreentest.viewmodel.more;

import com.google.android.gms.internal.ads.u0_2;

import base.BaseViewModel;

public final class MoreViewModel extends BaseViewModel {
    public MoreViewModel(u0_2 ads) {
    }
}
