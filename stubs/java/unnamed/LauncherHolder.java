package unnamed;

/** Stand-in for ActivityResultLauncherHolder: a is the launcher while registered. */
public final class LauncherHolder {
    public RegistryLauncher a;
}
