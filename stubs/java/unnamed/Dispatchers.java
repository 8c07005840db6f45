package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the coroutine dispatchers: IO is a small thread pool; main is the main Looper,
 * where launches and resumptions run.
 */
public final class Dispatchers {
    public static final Dispatchers IO = new Dispatchers(Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    }));
    public static final Handler main = new Handler(Looper.getMainLooper());

    public final ExecutorService pool;

    public Dispatchers(ExecutorService pool) {
        this.pool = pool;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }
}
