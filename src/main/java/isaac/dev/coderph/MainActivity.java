package isaac.dev.coderph;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen. Once it has been created, SplashActivity skips its countdown.
 */
public class MainActivity extends AppCompatActivity {

    public static boolean alreadyStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alreadyStarted = true;
    }

}
