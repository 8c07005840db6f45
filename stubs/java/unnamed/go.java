package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the coroutine dispatchers (R8 name go): g is the IO dispatcher, a small thread
 * pool; main is the main Looper, where launches and resumptions run.
 */
public final class go {
    public static final go g = new go(Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    }));
    public static final Handler main = new Handler(Looper.getMainLooper());

    public final ExecutorService pool;

    public go(ExecutorService pool) {
        this.pool = pool;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }
}
