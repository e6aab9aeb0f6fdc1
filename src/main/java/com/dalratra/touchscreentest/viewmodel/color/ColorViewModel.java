/*
 * Holds the color repository and exposes the LiveData returned by getColors, read once at
 * construction, so observers of colors watch that same object.
 */
package com.dalratra.touchscreentest.viewmodel.color;

import androidx.lifecycle.LiveData;

import base.BaseViewModel;

import colors.ColorModel;
import colors.ColorRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ColorViewModel extends BaseViewModel {

    public final ColorRepository repository;

    public final LiveData<ColorModel.ColorEntry> colors;

    public ColorViewModel(ColorRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.colors = repository.getColors();
    }
}
