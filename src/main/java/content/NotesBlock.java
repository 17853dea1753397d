/*
 * Editable chapter-notes block laid out with id 2. chapterKey is fixed at construction, while
 * label and text stay mutable.
 */
package content;

import util.StringUtils;

public final class NotesBlock extends EditableBlock {
    public final String chapterKey;
    public String label;
    public String text;

    public NotesBlock(String label, String chapterKey, String text) {
        this.label = label;
        this.chapterKey = chapterKey;
        this.text = text;
    }

    @Override
    public final int getLayoutResId() {
        return 2;
    }

    @Override
    public final String toMarkup() {
        // Example: chapterKey "x:y:z" gives "{{chapter:notes:z:" + StringUtils.sanitize(text) +
        // "}}". chapterKey must have a third colon-separated segment, or the index throws.
        return "{{chapter:notes:" + this.chapterKey.split(":")[2] + ":" + StringUtils.sanitize(this.text) + "}}";
    }

    @Override
    public final void setText(String text) {
        this.text = text;
    }
}
