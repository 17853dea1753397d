/*
 * Shows a bottom sheet that lists the OptionType entries from a DistributeDialogDataWithOptions
 * read from the arguments under "OPTION_DISTRIBUTE_DATA". The listener comes from the host in
 * onAttach and is cleared in onDetach. onCreateView fills an OptionAdapter whose
 * DispatchingCallback holds this fragment and the full data, so a chosen option can be reported
 * with that data.
 */
package com.mivetor.app.view.dialogs.distribute;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.view.dialogs.distribute.DistributeOptionsListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.dialogs.OptionAdapter;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.views.other.DispatchingCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public class DistributeOptionsDialogFragment extends BottomSheetDialogFragment {
    public static final int NO_FLAGS = 0;

    /**
     * Set only between onAttach and onDetach, and null outside that span.
     */
    public DistributeOptionsListener listener;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;


    @BindView(R.id.title)
    protected TextView title;

    /**
     * The hosting Activity is tried first, then the target fragment. If neither implements
     * DistributeOptionsListener, attaching fails at once instead of at the first option click.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DistributeOptionsListener) {
            listener = (DistributeOptionsListener) context;
        } else if (getTargetFragment() instanceof DistributeOptionsListener) {
            listener = (DistributeOptionsListener) getTargetFragment();
        } else {
            throw new RuntimeException("OnDistributeOptionsListener not implemented");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom-sheet style, which must be set before the dialog is created.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_option_dialog, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = requireArguments();
        // requireArguments throws when there are no arguments. The options list must not be null,
        // because ArrayList.addAll throws NullPointerException on null.
        DistributeDialogDataWithOptions data = Parcels.unwrap(bundle.getParcelable("OPTION_DISTRIBUTE_DATA"));

        // The callback gets this fragment and the whole data object, so the option handler can see
        // which company and organization the list belongs to.
        OptionAdapter adapter = new OptionAdapter(new DispatchingCallback(this, 10,data));

        List<OptionType> options = data.getOptions();
        // The adapter's own list is replaced in place, then notifyDataSetChanged refreshes the
        // rows before the adapter is attached.
        ArrayList items = adapter.items;
        items.clear();
        items.addAll(options);
        adapter.notifyDataSetChanged();

        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the host reference keeps a detached fragment from calling into an Activity or
        // fragment that has gone.
        listener = null;
    }
}
