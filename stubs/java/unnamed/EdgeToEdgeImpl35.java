package unnamed;

/** Stand-in for the API 35 edge-to-edge implementation (as API 30's). */
public final class EdgeToEdgeImpl35 extends EdgeToEdgeImpl30 {
}
