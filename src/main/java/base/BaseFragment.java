package base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens: keeps the activity that hosts it and names the screen's view model.
 */
public abstract class BaseFragment extends Fragment {

    public HostActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a HostActivity.
        this.hostActivity = (HostActivity) context;
    }

    public abstract BaseViewModel getViewModel();
}
