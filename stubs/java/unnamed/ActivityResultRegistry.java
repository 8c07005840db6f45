package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.activity's ActivityResultRegistry: b maps each registered
 * key to its request code, d lists the launched keys; b(code, contract, input) starts the
 * contract's intent for result, and the activity's result goes to the key's callback.
 */
public final class ActivityResultRegistry {
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    private final HashMap<String, Function2> callbacks = new HashMap<>();
    private final Activity activity;
    private int nextCode = 0x10000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers the key (keeping its request code) with the callback for the parsed result. */
    public void register(String key, xx0 contract, Function1 callback) {
        b.putIfAbsent(key, nextCode++);
        callbacks.put(key, (code, data) -> callback.invoke(contract.parseResult((Integer) code, (Intent) data)));
    }

    public void unregister(String key) {
        b.remove(key);
        callbacks.remove(key);
    }

    public void b(int code, xx0 contract, Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), code);
    }

    /** Hands an activity result to the callback of the key its request code belongs to. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, Integer> entry : b.entrySet()) {
            if (entry.getValue() == requestCode) {
                d.remove(entry.getKey());
                Function2 callback = callbacks.get(entry.getKey());
                if (callback != null) {
                    callback.invoke(resultCode, data);
                }
                return true;
            }
        }
        return false;
    }
}
