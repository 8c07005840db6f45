package unnamed;

/** Stand-in for RowScope's weight modifier (R8 name z80). */
public final class z80 extends oe0 {
    public z80(float weight) {
        this.weight = weight;
    }
}
