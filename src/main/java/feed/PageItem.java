/*
 * Feed row for one page, laid out with id 0, compared by page number and title.
 */
package feed;

import java.util.Objects;

public final class PageItem extends FeedItem {
    public final int pageNumber;
    public final String pageTitle;

    public PageItem(int pageNumber) {
        this.pageNumber = pageNumber;
        // The only constructor leaves the final pageTitle null, so two pages are equal exactly
        // when their numbers match.
        this.pageTitle = null;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageItem) || this.pageNumber != ((PageItem) obj).pageNumber || !Objects.equals(this.pageTitle, ((PageItem) obj).pageTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the number and accepts the null title.
        return Objects.hash(Integer.valueOf(this.pageNumber), this.pageTitle);
    }
}
