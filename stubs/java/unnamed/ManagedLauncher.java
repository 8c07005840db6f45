package unnamed;

/** Stand-in for rememberLauncherForActivityResult's launcher, holding the registered launcher. */
public final class ManagedLauncher {
    public final LauncherHolder holder;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }
}
