// Stand-in for the coroutine exception handler's companion: t is the context key such handlers
// are registered under.
package I5;

public final class p_2 {
    public static final p_2 t = new p_2();
}
