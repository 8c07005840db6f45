package unnamed;

/** Stand-in for rememberLauncherForActivityResult's launcher: A holds the registered launcher. */
public final class ManagedLauncher {
    public final LauncherHolder A;

    public ManagedLauncher(LauncherHolder holder) {
        A = holder;
    }
}
