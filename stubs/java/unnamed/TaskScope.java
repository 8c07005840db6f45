package unnamed;

/** Stand-in for a coroutine scope: the job its coroutines run in. */
public interface TaskScope {
    Job job();
}
