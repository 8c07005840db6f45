package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The screens' fixed composables (the top bar title, the field labels, the Sign in and Try again
 * buttons' words) and merged helpers: the card colours, delay, and a Float's animation state
 * (value 0, the velocity given); text shows a plain Text.
 */
public final class ScreenSingletons {
    public static final Function2 title = (composer, changed) -> text("NorneVex VPN", composer, ((Typography) ((Composer) composer).consume(TypographyLocal.LocalTypography)).headlineSmall);
    public static final Function2 emailLabel = (composer, changed) -> text("Email", composer, null);
    public static final Function2 passwordLabel = (composer, changed) -> text("Password", composer, null);
    public static final Function3 signInLabel = (scope, composer, changed) -> text("Sign in", composer, null);
    public static final Function3 tryAgainLabel = (scope, composer, changed) -> text("Try again", composer, null);

    static Object text(String text, Object composer, TextStyle style) {
        MaterialText.Text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, (Composer) composer, 0, 131070);
        return Unit.INSTANCE;
    }

    public static CardColors cardColors(ColorScheme scheme) {
        long content = v50.d(0xff1c1b1fL);
        return new CardColors(scheme.surfaceVariant, content, scheme.surfaceVariant, ColorHelpers.copy(0.38f, content));
    }

    public static Object delay(long millis, Resumable continuation) {
        return Job.delay(millis, continuation);
    }

    public static AnimationState animationState(float velocity, int defaults) {
        return new AnimationState(qn.D, 0f, velocity);
    }
}
