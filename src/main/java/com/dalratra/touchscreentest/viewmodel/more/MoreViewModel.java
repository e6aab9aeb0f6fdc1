/*
 * A view model with no state or behaviour beyond BaseViewModel.
 */
package com.dalratra.touchscreentest.viewmodel.more;

import base.BaseViewModel;

public final class MoreViewModel extends BaseViewModel {
    public MoreViewModel() {
    }
}
