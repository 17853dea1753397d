package models;

/**
 * The row shown while a mention is typed that matches no loaded member yet; query is the typed text.
 */
public final class NewMentionSuggestion extends SuggestionItem {
    public final String query;

    public NewMentionSuggestion(String query) {
        this.query = query;
    }

    @Override
    public final int getLayoutResId() {
        return 1;
    }
}
