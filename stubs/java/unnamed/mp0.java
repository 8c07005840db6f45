package unnamed;

/** Stand-in for Compose's PointerEventPass (R8 name mp0). */
public enum mp0 {
    Main, Final
}
