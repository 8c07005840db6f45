package unnamed;

/** Stand-in for a merged Compose class (R8 name du): t = PointerId equality. */
public final class du {
    public static boolean t(long first, long second) {
        return first == second;
    }
}
