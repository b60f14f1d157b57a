// Stand-in for the push messaging library's received message: t is the delivered Bundle; c() is
// its data payload, every entry but the sender ("from") as text.
package B4;

import android.os.Bundle;

import java.util.Map;

public class B_2 {
    public final Bundle t;
    private u.k_2 data;

    public B_2(Bundle bundle) {
        this.t = bundle;
    }

    /**
     * Only "from" is dropped here; the real data map also drops "google."-prefixed keys.
     */
    public Map<String, String> c() {
        if (data == null) {
            data = new u.k_2();
            for (String key : t.keySet()) {
                Object value = t.get(key);
                if (!key.equals("from") && value != null) {
                    data.put(key, value.toString());
                }
            }
        }
        return data;
    }
}
