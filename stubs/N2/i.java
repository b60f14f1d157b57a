// Stand-in for the Play tasks library's task completion source: a is the task it finishes.
package N2;

public class i {
    public final p_2 a = new p_2();

    /** Finishes the task with a result, unless it had already finished. */
    public void b(Object result) {
        a.finish(result, null);
    }

    /** Finishes the task with an exception, unless it had already finished. */
    public void c(Exception exception) {
        a.finish(null, exception);
    }
}
