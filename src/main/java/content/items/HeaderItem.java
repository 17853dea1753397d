package content.items;

/**
 * The header of one course's search hits (layout 2): the course's title and picture, its company
 * as subtitle, whether it is the course open now and whether it comes from the library.
 */
public final class HeaderItem extends ContentItem {
    public final String subtitle;
    public final String title;
    public final String imageUrl;
    public final String key;
    public final boolean inCurrentProgram;
    public final boolean inLibrary;

    public HeaderItem(String subtitle, String title, String imageUrl, String key, boolean inCurrentProgram,
                      boolean inLibrary) {
        this.subtitle = subtitle;
        this.title = title;
        this.imageUrl = imageUrl;
        this.key = key;
        this.inCurrentProgram = inCurrentProgram;
        this.inLibrary = inLibrary;
    }

    @Override
    public int getLayoutResId() {
        return 2;
    }
}
