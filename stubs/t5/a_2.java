// Stand-in for the coroutine library's base class of a context element registered under a key.
package t5;

public abstract class a_2 implements g_2 {
    protected a_2(Object key) {
    }
}
