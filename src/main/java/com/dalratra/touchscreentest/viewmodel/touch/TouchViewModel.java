/*
 * Keeps the touch repository in a public field for callers. The constructor rejects a null
 * repository before storing it.
 */
package com.dalratra.touchscreentest.viewmodel.touch;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import touch.TouchRepository;

public final class TouchViewModel extends BaseViewModel {

    public final TouchRepository repository;

    public TouchViewModel(TouchRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
