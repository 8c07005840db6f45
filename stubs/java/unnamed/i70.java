package unnamed;

/** Stand-in for KeyboardActions (R8 name i70): run with a null scope on the Done or Next editor action. */
public final class i70 {
    public final dz onDone;
    public final dz onNext;

    public i70(dz onDone, dz onNext, int defaults) {
        this.onDone = onDone;
        this.onNext = onNext;
    }
}
