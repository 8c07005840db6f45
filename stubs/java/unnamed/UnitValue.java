package unnamed;

/** Stand-in for kotlin.Unit. */
public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
