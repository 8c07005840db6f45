package unnamed;

/** Stand-in for ButtonDefaults.buttonColors (R8 name wd.a). */
public final class wd {
    public static vd a(yg scheme) {
        return new vd(scheme.a, v50.d(0xffffffffL), v50.d(0x1f1c1b1fL), v50.d(0x611c1b1fL));
    }
}
