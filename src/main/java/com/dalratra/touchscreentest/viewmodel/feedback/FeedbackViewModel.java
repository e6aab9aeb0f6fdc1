package com.dalratra.touchscreentest.viewmodel.feedback;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import feedbackrepository.FeedbackRepository;

public final class FeedbackViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> designSelected;

    public final MutableLiveData<Boolean> experienceSelected;

    public final MutableLiveData<Boolean> functionalitySelected;

    public final MutableLiveData<Boolean> performanceSelected;

    /**
     * Shares the four LiveData objects of the repository, so a value set through either object is
     * seen by both.
     */
    public FeedbackViewModel(FeedbackRepository repository) {
        this.designSelected = repository.designSelected;
        this.experienceSelected = repository.experienceSelected;
        this.functionalitySelected = repository.functionalitySelected;
        this.performanceSelected = repository.performanceSelected;
    }
}
