package app.injection;

/**
 * Implemented by the application component to inject the Application once, before its onCreate
 * work runs.
 */
public interface ApplicationInjector {
    /**
     * The application component's implementation does nothing, since the Application has no
     * injected fields.
     */
    void injectApplication(com.dalratra.touchscreentest.Application application);
}
