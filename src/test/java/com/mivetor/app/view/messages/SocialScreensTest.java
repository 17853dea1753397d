package com.mivetor.app.view.messages;

import static org.junit.Assert.assertFalse;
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

import java.util.Collections;

/** The social screens a member reaches from a program: picking a peer to message, and a member's shares. */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest extends CuratorSession {

    @Test
    public void selectPeerListsTheGroupsMembers() throws Exception {
        selectProgram("c1-p1");
        // Opened as the messages screen's new-message button opens it (MessagesFragment.onPeerTapped).
        SelectPeerActivity peers = Robolectric.buildActivity(SelectPeerActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SelectPeerActivity.class)).setup().get();
        assertFalse(await(() -> peers.peerAdapter.peers).isEmpty());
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
}
