// Stand-in for the ads library's client singleton: c is the flag store the library reads.
package T1;

import adconfig.AdSettings;

public class r_2 {
    public static final r_2 d = new r_2();

    public final AdSettings.Flags c = AdSettings.instance.flags;
}
