package unnamed;

/** R8 name of kotlin.Unit's holder. */
public final class ac1 {
    public static final UnitValue a = UnitValue.instance;
}
