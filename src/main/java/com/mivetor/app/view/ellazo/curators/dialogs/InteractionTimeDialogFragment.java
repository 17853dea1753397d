/*
 * Shows a bottom sheet of interaction times. The host, held as an IndexListener between onAttach
 * and onDetach, receives the choice. onCreateView binds the layout, wires cancel, and attaches an
 * InteractionTimeAdapter built with an ActionDispatcher holding this sheet. No arguments are read
 * and no rows are added here, so the list shows whatever the adapter holds itself.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.events4.ClickDispatcher;
import app.curators.dialogs.IndexListener;
import app.curators.dialogs.TextSelectionListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.ellazo.curators.adapters.InteractionTimeAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InteractionTimeDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    @BindView(R.id.cancel) protected TextView cancel;

    public IndexListener listener;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The type checked here is IndexListener, the same type as the cast below.
        // A host that does not implement it is rejected before the cast.
        if (!(context instanceof IndexListener))
            throw new RuntimeException("OnInteractionTimeSelected not implemented");
        listener = (IndexListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        ButterKnife.bind(this, view);
        // Cancel clicks go through a ClickDispatcher that holds this sheet.
        cancel.setOnClickListener(new ClickDispatcher(24, this));
        InteractionTimeAdapter adapter = new InteractionTimeAdapter(new ActionDispatcher(13, this));
        // Unlike the option sheets, no list is filled and notifyDataSetChanged is not called after
        // attaching the adapter.
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override public void onDetach() {
        super.onDetach();
        // Clearing the field stops the detached sheet from keeping a reference to its former host.
        listener = null;
    }
    public interface InteractionTimeCallback {}
}
