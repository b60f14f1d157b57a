// Stand-in for the Kotlin class reference: a Java class plus the table of Java names that
// Kotlin names differently.
package typeinfo;

import java.util.HashMap;
import java.util.Map;

public class ClassRef {

    /** Java class name to Kotlin qualified name, for primitives and their mapped types. */
    public static final Map<String, String> kotlinNames = new HashMap<>();

    static {
        // Kotlin's table also covers mapped types such as CharSequence, Throwable, Number and the
        // collection interfaces, which are absent here.
        String[][] pairs = {
                {"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"},
                {"short", "kotlin.Short"}, {"int", "kotlin.Int"}, {"float", "kotlin.Float"},
                {"long", "kotlin.Long"}, {"double", "kotlin.Double"},
                {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"},
                {"java.lang.Byte", "kotlin.Byte"}, {"java.lang.Short", "kotlin.Short"},
                {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
                {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"},
                {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"},
        };
        for (String[] pair : pairs) {
            kotlinNames.put(pair[0], pair[1]);
        }
    }

    public final Class javaClass;

    public ClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }
}
