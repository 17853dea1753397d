/*
 * Bottom sheet that shows anonymity choices and reports picks to its host activity. onAttach casts
 * the host to MemberDialogListener and keeps it in optionListener until onDetach clears it.
 * onCreateView inflates and binds the views and sends cancel taps to a ClickDispatcher and row
 * picks to an ActionDispatcher. It then fills the adapter from the integer list stored under
 * "OPTION" in the arguments.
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
 * Bottom sheet listing the anonymity options passed in the "OPTION" argument.
 */

public class CompanyAnonymitySettingsFragment extends BottomSheetDialogFragment {
    public static final int defaultIndex = 0;

    public interface CompanyAnonymityOptionListener {

    }


    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(R.id.cancel)
    protected TextView cancel;

    /**
     * Host activity, set in onAttach and null again after onDetach, so reads outside that window
     * get null.
     */
    public MemberDialogListener optionListener;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host that lacks MemberDialogListener throws at once, so a wrong host
        // fails as soon as the sheet is shown.
        if (context instanceof MemberDialogListener) {
            this.optionListener = (MemberDialogListener) context;
        } else {
            throw new RuntimeException(
                    "CompanyAnonymityOptionListener not implemented");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached sheet from holding on to the activity.
        this.optionListener = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                                ViewGroup viewGroup,
                                Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.dialog_change_action_type, viewGroup, false);
        // Binding must come before the cancel and recyclerView uses below; both fields are null
        // until then.
        ButterKnife.bind(this, view);

        cancel.setOnClickListener(new ClickDispatcher(14, this));

        MemberDialogOptionAdapter dialogOptionAdapter = new MemberDialogOptionAdapter(new ActionDispatcher(3, this));
        recyclerView.setAdapter(dialogOptionAdapter);

        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // When arguments are present they must carry an "OPTION" integer list; selector 22
            // maps its stream, and the raw List cast gives the result the MemberDialogOption
            // element type with no runtime check.
            List<MemberDialogOption> options = (List) ObservableUtils.mapStream(22, (bundle2.getIntegerArrayList("OPTION")).stream())
                    .collect(Collectors.toList());
            // Clear, add, then notify replaces the whole list in one step, so the sheet shows
            // exactly the options passed in.
            dialogOptionAdapter.options.clear();
            dialogOptionAdapter.options.addAll(options);
            dialogOptionAdapter.notifyDataSetChanged();
        }

        return view;
    }
}
