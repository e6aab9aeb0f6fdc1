/*
 * Exposes the repository's language list and builds an AppPreferences from the repository's
 * context, both set once at construction. The repository must be non-null, and the check runs
 * before any field is assigned.
 */
package com.dalratra.touchscreentest.viewmodel.settings;

import androidx.lifecycle.MutableLiveData;

import app.preferences.AppPreferences;

import com.dalratra.touchscreentest.model.data.aide.Language;

import java.util.List;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import settings.LanguageRepository;

public final class SettingsViewModel extends BaseViewModel {

    public final LanguageRepository repository;

    public final MutableLiveData<List<Language>> languages;

    public final AppPreferences preferences;

    public SettingsViewModel(LanguageRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.languages = repository.getLanguages();
        this.preferences = new AppPreferences(repository.context);
    }
}
