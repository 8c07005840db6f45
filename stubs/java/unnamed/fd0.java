package unnamed;

/** Stand-in for rememberLauncherForActivityResult's launcher (R8 name fd0): A holds the registered launcher. */
public final class fd0 {
    public final v1 A;

    public fd0(v1 holder) {
        A = holder;
    }
}
