// Stand-in for the coroutine context interface.
package t5;

public interface i {
}
