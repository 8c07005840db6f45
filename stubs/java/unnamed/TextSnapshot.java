package unnamed;

/** Stand-in for Compose's TextFieldValue: text and selection, equal when both are. */
public final class TextSnapshot {
    /** Stand-in for Compose's AnnotatedString. */
    public static final class StyledText {
        public final String text;

        public StyledText(String text) {
            this.text = text;
        }
    }

    public final StyledText styledText;
    public final long selection;

    public TextSnapshot(String text, long selection) {
        this.styledText = new StyledText(text);
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        // Compares only plain text and selection, while Compose also compares spans and
        // composition.
        return other instanceof TextSnapshot that && styledText.text.equals(that.styledText.text) && selection == that.selection;
    }

    @Override
    public int hashCode() {
        return styledText.text.hashCode() * 31 + Long.hashCode(selection);
    }
}
