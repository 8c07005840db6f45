package unnamed;

/** One name/value pair of a posted form. */
public final class FormField {
    public final String name;
    public final String value;

    public FormField(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
