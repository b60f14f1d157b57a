// Stand-in for a string helper: joins four parts.
package p0;

public class a_2 {
    public static String f(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }
}
