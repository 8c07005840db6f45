package unnamed;

/** Stand-in for Kotlin's IntRange (R8 name e50). */
public final class e50 extends c50 {
    public e50(int first, int last) {
        super(first, last);
    }
}
