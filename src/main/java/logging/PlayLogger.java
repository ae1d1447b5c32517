/*
 * An info logger that writes under the fixed PlayCore tag and prefixes each message with its own
 * tag. It writes only when INFO is loggable for PlayCore.
 */
package logging;

import android.util.Log;

public class PlayLogger {

    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String format, Object... args) {
        // For example, tag "AppUpdateService", format "onError(%d)" and argument -9 give
        // "AppUpdateService : onError(-9)".
        return tag + " : " + String.format(format, args);
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }
}
