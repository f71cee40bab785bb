package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The positive button of the exception screen's dialog: closes the app.
 */
public class ExceptionDialogClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public ExceptionDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }

}
