package state;

/**
 * The announcements' state in this process: how many announcements were shown and when the last
 * one was. update() records one shown now.
 */
public final class AnnouncementStateManager {
    private static final AnnouncementStateManager instance = new AnnouncementStateManager();

    private int shownCount;
    private long lastShownAt;

    private AnnouncementStateManager() {
    }

    public static AnnouncementStateManager getInstance() {
        return instance;
    }

    public synchronized void update() {
        this.shownCount++;
        this.lastShownAt = System.currentTimeMillis();
    }
}
