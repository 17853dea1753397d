/*
 * Runnable actions for the main session screen, picked by an integer code. The codes refresh and
 * mark the current session viewed, open the pricing page, start session editing, start or cancel a
 * program download, set the download switch, select the current session, or open the profile edit
 * screen. MainActivityClickListener hands codes 1 and 2 to the upsell dialog as its buttons. Most
 * branches work through the activity's presenter and its companyIdCourseId key and do nothing
 * further when that key is null.
 */
package com.mivetor.app.view.main;

import android.content.Context;
import android.content.Intent;

import app.util.IntentUtils;
import app.util.PermissionManager;
import app.util.StringUtils;
import app.download.CourseCacheStore;
import app.config.ProgramStateUpdater;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import com.mivetor.app.presentation.main.MainPresenter2;
import com.mivetor.app.view.profile.EditActivity;

public final class MainActivityActionRunnable implements Runnable
{
    public final int action;
    public final MainActivity activity;

    public MainActivityActionRunnable(MainActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch(action)
        {
            case 0:
            {
                activity.refreshSession();
                // Refresh runs first, and the session id is then read from the adapter so the
                // chapter marked as viewed is the current one.
                activity.presenter.markChapterViewed(activity.sessionAdapter.getSessionId());
                break;
            }
            case 1:
            {
                IntentUtils.openUrl(activity, "https://www.sample-learning.example/pricing?utm_source=android&utm_medium=edit&utm_campaign=levelup");
                break;
            }
            case 2:
            {
                // Same steps as the allowed edit path in MainActivityClickListener: the click is
                // tracked, then the keyboard is watched.
                activity.presenter.trackEditChapterClick();
                activity.watchKeyboard();
                break;
            }
            case 3:
            {
                // Without storage permission nothing is downloaded; the code only records
                // permissionRequested on the activity.
                if(PermissionManager.hasStoragePermissions(activity))
                {
                    MainPresenter2 presenter = activity.presenter;
                    String key = presenter.companyIdCourseId;
                    if(key != null)
                    {
                        String groupId = StringUtils.getGroupId(key);
                        String programId = StringUtils.getProgramId(presenter.companyIdCourseId);
                        // Analytics is sent only when a key exists, with the group and program ids
                        // split out of that one key.
                        presenter.analytics.trackEvent("Program Downloaded", groupId, programId, null);
                    }

                    MainPresenter2 downloadPresenter = activity.presenter;
                    Context applicationContext = activity.getApplicationContext();
                    String downloadKey = downloadPresenter.companyIdCourseId;
                    if(downloadKey != null)
                    {
                        CourseCacheStore downloader = downloadPresenter.eventTracker;
                        RealmModelMapper repository = downloader.localStore;
                        // The program's stored state is updated through RealmQueryHelper before
                        // the download starts, and both steps use the same key.
                        RealmQueryHelper.execute(new ProgramStateUpdater(repository, downloadKey, false, true));
                        downloader.start(applicationContext, downloadKey);
                    }
                }
                else activity.permissionRequested = true;
                break;
            }
            case 4:
            {
                // Codes 4 and 6 only set the download switch to off or on.
                activity.progressDownloadSwitch.setChecked(false);
                break;
            }
            case 5:
            {
                MainPresenter2 presenter = activity.presenter;
                String key = presenter.companyIdCourseId;
                // Cancelling needs the key as well; with no key this does nothing.
                if(key != null) presenter.eventTracker.cancel(activity, key);
                break;
            }
            case 6:
            {
                activity.progressDownloadSwitch.setChecked(true);
                break;
            }
            case 7:
            {
                // Selects the session whose id the adapter reports as current.
                activity.selectSession(activity.sessionAdapter.getSessionId());
                break;
            }
            default:
            {
                activity.startActivityWithAnimation(new Intent(activity, EditActivity.class));
            }
        }
    }
}
