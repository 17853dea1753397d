/*
 * Bottom sheet of sort choices for the members list. It reads no arguments:
 * MembersSortOptionAdapter supplies the rows, row picks go to an ActionDispatcher, and cancel taps
 * go to a ClickDispatcher. The host must implement MembersSortListener and is held in
 * optionListener between onAttach and onDetach. The members screen opens it from its sort icon.
 */
package com.mivetor.app.view.companymembers;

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
import com.mivetor.app.view.activity.ActionDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.events4.ClickDispatcher;

/**
 * Bottom sheet listing the sort options of the members list.
 */

public class CompanyMembersSortOptionsFragment extends BottomSheetDialogFragment {

    public static final int defaultIndex = 0;

    public interface CompanyMembersSortListener {
    }

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(R.id.cancel)
    protected TextView cancel;

    public MembersSortListener optionListener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // A host without MembersSortListener makes attach throw.
        if (context instanceof MembersSortListener) {
            this.optionListener = (MembersSortListener) context;
        } else {
            throw new RuntimeException(
                    "CompanyMembersSortListener not implemented");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the sheet keeps no reference to the activity after detaching.
        this.optionListener = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                                ViewGroup viewGroup,
                                Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.dialog_change_action_type, viewGroup, false);
        ButterKnife.bind(this, view);

        cancel.setOnClickListener(new ClickDispatcher(16, this));
        // Unlike the other two sheets, nothing is loaded into the adapter from arguments here.
        MembersSortOptionAdapter sortOptionAdapter = new MembersSortOptionAdapter(new ActionDispatcher(5, this));
        recyclerView.setAdapter(sortOptionAdapter);

        return view;
    }
}
