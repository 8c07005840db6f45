package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Kotlin runtime helpers used by the app's own code. */
public final class Prelude {
    /** Throws the error a FailureResult carries; any other value passes. */
    public static void throwOnFailure(Object result) {
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            throw Prelude.<RuntimeException>rethrow(error);
        }
    }

    /** Initial capacity of a hash map that is to hold expected entries. */
    public static int mapCapacity(int expected) {
        return expected < 3 ? expected + 1 : (int) (expected / 0.75f + 1f);
    }

    public static void putAll(LinkedHashMap map, FormField[] fields) {
        for (FormField field : fields) {
            map.put(field.name, field.value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
