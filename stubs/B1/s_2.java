// Stand-in for the Play tasks library's main-thread executor: runs each command on the main looper.
package B1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class s_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
