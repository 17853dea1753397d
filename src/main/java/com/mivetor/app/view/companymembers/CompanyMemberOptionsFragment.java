/*
 * Bottom sheet that lists member actions passed in its arguments and hands the chosen one to the
 * host through MemberActionListener. The host is captured in onAttach and dropped in onDetach.
 * onCreateView binds the views, sends cancel and row taps through dispatcher objects, and loads
 * the adapter from the "OPTION" integer list. The members screen fills that list with two or three
 * entries, depending on whether the member is the current user.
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

import app.dispatch.ObservableUtils;
import app.events4.ClickDispatcher;

import java.util.stream.Collectors;

import java.util.List;

/**
 * Bottom sheet listing the options available for a member of the members list.
 */


public class CompanyMemberOptionsFragment extends BottomSheetDialogFragment {

    public static final int defaultIndex = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Only hosts implementing MemberActionListener are accepted; any other host makes attach
        // throw.
        if (context instanceof MemberActionListener) {
            this.optionListener = (MemberActionListener) context;
        } else {
            throw new RuntimeException(
                    "CompanyMemberOptionListener not implemented");
        }
    }

    public interface CompanyMemberOptionListener {
    }

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(R.id.cancel)
    protected TextView cancel;

    /**
     * Valid only between onAttach and onDetach.
     */
    public MemberActionListener optionListener;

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
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View view = layoutInflater.inflate(R.layout.dialog_change_action_type, viewGroup, false);
        ButterKnife.bind(this, view);

        cancel.setOnClickListener(new ClickDispatcher(15, this));

        MemberOptionAdapter memberOptionAdapter = new MemberOptionAdapter(new ActionDispatcher(4, this));
        recyclerView.setAdapter(memberOptionAdapter);

        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // Integers packed by the activity are mapped with selector 24 and taken as
            // MemberAction through a raw, unchecked cast; an "OPTION" list must be present
            // whenever arguments are set.
            List<MemberAction> options = (List) ObservableUtils.mapStream(24, (bundle2.getIntegerArrayList("OPTION")).stream())
                    .collect(Collectors.toList());
            memberOptionAdapter.options.clear();
            memberOptionAdapter.options.addAll(options);
            memberOptionAdapter.notifyDataSetChanged();
        }

        return view;
    }
}
