/*
 * Closes an announcement screen. If the activity has a fragment manager, the fragment in the
 * container is removed with a fly-out animation when the activity asks for an animated exit. A
 * delayed task then tells AssessmentModeFragment the announcement has finished and finishes the
 * activity. The handler and task are stored in the activity's finishHandler and finishRunnable
 * fields.
 */
package survey3;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import assessment.AssessmentModeFragment;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

public final class AnnouncementFinisher implements Runnable {
    public final AnnouncementActivity activity;

    public AnnouncementFinisher(AnnouncementActivity announcementActivity) {
        this.activity = announcementActivity;
    }

    @Override
    public final void run() {
        AnnouncementActivity announcementActivity = activity;
        if (announcementActivity.getSupportFragmentManager() == null) {
            // Without a fragment manager, nothing is removed and the delayed finish is never
            // scheduled, so the activity stays open.
            return;
        }
        Fragment announcementFragment = announcementActivity.getSupportFragmentManager()
                .findFragmentById(R.id.instabug_fragment_container);
        // With no fragment in the container, or with shouldAnimateExit false, the removal is
        // skipped but the activity is still finished below.
        if (announcementFragment != null && announcementActivity.shouldAnimateExit) {
            FragmentManager fragmentManager = announcementActivity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            int exitAnimation = R.anim.instabug_anim_flyout_to_bottom;
            // Passes 0 as the enter animation, so only the leaving fragment is animated.
            fragmentTransaction.setCustomAnimations(0, exitAnimation);
            fragmentTransaction.remove(announcementFragment);
            fragmentTransaction.commit();
        }
        // The no-argument Handler binds to the calling thread's Looper, so run must be called on a
        // thread that has one, such as the main thread.
        announcementActivity.finishHandler = new Handler();
        announcementActivity.finishRunnable = new Runnable() {
            @Override
            public final void run() {
                AssessmentModeFragment.onAnnouncementFinished();
                announcementActivity.finish();
            }
        };
        // Finishing happens 300 ms after this point whether or not the fragment was removed.
        announcementActivity.finishHandler.postDelayed(announcementActivity.finishRunnable, 300L);
    }
}
