/*
 * Bottom sheet that lists the people a program can be handed to. The host activity must implement
 * OwnerListener, which is checked when the sheet attaches. onCreateView reads the list from the
 * arguments, and row taps go to an ActionDispatcher built with this sheet. The listener is held
 * only from onAttach to onDetach.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.edit.EditCoursePresenter2;
import app.curators.ProgramOwnerOptionsAdapter;
import app.events4.ClickDispatcher;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * Picker over the people a program may be handed to (the "DATA_EXTRA" list the settings screen
 * passes). A picked row reaches the host, then the sheet closes.
 */
public class ProgramOwnerDialogFragment extends BottomSheetDialogFragment {

    /**
     * The host activity, set in onAttach and cleared in onDetach, so code that runs after
     * detaching sees null.
     */
    public OwnerListener listener;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that does not implement OwnerListener makes attaching throw, so the sheet
        // can only be opened from a host that handles the pick.
        if (!(context instanceof OwnerListener))
            throw new RuntimeException("OnProgramOwnerSelected not implemented");
        listener = (OwnerListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new ClickDispatcher(28, this));
        // The rows reach this sheet through the dispatcher's target.
        ProgramOwnerOptionsAdapter adapter = new ProgramOwnerOptionsAdapter(new ActionDispatcher(0, this));
        recyclerView.setAdapter(adapter);
        // requireArguments throws if the sheet was created without arguments, so the caller must
        // always set them, even when the owner list itself is empty.
        List owners = org.parceler.Parcels.unwrap(requireArguments().getParcelable("DATA_EXTRA"));
        adapter.items.clear();
        // A missing or null list leaves the sheet with no rows instead of failing.
        if (owners != null) {
            adapter.items.addAll(owners);
        }
        // The adapter already belongs to the RecyclerView at this point, so the new rows are only
        // drawn after this notify.
        adapter.notifyDataSetChanged();
        return view;
    }

    @Override public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface Host {}

    public interface OwnerListener {
        void onProgramOwnerSelected(EditCoursePresenter2.Program program);
    }
}
