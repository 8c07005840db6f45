package unnamed;

/** Stand-in for ActivityResultLauncherHolder (R8 name v1): a is the launcher while registered. */
public final class v1 {
    public y1 a;
}
