/*
 * Shows a bottom sheet of message options over a list, with a cancel button that dismisses it. The
 * host context must implement ChatListener, and attaching to any other context throws. The
 * listener reference is dropped again on detach, so it is set only while the fragment is attached.
 */
package com.mivetor.app.view.chat;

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

public class ChatMessageOptionsDialogFragment extends BottomSheetDialogFragment {

    public static final int NO_OPTION = 0;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.cancel)
    protected TextView cancel;

    public ChatListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChatListener) {
            listener = (ChatListener) context;
        } else {
            throw new RuntimeException("ChatListener not implemented");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the BottomSheetDialog style from the app's resources, and setStyle must run
        // here, before the dialog is created.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        // Fills the two @BindView fields from the inflated view, and they stay null until this
        // runs.
        ButterKnife.bind(this, view);

        cancel.setOnClickListener(v -> dismiss());
        ActionOptionsAdapter adapter = new ActionOptionsAdapter(new com.mivetor.app.view.activity.ActionDispatcher(0, this));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface ChatOptionsCallback {

    }
}
