/*
 * Feed section header, laid out with id 4, identified only by its integer section id.
 */
package feed;

import java.util.Objects;

public final class SectionHeaderItem extends FeedItem {
    public final int sectionId;

    public SectionHeaderItem(int sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public final int getLayoutResId() {
        return 4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two headers with the same section id are equal; hashCode uses that same single field.
        return (obj instanceof SectionHeaderItem) && this.sectionId == ((SectionHeaderItem) obj).sectionId;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.sectionId));
    }
}
