/*
 * Implements ActivityListener while holding a reference to the main activity, and adds no methods
 * of its own.
 */
package isaac.dev.coderph;

import androidx.annotation.NonNull;

import unnamed.ActivityListener;

public class MainActivityListener implements ActivityListener {

    public final MainActivity mainActivity;


    public MainActivityListener(@NonNull MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

}
