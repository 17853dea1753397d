package assessment;

import app.ui.ServiceLocator;

/**
 * What the announcement screen does once it has finished: the announcements' locator drops the
 * show task it held for that announcement.
 */
public final class AssessmentModeFragment {

    private AssessmentModeFragment() {
    }

    public static void onAnnouncementFinished() {
        ServiceLocator.getInstance().primaryTask = null;
    }
}
