package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stand-in for the hidden view enableEdgeToEdge adds to the decor: a configuration change runs the task again. */
public final class EdgeToEdgeHostView extends View {
    private final Runnable task;

    public EdgeToEdgeHostView(EdgeToEdgeTask task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        task.run();
    }
}
