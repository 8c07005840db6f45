package unnamed;

/** Readable name of the two-argument function type hz. */
public interface BinaryFunction extends hz {
    Object invoke(Object first, Object second);

    @Override
    default Object h(Object first, Object second) {
        return invoke(first, second);
    }
}
