package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for merged Compose functions (R8 name du): OutlinedTextField, U = rememberSaveable
 * (remembered as remember does; instance state is not saved here) and PointerId equality.
 */
public final class du {
    public static boolean pointerIdEquals(long first, long second) {
        return first == second;
    }

    /**
     * Ignores inputs and saver, so changed inputs never reset the value, unlike rememberSaveable.
     */
    public static Object U(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        Object value = composer.L();
        if (value == ComposerCompanion.Empty) {
            value = init.invoke();
            composer.f0(value);
        }
        return value;
    }

    /**
     * A vertical LinearLayout: the composed label, then a row with the EditText and the composed
     * trailing icon. Edits call onValueChange with the new text; the modifier's focus requester
     * focuses the EditText.
     */
    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle, Function2 label,
            Function2 trailingIcon, VisualTransformation transformation, KeyboardOptions options, KeyboardActions actions, boolean singleLine, int maxLines, int minLines,
            Object interactions, Object shape, Composer composer, int changed, int changed1) {
        // Ignores readOnly, textStyle, singleLine, maxLines, minLines, interactions and shape,
        // which material3 applies.
        LinearLayout field = new LinearLayout(composer.context());
        field.setOrientation(LinearLayout.VERTICAL);
        composer.add(field, modifier);
        composer.push(field);
        label.invoke(composer, 0);
        LinearLayout row = new LinearLayout(composer.context());
        field.addView(row);
        composer.push(row);
        EditText edit = new EditText(composer.context());
        edit.setText(value);
        int variation = transformation instanceof PasswordVisualTransformation ? InputType.TYPE_TEXT_VARIATION_PASSWORD
                : options.keyboardType == 7 ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : options.keyboardType == 6 ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : 0;
        edit.setInputType(InputType.TYPE_CLASS_TEXT | variation);
        edit.setImeOptions(options.imeAction == 7 ? EditorInfo.IME_ACTION_DONE
                : options.imeAction == 6 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_UNSPECIFIED);
        edit.setOnEditorActionListener((view, action, event) -> {
            Function1 run = action == EditorInfo.IME_ACTION_DONE ? actions.onDone : action == EditorInfo.IME_ACTION_NEXT ? actions.onNext : null;
            if (run != null) {
                // Passes null where Compose invokes the action with a KeyboardActionScope
                // receiver.
                run.invoke(null);
            }
            return run != null;
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                onValueChange.invoke(text.toString());
            }
        });
        row.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (modifier.focus != null) {
            modifier.focus.view = edit;
        }
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        composer.p(true);
        composer.p(true);
    }
}
