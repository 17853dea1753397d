package app.model;

/**
 * One session of a program in the sessions list: its position, title, image and number of
 * steps; a session that is not enabled is shown locked and cannot be opened.
 */
public class SessionItem extends FooterRow {
    public final String groupId;
    public final String title;
    public final String sessionId;
    public final int position;
    public final String imageUrl;
    public final int actionCount;
    public final boolean locked;
    public String accessToken;

    public SessionItem(String groupId, String title, String sessionId, int position, String imageUrl, int actionCount, boolean enabled) {
        this.groupId = groupId;
        this.title = title;
        this.sessionId = sessionId;
        this.position = position;
        this.imageUrl = imageUrl;
        this.actionCount = actionCount;
        this.locked = !enabled;
    }

    @Override
    public int getLayoutResId() {
        // CourseSessionsAdapter's only view type.
        return 1;
    }
}
