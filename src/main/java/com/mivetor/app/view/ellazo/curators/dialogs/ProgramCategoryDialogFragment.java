/*
 * Shows a bottom sheet of program categories passed in the arguments as a serialized list under
 * "items". The host is held as a DetailsListener from onAttach to onDetach. onCreateView binds the
 * layout, wires cancel, and gives the adapter a DispatchingCallback holding this sheet and that
 * same list. It then copies the list's elements into the adapter's own list.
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
import app.curators.dialogs.DetailsListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.adapters.ProgramCategoryAdapter;
import com.mivetor.app.view.views.other.DispatchingCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ProgramCategoryDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    @BindView(R.id.cancel) protected TextView cancel;

    public DetailsListener listener;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that lack DetailsListener get a RuntimeException before the cast.
        if (!(context instanceof DetailsListener))
            throw new RuntimeException("OnProgramCategorySelected not implemented");
        listener = (DetailsListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        ButterKnife.bind(this, view);
        cancel.setOnClickListener(new ClickDispatcher(26, this));
        // requireArguments throws IllegalStateException when the sheet was created without
        // arguments.
        Bundle args = requireArguments();
        // A missing "items" entry reads as null, which makes the addAll below throw
        // NullPointerException.
        List items = (List) args.getSerializable("items");
        ProgramCategoryAdapter adapter = new ProgramCategoryAdapter(
                new DispatchingCallback(ProgramCategoryDialogFragment.this, 12, items));
        recyclerView.setAdapter(adapter);
        ArrayList adapterItems = adapter.items;
        // The adapter's list is emptied and refilled in place, in the same order as the arguments'
        // list.
        adapterItems.clear();
        adapterItems.addAll(items);
        // The rows were replaced directly in the adapter's list, so notifyDataSetChanged is needed
        // to redraw them.
        adapter.notifyDataSetChanged();
        return view;
    }

    @Override public void onDetach() {
        super.onDetach();
        // The host reference is dropped once the sheet is detached, so this field is null outside
        // onAttach to onDetach.
        listener = null;
    }

    public interface ProgramCategoryCallback {}
}
