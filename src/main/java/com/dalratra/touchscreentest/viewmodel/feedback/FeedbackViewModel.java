package com.dalratra.touchscreentest.viewmodel.feedback;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import feedback.FeedbackState;

public final class FeedbackViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> firstState;

    public final MutableLiveData<Boolean> secondState;

    public final MutableLiveData<Boolean> thirdState;

    public final MutableLiveData<Boolean> fourthState;

    /**
     * Shares the four LiveData objects of feedbackState, so a value set through either object is
     * seen by both.
     */
    public FeedbackViewModel(FeedbackState feedbackState) {
        this.firstState = feedbackState.firstState;
        this.secondState = feedbackState.secondState;
        this.thirdState = feedbackState.thirdState;
        this.fourthState = feedbackState.fourthState;
    }
}
