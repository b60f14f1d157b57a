// Stand-in for the Play tasks library's task completion source: a is the task it finishes.
package N2;

public class i {
    public final p_2 a = new p_2();

    /** Finishes the task with a result; false when it had already finished. */
    public boolean b(Object result) {
        return a.finish(result, null);
    }

    /** Finishes the task with an exception; false when it had already finished. */
    public boolean c(Exception exception) {
        return a.finish(null, exception);
    }
}
