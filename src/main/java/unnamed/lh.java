package unnamed;

/** VpnScreen's restart lambda. */
public final class lh implements hz {
    public final int changed;

    public lh(int changed) {
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object force) {
        VpnScreensKt.VpnScreen(changed | 1, (zz) composer);
        return ac1.a;
    }
}
