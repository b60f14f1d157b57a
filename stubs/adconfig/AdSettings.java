// Stand-in for the ads SDK's settings singleton: holds the flag values the SDK reads
// (each flag's default unless a value was set).
package adconfig;

import com.google.android.gms.internal.ads.G7;

import java.util.HashMap;
import java.util.Map;

public class AdSettings {

    public static final AdSettings instance = new AdSettings();

    public final Flags flags = new Flags();

    public static class Flags {

        public final Map<G7, Object> values = new HashMap<>();

        /** The value set for the flag, else its default. */
        public Object a(G7 flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
