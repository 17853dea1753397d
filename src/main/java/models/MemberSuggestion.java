package models;

/**
 * A chat member offered for an @-mention. The mention is the text put into the message ("@" and
 * the member's full name), which is also the name the dropdown shows; members sort by it.
 */
public final class MemberSuggestion extends SuggestionItem implements Comparable<MemberSuggestion> {
    public final String mention;
    public final String name;
    public final String imageUrl;
    public final String userId;

    public MemberSuggestion(String mention, String imageUrl, String userId) {
        this.mention = mention;
        this.name = mention;
        this.imageUrl = imageUrl;
        this.userId = userId;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final int compareTo(MemberSuggestion other) {
        return mention.compareToIgnoreCase(other.mention);
    }
}
