/*
 * Static wrapper that sends a tagged message to the Android debug log.
 */
package logging;

import android.util.Log;

/**
 * Writes debug log lines.
 */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
