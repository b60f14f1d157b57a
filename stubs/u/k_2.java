// Stand-in for the support library's array map as the messaging library hands it out: a map whose
// field v holds its size (entries are only put, never removed, here).
package u;

import java.util.HashMap;

public class k_2 extends HashMap<String, String> {
    public int v;

    @Override
    public String put(String key, String value) {
        String old = super.put(key, value);
        v = size();
        return old;
    }
}
