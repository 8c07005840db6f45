package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for rememberLauncherForActivityResult's DisposableEffect (merged class, kind 0):
 * registers the key with the registry, the result going to the current callback, and puts the
 * launcher in the holder; the Runnable it returns unregisters the key.
 */
public final class LauncherRegistration implements Function1, Runnable {
    private final LauncherHolder holder;
    private final ActivityResultRegistry registry;
    private final String key;
    private final xx0 contract;
    private final MutableState currentOnResult;

    public LauncherRegistration(LauncherHolder holder, ActivityResultRegistry registry, String key, xx0 contract, MutableState currentOnResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    public Object invoke(Object scope) {
        registry.register(key, contract, result -> ((Function1) currentOnResult.getValue()).invoke(result));
        holder.a = new RegistryLauncher(registry, key, contract);
        return this;
    }

    @Override
    public void run() {
        registry.unregister(key);
    }
}
