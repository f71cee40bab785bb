package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import isaac.dev.coderph.ExceptionActivity;

/**
 * The default uncaught-exception handler: shows the stack trace on the exception screen, in a new
 * task, and ends the process.
 */
public class StartupHelper implements Thread.UncaughtExceptionHandler {

    private final Context context;

    public StartupHelper(Context context) {
        this.context = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Intent intent = new Intent(context, ExceptionActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(StringDecoder.decode(-120651265773756L), Log.getStackTraceString(throwable));
        context.startActivity(intent);
        Process.killProcess(Process.myPid());
    }

}
