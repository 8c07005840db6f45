package unnamed;

/** Readable name of the coroutine scope type an. */
public interface TaskScope extends an {
}
