package com.dalratra.touchscreentest.viewmodel.main;

/**
 * State of a screen's data: Loading carries the spinner flag, Success the data, Error nothing more.
 */
public abstract class ViewState<T> {

    public final T data;
    /**
     * Boxed, so Success and Error hold null here rather than false; check the subclass before
     * reading it.
     */
    public final Boolean loading;

    public ViewState(T data, Boolean loading) {
        this.data = data;
        this.loading = loading;
    }

    public static final class Loading<T> extends ViewState<T> {
        public Loading(Boolean loading) {
            // Loading never carries data.
            super(null, loading);
        }
    }

    public static final class Success<T> extends ViewState<T> {
        public Success(T data) {
            super(data, null);
        }
    }

    public static final class Error<T> extends ViewState<T> {
        public Error() {
            super(null, null);
        }
    }
}
