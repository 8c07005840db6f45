/*
 * Unlike androidx.activity's ComponentActivity, this stub adds no lifecycle, saved state or back
 * handling, only the result registry.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for androidx.activity's ComponentActivity: the activity-result registry owner, its
 * registry in activityResultRegistry.
 */
public class BaseComponentActivity extends Activity implements ActivityResultRegistryOwner {
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
