/*
 * Shows a bottom sheet for one group. The host passes a Parceler-wrapped GroupOptionData as an
 * argument, and onCreateView unwraps it, puts the group name in the title and fills a
 * GroupOptionsAdapter with the data's option types. The adapter gets a DispatchingCallback that
 * holds this fragment, case 0 and the data, so whatever handles a row can reach both the sheet and
 * the group. The host that hears of the choice is looked up in onAttach and dropped in onDetach,
 * so listener is only set while the fragment is attached.
 */
package com.mivetor.app.view.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mivetor.app.R;
import com.mivetor.app.presentation.main.GroupMenuItem;
import com.mivetor.app.presentation.main.GroupOptionData;
import com.mivetor.app.view.views.other.DispatchingCallback;

import org.parceler.Parcels;

import java.util.List;

/**
 * Bottom sheet listing the options for one group (the GroupOptionData under "DATA_EXTRA"); the
 * chosen option goes to the host that listens for group options.
 */
public class GroupOptionsDialogFragment extends BottomSheetDialogFragment {

    /** Type of the adapter's listener; the callback that carries this sheet and its data. */
    public interface OnGroupOptionListener {
    }

    /**
     * Declares no methods of its own; it only gives OnGroupOptionListener a second name.
     */
    public interface GroupOptionsListener extends OnGroupOptionListener {
    }

    /** The host told of the chosen option. */
    public interface OnGroupOptionSelectedListener {
        void onGroupOptionSelected(GroupMenuItem item, String subscriptionId, String organizationId,
                                   List<String> companyIds, String landingPageUrl);
    }

    public RecyclerView recyclerView;
    public TextView title;
    public ImageView closeDialog;
    /**
     * Null until onAttach finds a host, and null again after onDetach. It also stays null when
     * neither the parent fragment nor the activity implements the interface, so any reader has to
     * allow for null.
     */
    public OnGroupOptionSelectedListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first. If both the parent fragment and the activity
        // implement the interface, the nested host gets the choice.
        if (getParentFragment() instanceof OnGroupOptionSelectedListener) {
            listener = (OnGroupOptionSelectedListener) getParentFragment();
        } else if (context instanceof OnGroupOptionSelectedListener) {
            listener = (OnGroupOptionSelectedListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, which runs before the dialog is built; setting it
        // after onCreateDialog would not restyle this dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_home_option, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        title = rootView.findViewById(R.id.title);
        closeDialog = rootView.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(view -> dismiss());
        // requireArguments throws IllegalStateException if the sheet was shown without arguments.
        // The bundle must hold the wrapped data under "DATA_EXTRA" or unwrap has nothing to
        // return.
        GroupOptionData data = Parcels.unwrap(requireArguments().getParcelable("DATA_EXTRA"));
        title.setText(data.getGroupName());
        GroupOptionsAdapter adapter = new GroupOptionsAdapter(new DispatchingCallback(this, 0, data));
        // The items are added before setAdapter, so the first layout already sees them and no
        // change notification is needed.
        adapter.items.addAll(data.getOptionTypes());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
