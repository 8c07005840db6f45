package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A merged class (R8 name gh1). The screens' fixed composables: j the top bar title, k and l the
 * field labels, m the Sign in button's word, o the error screen's button word; y = the card
 * colours, p = delay, a = a Float's animation state (value 0, the velocity given); text shows a
 * plain Text.
 */
public final class gh1 {
    public static final Function2 j = (composer, changed) -> text("NorneVex VPN", composer, ((rb1) ((zz) composer).j(tb1.a)).j);
    public static final Function2 k = (composer, changed) -> text("Email", composer, null);
    public static final Function2 l = (composer, changed) -> text("Password", composer, null);
    public static final Function3 m = (scope, composer, changed) -> text("Sign in", composer, null);
    public static final Function3 o = (scope, composer, changed) -> text("Try again", composer, null);

    static Object text(String text, Object composer, f91 style) {
        o81.b(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, (zz) composer, 0, 131070);
        return Unit.INSTANCE;
    }

    public static bf y(yg scheme) {
        long content = v50.d(0xff1c1b1fL);
        return new bf(scheme.r, content, scheme.r, tg.b(0.38f, content));
    }

    public static Object p(long millis, Resumable continuation) {
        return k60.delay(millis, continuation);
    }

    public static c9 a(float velocity, int defaults) {
        return new c9(qn.D, 0f, velocity);
    }
}
