package unnamed;

/** A merged class (R8 name gh1): p = delay, a = a Float's animation state (value 0, the velocity given). */
public final class gh1 {
    public static Object p(long millis, sl continuation) {
        return k60.delay(millis, continuation);
    }

    public static c9 a(float velocity, int defaults) {
        return new c9(qn.D, 0f, velocity);
    }
}
