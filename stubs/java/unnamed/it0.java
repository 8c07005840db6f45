package unnamed;

/** Stand-in for the Kotlin runtime's restricted suspend lambda base (R8 name it0), on m41. */
public abstract class it0 extends m41 {
    public it0(sl completion) {
        super(2, completion);
    }
}
