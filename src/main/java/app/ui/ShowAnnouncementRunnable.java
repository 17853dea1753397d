/*
 * Opens the announcement screen for one announcement, passing its title as the "title" extra and
 * its items' titles, in item order, as the "items" extra. The activity is started from the
 * application context; when no context is available, run does nothing and no screen opens.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import java.util.ArrayList;

import app.control.ContextProvider;
import models.Announcement;
import models.AnnouncementItem;

/**
 * Opens the announcement screen for one announcement (its title and the titles of its pages); the
 * announcements' locator holds it until it runs.
 */
public final class ShowAnnouncementRunnable implements Runnable {
    public final ServiceLocator serviceLocator;
    public final Announcement announcement;

    public ShowAnnouncementRunnable(ServiceLocator serviceLocator, Announcement announcement) {
        this.serviceLocator = serviceLocator;
        this.announcement = announcement;
    }

    @Override
    public void run() {
        Context context = ContextProvider.getApplicationContext();
        if (context != null) {
            ArrayList<String> items = new ArrayList<>();
            for (AnnouncementItem item : announcement.items) {
                items.add(item.title);
            }
            Intent intent = new Intent(context, AnnouncementActivity.class);
            intent.putExtra("title", announcement.title);
            intent.putStringArrayListExtra("items", items);
            // The application context is not an activity, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context; without it
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
