package unnamed;

/** Stand-in for kotlinx.coroutines' artificial stack frame marker. */
public final class StackFrameMarker {
}
