package com.mivetor.app.view.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mivetor.app.R;
import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.view.activity.ActionDispatcher;

/**
 * Bottom sheet listing the ways to sort groups; the chosen one goes to the host that listens for
 * it.
 */
public class GroupsSortByDialogFragment extends BottomSheetDialogFragment {

    /** Type of the adapter's listener; the dispatcher that carries this sheet. */
    public interface GroupsSortByListener {
    }

    /** The host told of the chosen sort. */
    public interface OnGroupsSortListener {
        void onGroupsSortSelected(GroupSortOption option);
    }

    public RecyclerView recyclerView;
    public TextView cancel;
    public OnGroupsSortListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnGroupsSortListener) {
            listener = (OnGroupsSortListener) getParentFragment();
        } else if (context instanceof OnGroupsSortListener) {
            listener = (OnGroupsSortListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        ButterKnife.bind(this, rootView);
        cancel.setOnClickListener(view -> dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The dispatcher carries this sheet to the click handler (OptionsClickListener case 19).
        recyclerView.setAdapter(new GroupsSortByAdapter(new ActionDispatcher(0, this)));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
