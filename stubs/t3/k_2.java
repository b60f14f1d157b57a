// Stand-in for the Play in-app update library's update options: the update type asked for.
package t3;

public class k_2 {
    /** Immediate (full-screen) update. */
    public static final int IMMEDIATE = 1;

    public final int type;

    public k_2(int type) {
        this.type = type;
    }

    /** The default options: an immediate update. */
    public static k_2 a() {
        return new k_2(IMMEDIATE);
    }
}
