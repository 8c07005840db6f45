/*
 * Function reference object for CommonUtils.min(II)I; invoking it unboxes both arguments as
 * Numbers and returns the smaller int, so invoke(3, 7) yields 3, and a non-Number argument throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinIntFunction extends FunctionReferenceImpl implements Function2 {

    public static final MinIntFunction INSTANCE = new MinIntFunction(2, CommonUtils.class, "min", "min(II)I", 1);

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Math.min(((Number)first).intValue(), ((Number)second).intValue());
    }
}
