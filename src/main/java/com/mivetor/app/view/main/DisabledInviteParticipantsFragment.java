/*
 * Fragment whose only behaviour is to inflate the disabled invite-participants layout as its view.
 */
package com.mivetor.app.view.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivetor.app.R;
import com.mivetor.app.view.base.RewardFragment;

public class DisabledInviteParticipantsFragment extends RewardFragment
{
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment machinery attaches the returned view; the
        // container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_invite_participants_disabled, container, false);
    }
}
