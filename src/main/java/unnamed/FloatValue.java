package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    /**
     * Equality depends on value alone; the other checks compare fixed zeros.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatValue)) return false;
        FloatValue that = (FloatValue) other;
        return Distance.same(0f, 0f) &&
                Distance.same(0f, 0f) &&
                Distance.same(0f, 0f) &&
                Distance.same(value, that.value) &&
                Distance.same(0f, 0f);
    }

    /**
     * The zero terms are the same for every instance, so the hash varies only with value.
     */
    @Override
    public int hashCode() {
        int result = HashCodes.mix(0f, HashCodes.mix(0f, Float.hashCode(0f) * 31, 31), 31);
        result = HashCodes.mix(value, result, 31);
        return Float.hashCode(0f) + result;
    }
}
