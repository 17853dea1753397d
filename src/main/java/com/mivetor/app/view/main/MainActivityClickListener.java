/*
 * Click handler for the main session screen, with the action code chosen at construction. The
 * codes open search, go home, open settings, update the deeplink state, scroll the progress list
 * to its end or its start, enter session edit or show an upsell, or show the program title. Any
 * other code hides the zoomed image and closes the right drawer. Analytics events are built from
 * the presenter's companyIdCourseId, split into a group id and an encoded program entry before
 * being sent. The upsell path hands MainActivityActionRunnable codes 1 and 2 to the dialog and
 * starts a background task on the presenter's session manager.
 */
package com.mivetor.app.view.main;

import android.content.Intent;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.MainPresenter2;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.profile.settings.SettingsActivity;
import com.mivetor.app.view.search.SearchActivity;

import app.course.ContentUtils;
import util.DialogBuilder;
import app.util.StringUtils;
import app.config.CallableTask;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.util.HashMap;

public final class MainActivityClickListener implements View.OnClickListener
{
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(action)
        {
            case 0:
            {
                // The clear-top and single-top flags reuse an existing search screen instead of
                // stacking a new one, and the result returns under request code 3212 with a flag
                // marking the main screen as the caller.
                activity.startActivityForResultWithAnimation(new Intent(activity, SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("from_main", true), 3212);
                break;
            }
            case 1:
            {
                MainPresenter2 presenter = activity.presenter;
                if(presenter.companyIdCourseId != null)
                {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("groupId", StringUtils.getGroupId(presenter.companyIdCourseId));
                    // Adds the encoded program id entry from the key and marks the screen as
                    // "Session" in the same map.
                    ContentUtils.putEncodedEntry(presenter.companyIdCourseId, map, "programId", "onScreen", "Session");
                    presenter.analytics.trackWithProperties("Button Home Clicked", map);
                }
                // The home screen opens even when there is no key; only the analytics event
                // depends on it.
                Intent intent = new Intent(activity, DrawerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.applyTransition();
                break;
            }
            case 2:
            {
                activity.startActivityWithAnimation(new Intent(activity, SettingsActivity.class));
                break;
            }
            case 3:
            {
                // Passes true, while the drawer toggle passes false when the right drawer opens.
                activity.presenter.updateDeeplinkState(true);
                break;
            }
            case 4:
            {
                // Scrolls to the last item; with an empty adapter, size minus 1 is -1, and max
                // clamps it to 0.
                activity.progressRecyclerView.smoothScrollToPosition(Math.max(0, activity.sessionAdapter.items.size() - 1));
                break;
            }
            case 5:
            {
                activity.progressRecyclerView.smoothScrollToPosition(0);
                break;
            }
            case 6:
            {
                // Only a tag equal to Boolean false enters editing; a null tag or any other value
                // shows the upsell.
                if(activity.editToolbar.getTag() != null && activity.editToolbar.getTag().equals(false))
                {
                    activity.presenter.trackEditChapterClick();
                    MainPresenter2 presenter = activity.presenter;
                    if(presenter.companyIdCourseId != null)
                    {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("groupId", StringUtils.getGroupId(presenter.companyIdCourseId));
                        ContentUtils.putEncodedEntry(presenter.companyIdCourseId, map, "programId", "onScreen", "Session");
                        presenter.analytics.trackWithProperties("Button Edit Session Clicked", map);
                    }
                    activity.watchKeyboard();
                }
                else
                {
                    // The upsell's buttons run MainActivityActionRunnable code 1, which opens the
                    // pricing page, and code 2, which takes the same tracking and keyboard steps
                    // as the edit branch above.
                    DialogBuilder.createUpsell(activity, R.drawable.ic_upsell_image, R.string.upsell_modal_generic_title, activity.getString(R.string.upsell_edit_modal_message, new Object[]{activity.getString(R.string.app_name)}), activity.getString(R.string.upsell_edit_modal_description, new Object[]{activity.getString(R.string.app_name), activity.getString(R.string.app_name)}), activity.getString(R.string.upsell_billing_settings_disclaimer, new Object[]{activity.getString(R.string.app_name)}), R.string.upsell_edit_modal_negative_button, new MainActivityActionRunnable(activity, 1), new MainActivityActionRunnable(activity, 2)).show();

                    MainPresenter2 presenter = activity.presenter;
                    io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                    SessionStateManager sessionStateManager = presenter.sessionManager;
                    // The task runs on the io scheduler, and its subscription goes into the
                    // presenter's disposables so it is released with the presenter.
                    disposables.add(io.reactivex.Observable.fromCallable(new CallableTask(1, sessionStateManager, true)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                }
                break;
            }
            case 7:
            {
                MainPresenter2 presenter = activity.presenter;
                HashMap<String, Object> map = new HashMap<>();
                // Unlike the other branches, the analytics map here is built without a null check
                // on the key; only showTitle is guarded.
                map.put("groupId", StringUtils.getGroupId(presenter.companyIdCourseId));
                ContentUtils.putEncodedEntry(presenter.companyIdCourseId, map, "programId", "onScreen", "Learn");
                presenter.analytics.trackWithProperties("Program Title Clicked", map);
                String key = presenter.companyIdCourseId;
                if(key != null) presenter.view.showTitle(key);
                break;
            }
            default:
            {
                // Hides the zoomed image first, then closes the right drawer.
                activity.layoutZoomedImage.setVisibility(View.GONE);
                activity.drawerLayout.closeDrawer(activity.drawerRight);
            }
        }
    }
}
