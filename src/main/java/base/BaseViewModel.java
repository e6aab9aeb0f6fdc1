package base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models; each screen names its own through getViewModel().
 */
public abstract class BaseViewModel extends ViewModel {
}
