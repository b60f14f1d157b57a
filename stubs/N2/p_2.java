// Stand-in for the Play tasks library's task: finishes once with a result or an exception; each
// listener runs on its executor (the main thread by default) once the task is done, also when it
// is added after that.
package N2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import tasks.FailureListener;
import tasks.SuccessListener;

public class p_2 {
    private final Object lock = new Object();
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Adds a completion listener, run on the main thread. */
    public p_2 a(final d_2 listener) {
        return whenDone(j_2.a, new Runnable() {
            @Override
            public void run() {
                listener.o(p_2.this);
            }
        });
    }

    /** Adds a success listener, run on the main thread. */
    public p_2 b(final f_2 listener) {
        return whenDone(j_2.a, new Runnable() {
            @Override
            public void run() {
                if (exception == null) listener.e(result);
            }
        });
    }

    /** Adds a failure listener, run on the executor. */
    public p_2 c(Executor executor, final FailureListener listener) {
        return whenDone(executor, new Runnable() {
            @Override
            public void run() {
                if (exception != null) listener.onFailure(exception);
            }
        });
    }

    /** Adds a success listener, run on the executor. */
    public p_2 d(Executor executor, final SuccessListener listener) {
        return whenDone(executor, new Runnable() {
            @Override
            public void run() {
                if (exception == null) listener.onSuccess(result);
            }
        });
    }

    /** Whether the task finished with a result. */
    public boolean f() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** The result; throws when the task has not succeeded. */
    public Object g() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // A failed task throws a plain RuntimeException wrapping its exception here. The real
            // task throws RuntimeExecutionException, a subclass, so catch clauses for that type
            // never match.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public Exception h() {
        synchronized (lock) {
            return exception;
        }
    }

    private p_2 whenDone(final Executor executor, final Runnable action) {
        Runnable onExecutor = new Runnable() {
            @Override
            public void run() {
                executor.execute(action);
            }
        };
        synchronized (lock) {
            if (!complete) {
                waiting.add(onExecutor);
                return this;
            }
        }
        onExecutor.run();
        return this;
    }

    /** Finishes the task once; later calls change nothing. */
    void finish(Object value, Exception error) {
        ArrayList<Runnable> toRun;
        synchronized (lock) {
            if (complete) return;
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) r.run();
    }
}
