package unnamed;

/** Stand-in for Kotlin's BaseContinuationImpl, whose name the coroutine debug names look up. */
public abstract class ContinuationBase {
}
