/*
 * Shows a bottom sheet with a cancel button and a RecyclerView of sort options. The hosting
 * context must implement ItemListener. onAttach stores that listener and onDetach clears it, so it
 * is set only while the fragment is attached. The cancel click and the adapter's item actions are
 * routed through ClickDispatcher and ActionDispatcher objects, each given this fragment and a
 * numeric code.
 */
package com.mivetor.app.view.main;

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
import com.mivetor.app.presentation.main.ItemListener;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.curators.dialogs.ClickDispatcher;

public class ProgramsSortByDialogFragment extends BottomSheetDialogFragment {
    public static final int INITIAL_VALUE = 0;
    @BindView(R.id.cancel)
    protected TextView cancel;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    /**
     * Non-null only between onAttach and onDetach, so callers must not use it outside that window.
     */
    public ItemListener sortByListener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ItemListener) {
            this.sortByListener = (ItemListener) context;
            return;
        }
        // A host that is not an ItemListener fails at attach time instead of later, when the
        // listener would first be used.
        throw new RuntimeException("OnProgramSortByListener not implemented");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is created, for the BottomSheetDialog
        // style to apply.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        // Binding must happen before the listener and adapter are set, since cancel and
        // recyclerView stay null until ButterKnife fills them.
        ButterKnife.bind(this, rootView);
        this.cancel.setOnClickListener(new ClickDispatcher(15, this));
        ProgramsSortByAdapter mAdapter = new ProgramsSortByAdapter(new ActionDispatcher(24, this));
        this.recyclerView.setAdapter(mAdapter);
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.sortByListener = null;
    }

    public interface OnProgramSortByListener {
    }
}
