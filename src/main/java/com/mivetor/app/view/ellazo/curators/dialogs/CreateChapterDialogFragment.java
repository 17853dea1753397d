/*
 * Shows a bottom sheet of chapter creation choices taken from the OPTIONS_LIST strings in the
 * arguments. The host, kept from onAttach until onDetach, must implement SelectionListener.
 * onCreateView binds the layout, wires cancel, and gives the adapter an ActionDispatcher holding
 * this sheet. Unlike the option sheets, it calls no setStyle.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.curators.CreateChapterOptionsAdapter;
import app.events4.ClickDispatcher;
import app.curators.dialogs.SelectionListener;
import app.actions.ChapterCreateOption;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class CreateChapterDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    @BindView(R.id.cancel) protected TextView cancel;

    public SelectionListener listener;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement SelectionListener fails with a RuntimeException before
        // the cast.
        if (!(context instanceof SelectionListener))
            throw new RuntimeException("OnChapterCreateListener not implemented");
        listener = (SelectionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        ButterKnife.bind(this, view);
        cancel.setOnClickListener(new ClickDispatcher(23, this));
        Bundle args = getArguments();
        // If there are no arguments, no adapter is attached and no rows appear.
        if (args != null) {
            CreateChapterOptionsAdapter adapter = new CreateChapterOptionsAdapter(new ActionDispatcher(12, this));
            recyclerView.setAdapter(adapter);
            // OPTIONS_LIST must exist when arguments do; a null list makes the for loop throw
            // NullPointerException.
            ArrayList<String> options = args.getStringArrayList("OPTIONS_LIST");
            ArrayList<ChapterCreateOption> items = adapter.items;
            // The adapter's list is replaced in place, converting each string in order with
            // ChapterCreateOption.valueOf.
            items.clear();
            for (String option : options) {
                items.add(ChapterCreateOption.valueOf(option));
            }
            // The adapter is notified because its list was changed directly after setAdapter.
            adapter.notifyDataSetChanged();
        }
        return view;
    }

    @Override public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface CreateChapterCallback {}
}
