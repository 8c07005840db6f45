/*
 * Single-method callback that is handed a boolean value.
 */
package unnamed;

public interface BooleanListener {
    void onValueChanged(boolean value);
}
