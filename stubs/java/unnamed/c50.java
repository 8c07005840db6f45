package unnamed;

/** Stand-in for Kotlin's IntProgression (R8 name c50): e = first, f = last. */
public class c50 {
    public final int e;
    public final int f;

    public c50(int first, int last) {
        this.e = first;
        this.f = last;
    }
}
