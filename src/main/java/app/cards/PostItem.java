/*
 * Mutable feed entry whose public fields callers set directly; it reports layout resource id 0,
 * where DividerItem reports 1.
 */
package app.cards;

public final class PostItem extends FeedItem {
    public String title;
    public String subtitle;
    public String label;
    public String url;
    public long timestamp;
    public boolean read;
    public boolean pinned;
    public String userId;
    public boolean isOwnMessage;

    @Override
    public int getLayoutResId() {
        return 0;
    }
}
