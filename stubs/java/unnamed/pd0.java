package unnamed;

/** R8 name of Prelude.throwOnFailure's holder. */
public final class pd0 {
    public static void S(Object result) {
        Prelude.throwOnFailure(result);
    }
}
