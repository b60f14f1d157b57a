// Stand-in for the coroutine context element interface (an element is itself a context).
package t5;

public interface g_2 extends i {
}
