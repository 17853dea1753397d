/*
 * View contract for announcement screens: it receives an integer through onAction and can be told
 * to show the announcement.
 */
package survey3;

import app.base.ViewContract;

public interface AnnouncementView extends ViewContract {

    void onAction(int i);

    void showAnnouncement();
}
