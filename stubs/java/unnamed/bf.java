package unnamed;

/** Stand-in for material3's CardColors (R8 name bf): container, content, disabled container, disabled content. */
public final class bf {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public bf(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
