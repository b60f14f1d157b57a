// Stand-in for the Play core library's tagged logger.
package B0;

import android.util.Log;

import java.util.Locale;

public class a_2 {
    /** Tag put before each message. */
    public final String u;

    public a_2(String tag) {
        this.u = tag;
    }

    /** The message with the tag before it. */
    public static String i(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }

    public void d(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", i(u, format, args));
        }
    }
}
