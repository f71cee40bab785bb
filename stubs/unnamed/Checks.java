// Stand-in for the ads SDK.
package unnamed;

import android.os.Looper;

import java.util.Objects;

public class Checks {
    public static void checkNotNull(Object value, String message) {
        Objects.requireNonNull(value, message);
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
