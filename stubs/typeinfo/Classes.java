// Stand-in for the Kotlin reflection factory: the class reference of a Java class.
package typeinfo;

public final class Classes {

    public static ClassRef of(Class cls) {
        return new ClassRef(cls);
    }
}
