/*
 * Picks and shows the fragment for an announcement by its type. Type 100 shows a slide-in fragment
 * and passes the fly-in and fly-out animation ids. Type 101 shows a plain fragment and passes
 * zeros in those places. Any other type does nothing.
 */
package survey3;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.instabug.survey.R;

import java.util.ArrayList;

import models.Announcement;
import models.AnnouncementItem;
import plain.PlainAnnouncementFragment;
import slidein.SlideInAnnouncementFragment;

public abstract class AnnouncementRouter {
    /**
     * Shows only the first item; a null item list does nothing, and an empty list throws
     * IndexOutOfBoundsException at get(0).
     */
    public static void routeAnnouncement(FragmentManager fragmentManager, Announcement announcement) {
        int enterAnimation;
        ArrayList items;
        int type = announcement.type;
        // Every branch adds to the same container, R.id.instabug_fragment_container, which is the
        // one AnnouncementFinisher later removes from.
        if (type != 100) {
            if (type == 101) {
                ArrayList plainItems = announcement.items;
                if (plainItems != null) {
                    AnnouncementItem item = (AnnouncementItem) plainItems.get(0);
                    Bundle bundle = new Bundle();
                    // The fragment receives its item through this bundle under the key
                    // announcement_item, so that key must match whatever the fragment reads.
                    bundle.putSerializable("announcement_item", item);
                    Fragment fragment = new PlainAnnouncementFragment();
                    fragment.L3(bundle);
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.i(0, 0);
                    transaction.h(R.id.instabug_fragment_container, fragment, null);
                    transaction.l(false);
                    return;
                }
                return;
            }
            return;
        }
        // Only the type-100 path reaches this point; the type-101 path returns inside its own
        // branch, and types other than 100 and 101 return before it.
        enterAnimation = R.anim.instabug_anim_flyin_from_bottom;
        int exitAnimation = R.anim.instabug_anim_flyout_to_bottom;
        items = announcement.items;
        if (items != null) {
            // Same first-item rule as the plain path: an empty list throws at get(0).
            AnnouncementItem item = (AnnouncementItem) items.get(0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("announcement_item", item);
            Fragment fragment = new SlideInAnnouncementFragment();
            fragment.L3(bundle);
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.i(enterAnimation, exitAnimation);
            transaction.h(R.id.instabug_fragment_container, fragment, null);
            transaction.l(false);
        }
    }
}
