package unnamed;

/** Stand-in for material3's ButtonColors (R8 name vd): container, content, disabled container, disabled content. */
public final class vd {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public vd(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
