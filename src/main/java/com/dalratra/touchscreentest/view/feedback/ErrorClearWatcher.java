/*
 * Clears the error shown on the feedback input once the user types into it. FeedbackFragment
 * registers it on that input when the binding is first inflated.
 */
package com.dalratra.touchscreentest.view.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.FeedbackBinding;

public final class ErrorClearWatcher implements TextWatcher {
    public final FeedbackBinding binding;

    public ErrorClearWatcher(FeedbackBinding feedbackBinding) {
        this.binding = feedbackBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Null or empty text leaves any existing error in place, so deleting every character does
        // not hide it.
        if (charSequence == null || charSequence.length() <= 0) {
            return;
        }
        this.binding.feedbackInput.setError(null);
    }
}
