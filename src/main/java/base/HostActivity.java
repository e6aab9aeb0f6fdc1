package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity that hosts the fragments (their hostActivity): it names its view model, if any, and
 * sets itself up once created.
 */
public abstract class HostActivity extends AppCompatActivity {

    public abstract BaseViewModel getBaseViewModel();

    public abstract void setUp();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so restored state and fragments are in place before setUp.
        setUp();
    }
}
