// Stand-in for the Kotlin intrinsics' parameter check.
package typeinfo;

public final class Params {

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            // Kotlin's message also names the calling method before the parameter.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
