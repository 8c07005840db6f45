package unnamed;

/** Readable name of androidx.activity's ComponentActivity (hi holds the code). */
public class BaseComponentActivity extends hi {
}
