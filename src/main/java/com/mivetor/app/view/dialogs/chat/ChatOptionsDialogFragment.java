/*
 * Shows a bottom sheet of profile actions for one user. newInstance wraps the action list with
 * Parceler and stores it along with the user id and a null title. onAttach takes the listener from
 * the host context or the target fragment. onCreateView unwraps the list, builds a
 * ChatOptionAdapter whose callback carries the user id, and attaches that adapter. The listener is
 * set only between attach and detach.
 */
package com.mivetor.app.view.dialogs.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;
import app.chat2.ProfileAction;
import app.chat2.ProfileActionListener;
import com.mivetor.app.view.views.other.DispatchingCallback;

public class ChatOptionsDialogFragment extends BottomSheetDialogFragment {

    /**
     * Callers must use this factory, since onCreateView requires these argument keys. Parcels.wrap
     * turns the list into a Parcelable so the Bundle can store it.
     */
    public static ChatOptionsDialogFragment newInstance(String userId, ArrayList<ProfileAction> data) {
        ChatOptionsDialogFragment chatOptionsDialogFragment = new ChatOptionsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("OPTION_DATA", Parcels.wrap(data));
        // The title is always stored as null here, so the title view ends up hidden.
        bundle.putString("OPTION_TITLE", null);
        bundle.putString("OPTION_USER_ID", userId);
        chatOptionsDialogFragment.setArguments(bundle);
        return chatOptionsDialogFragment;
    }

    public ProfileActionListener optionListener;
    public interface ChatOptionListener {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context is checked before the target fragment; if neither implements the
        // listener, attaching throws.
        if (context instanceof ProfileActionListener) {
            this.optionListener = (ProfileActionListener) context;
        } else if (getTargetFragment() instanceof ProfileActionListener) {
            this.optionListener = (ProfileActionListener) getTargetFragment();
        } else {
            throw new RuntimeException("OnOptionTypeListener not implemented");
        }
    }

    @BindView(R.id.title) protected TextView title;
    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style must be set before the dialog is created, so it is set in onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View layout = inflater.inflate(R.layout.custom_option_dialog, viewGroup, false);
        // Binds title and recyclerView, which are used below and are null until this runs.
        ButterKnife.bind(this, layout);

        // The cast assumes the unwrapped object is the ProfileAction list given to newInstance.
        List<ProfileAction> optionData = (List<ProfileAction>) (Parcels.unwrap(this.requireArguments().getParcelable("OPTION_DATA")));
        String optionTitle = this.requireArguments().getString("OPTION_TITLE");
        String chatInstanceId = this.requireArguments().getString("OPTION_USER_ID");

        // The callback captures this fragment and the user id, so every tapped action applies to
        // that same user.
        ChatOptionAdapter optionAdapter = new ChatOptionAdapter(new DispatchingCallback(this, 9, chatInstanceId));
        title.setText(optionTitle != null ? optionTitle : "");
        title.setVisibility(optionTitle == null ? View.GONE : View.VISIBLE);
        // The items are replaced and the adapter notified before it is attached to the list.
        optionAdapter.items.clear();
        optionAdapter.items.addAll(optionData);
        optionAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(optionAdapter);
        return layout;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Reset the listener
        optionListener = null;
    }
}
