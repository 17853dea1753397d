package com.mivetor.app.view.messages;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.usershares.UserSharesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The social screens a member reaches from a program: picking a peer to message, and a member's shares. */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest extends CuratorSession {

    @Test
    public void selectPeerListsTheGroupsMembers() throws Exception {
        selectProgram("c1-p1");
        // Opened as the messages screen's new-message button opens it (MessagesFragment.onPeerTapped).
        SelectPeerActivity peers = Robolectric.buildActivity(SelectPeerActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SelectPeerActivity.class)).setup().get();
        // The program's group (company c1) lists Ben Kim; the no-match row alone would list no one.
        List<String> shown = await(() -> {
            List<String> texts = texts(peers.findViewById(R.id.peersRv));
            return texts.contains("Ben Kim") ? texts : Collections.<String>emptyList();
        });
        assertTrue(shown.toString(), shown.contains("Ben Kim"));
    }

    @Test
    public void userSharesNamesTheMember() throws Exception {
        selectProgram("c1-p1");
        // Opened as the journey's member row opens it (JourneyFragment).
        UserSharesActivity shares = Robolectric.buildActivity(UserSharesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserSharesActivity.class).putExtra("userId", "u2")).setup().get();
        TextView title = shares.findViewById(R.id.toolbarJourneyTitle);
        await(() -> title.getText().length() == 0 ? Collections.emptyList() : Collections.singletonList(1));
        assertEquals("Ben Kim's shares", title.getText().toString());
    }

    @Test
    public void userSharesRowsShowAuthorTextAndDate() throws Exception {
        selectProgram("c1-p1");
        // Opened as the members screen's "View shared answers" opens it (CompanyMembersActivity).
        UserSharesActivity shares = Robolectric.buildActivity(UserSharesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserSharesActivity.class).putExtra("userId", "u2")).setup().get();
        // Ben's seeded share (post1): his answer, his name and initials, the day it was posted.
        List<String> row = await(() -> {
            List<String> texts = texts(shares.findViewById(R.id.recycler_view));
            return texts.contains("Boxes of floor tiles") ? texts : Collections.<String>emptyList();
        });
        assertTrue(row.toString(), row.contains("Ben Kim") && row.contains("BK"));
        assertTrue(row.toString(), row.contains(app.util.DateFormatter.formatRelativeDate(1765000000000L, shares)));
    }

    /** The texts a view shows, its lists laid out as on a phone screen. */
    private static List<String> texts(android.view.View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 4000);
        }
        if (view instanceof TextView && view.getVisibility() == android.view.View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
