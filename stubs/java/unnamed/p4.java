package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for merged material3/foundation functions (R8 name p4): Button, Card, the outlined
 * "Disconnect" button, materialize (the modifier as is), padding, and o = the rememberSaveable
 * auto-saver. Buttons are LinearLayouts (clickable while enabled) holding their
 * composed content; cards are vertical LinearLayouts.
 */
public final class p4 {
    public static final Object o = "autoSaver";

    /** Bit 2 of defaults set means enabled is defaulted (true). */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation, Object border,
            Object padding, Function3 content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        ButtonColors shown = colors != null ? colors : ButtonDefaults.buttonColors((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme));
        button(onClick, modifier, on, on ? shown.a : shown.c, composer);
        content.invoke(null, composer, 0);
        composer.p(true);
    }

    public static void Card(Modifier modifier, Object shape, CardColors colors, Object elevation, Function3 content, Composer composer,
            int changed, int defaults) {
        LinearLayout card = new LinearLayout(composer.context());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(v50.argb(colors != null ? colors.a : ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).surfaceVariant));
        composer.add(card, modifier);
        composer.push(card);
        content.invoke(null, composer, 0);
        composer.p(true);
    }

    /** The Disconnect button is always enabled; its third argument does not disable it. */
    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean unused, Object shape, Object colors, Object elevation,
            Object border, Composer composer, int changed) {
        button(onClick, modifier, true, ColorHelpers.Unspecified, composer);
        MaterialText.Text("Disconnect", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 4);
        composer.p(true);
    }

    /** Adds a button and makes it the node its content goes into. */
    private static void button(Function0 onClick, Modifier modifier, boolean enabled, long background, Composer composer) {
        LinearLayout button = new LinearLayout(composer.context());
        button.setGravity(Gravity.CENTER);
        button.setEnabled(enabled);
        if (enabled) {
            button.setOnClickListener(view -> onClick.invoke());
        }
        if (background != ColorHelpers.Unspecified) {
            button.setBackgroundColor(v50.argb(background));
        }
        composer.add(button, modifier);
        composer.push(button);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.padding(all, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.padding(horizontal, vertical);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.padding(horizontal, vertical);
    }
}
