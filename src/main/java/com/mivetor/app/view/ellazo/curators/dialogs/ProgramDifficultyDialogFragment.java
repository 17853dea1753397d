/*
 * Bottom sheet that lists the program difficulty levels. The host activity must implement
 * DifficultyListener, which is checked when the sheet attaches. onCreateView builds a
 * ProgramDifficultyAdapter around a DispatchingCallback that holds this sheet and the same
 * COURSE_DIFFICULTIES list the rows are filled from, and wires cancel to a ClickDispatcher. The
 * listener reference lives only from onAttach to onDetach.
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
import app.util.ActionErrorCode;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.adapters.ProgramDifficultyAdapter;
import com.mivetor.app.view.views.other.DispatchingCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * Picker over the program difficulty levels (ActionErrorCode.COURSE_DIFFICULTIES). A picked row
 * reaches the host as its shown text and its key.
 */
public class ProgramDifficultyDialogFragment extends BottomSheetDialogFragment {

    /**
     * The host activity, set in onAttach and cleared in onDetach; anything that reads it after
     * detaching gets null.
     */
    public DifficultyListener listener;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host has to implement DifficultyListener; any other activity makes attaching throw
        // at once, before the sheet is shown.
        if (!(context instanceof DifficultyListener))
            throw new RuntimeException("OnProgramDifficultySelected not implemented");
        listener = (DifficultyListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        // The layout is shared with the other option sheets: a recyclerView for the rows and a
        // cancel label.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new ClickDispatcher(27, this));
        // The callback is given the same COURSE_DIFFICULTIES list the adapter shows, so the rows
        // it receives and the rows shown come from one source.
        ProgramDifficultyAdapter adapter = new ProgramDifficultyAdapter(
                new DispatchingCallback(ProgramDifficultyDialogFragment.this, 13, ActionErrorCode.COURSE_DIFFICULTIES));
        recyclerView.setAdapter(adapter);
        // The list is read through a raw ArrayList, so nothing here checks the element type; clear
        // then addAll replaces whatever the adapter held with the full level list.
        ArrayList adapterItems = adapter.items;
        adapterItems.clear();
        adapterItems.addAll(ActionErrorCode.COURSE_DIFFICULTIES);
        adapter.notifyDataSetChanged();
        return view;
    }

    /**
     * The text a level is shown with, from its label resource.
     */
    public final String parseDifficulty(int labelRes) {
        // getString needs the fragment to be attached to a context, so this is only valid between
        // onAttach and onDetach.
        return getString(labelRes);
    }

    @Override public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface Host {}

    public interface DifficultyListener {
        void onDifficultySelected(String difficulty, String key);
    }
}
