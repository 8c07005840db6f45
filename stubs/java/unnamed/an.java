package unnamed;

/** Stand-in for a coroutine scope (R8 name an): the job its coroutines run in. */
public interface an {
    k60 job();
}
