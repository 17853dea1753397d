package content;

/**
 * Block showing a media URL with a title.
 */
public final class MediaBlock extends Block {
    public final String title;
    public final String url;

    public MediaBlock(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public final int getLayoutResId() {
        return 13;
    }
}
