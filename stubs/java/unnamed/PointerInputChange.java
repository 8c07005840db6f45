package unnamed;

/** Stand-in for Compose's PointerInputChange: a the pointer id, d pressed, b() consumed. */
public final class PointerInputChange {
    public final long a;
    public final boolean d;
    public final float x;
    public final float y;
    public boolean consumed;

    public PointerInputChange(long a, boolean d, float x, float y) {
        this.a = a;
        this.d = d;
        this.x = x;
        this.y = y;
    }

    public boolean b() {
        return consumed;
    }
}
