/*
 * Immutable holder for one float, with equality checked through DpUtils.equal on the value. The
 * hash mixes the value with fixed zero terms through HashUtils.hashFloat using multiplier 31.
 */
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatValue)) return false;
        FloatValue that = (FloatValue) other;
        return DpUtils.equal(0f, 0f) &&
                DpUtils.equal(0f, 0f) &&
                DpUtils.equal(0f, 0f) &&
                DpUtils.equal(value, that.value) &&
                DpUtils.equal(0f, 0f);
    }

    @Override
    public int hashCode() {
        int result = HashUtils.hashFloat(0f, HashUtils.hashFloat(0f, Float.hashCode(0f) * 31, 31), 31);
        result = HashUtils.hashFloat(value, result, 31);
        return Float.hashCode(0f) + result;
    }
}
