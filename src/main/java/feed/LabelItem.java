/*
 * Lesson row laid out with id 1 that adds a final footnote to the LessonItem fields.
 */
package feed;

public final class LabelItem extends LessonItem {
    public final String footnote;

    public LabelItem(String id, String courseId, String chapterId, long timestamp, boolean enabled, String type, int position, String text, String subtitle, String imageUrl, String iconUrl, String author, String category, String summary, String title, String note, String action, String status, String extra, String footnote) {
        // The arguments are reordered for LessonItem: title moves up to fourth place, and enabled
        // moves from fifth to just after note.
        super(id, courseId, chapterId, title, timestamp, type, position, text, subtitle, imageUrl, iconUrl, author, category, summary, note, enabled, action, status, extra);
        this.footnote = footnote;
    }

    @Override
    public final int getLayoutResId() {
        return 1;
    }
}
