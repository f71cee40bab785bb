/*
 * Shows a splash layout and then moves to MainActivity. It does so immediately when
 * MainActivity.alreadyStarted is set, and otherwise through a SplashCountdownTimer. The timer is
 * given this activity, a 3000 ms total, 1000 ms ticks and the view with id nn.
 */
package isaac.dev.coderph;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dev.isvsoft.globalnet.R;

import unnamed.SplashCountdownTimer;
import unnamed.StringDecoder;

public class SplashActivity extends AppCompatActivity {

    public long delayMillis;

    static {
        // The decoded result is discarded.
        StringDecoder.decode(-40008959824060L);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a3);

        if (MainActivity.alreadyStarted) openMainActivity();
        else
        {
            new SplashCountdownTimer(
                    this,
                    3000L,
                    1000L,
                    findViewById(R.id.nn)
            ).start();
        }
    }

    public void openMainActivity() {
        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        startActivity(mainIntent); finish();
    }

}
