/*
 * Immutable row for a course, holding a name, icon URL, count, subtitle, and start and end times
 * stored exactly as passed, with no checks; it always reports the course layout code.
 */
package app.view.item;

public final class CourseItem extends ActionItem {

    public final String name;
    public final String iconUrl;
    public final int count;
    public final String subtitle;
    public final long startTime;
    public final long endTime;

    public CourseItem(String name, String iconUrl, int count, String subtitle, long startTime, long endTime) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.count = count;
        this.subtitle = subtitle;

        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final int getLayoutResId() {
        return LAYOUT_RES_COURSE;
    }
}
