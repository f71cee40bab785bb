package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import isaac.dev.coderph.SplashActivity;

/**
 * Shows the whole seconds left in a TextView, then opens the main screen.
 */
public class SplashCountdownTimer extends CountDownTimer {

    private final SplashActivity activity;
    private final TextView textView;

    public SplashCountdownTimer(SplashActivity activity, long millisInFuture,
                                long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so a tick that comes a few ms late still shows the second it stands for.
        textView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        activity.openMainActivity();
    }

}
