/*
 * Bottom-sheet dialog that lists OptionType choices. newInstance packs the list into the
 * arguments, onAttach finds the host to tell about a choice, and onCreateView unpacks the list
 * into an OptionAdapter and shows an optional title. The listener is held only between onAttach
 * and onDetach.
 */
package com.mivetor.app.view.dialogs;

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

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public class OptionsDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    public OnOptionTypeListener listener;

    public static OptionsDialogFragment newInstance(List<OptionType> optionTypes) {

        OptionsDialogFragment fragment = new OptionsDialogFragment();
        Bundle args = new Bundle();
        // The list is wrapped by Parceler so it can be stored in the arguments Bundle and read
        // back by onCreateView.
        args.putParcelable("OPTION_DATA", Parcels.wrap(new OptionTypeData(optionTypes)));
        // This factory always sets a null title, so the title view stays hidden in dialogs built
        // here.
        args.putString("OPTION_TITLE", null);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity takes precedence over a target fragment; if neither implements the
        // interface, attaching fails with a RuntimeException.
        if (context instanceof OnOptionTypeListener) {
            listener = (OnOptionTypeListener) context;
        } else if (getTargetFragment() instanceof OnOptionTypeListener) {
            listener = (OnOptionTypeListener) getTargetFragment();
        } else {
            throw new RuntimeException("OnOptionTypeListener not implemented");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_option_dialog, container, false);
        ButterKnife.bind(this, view);
        // requireArguments throws when no arguments were set, so the fragment must come from
        // newInstance or get equivalent arguments. The unwrapped list must also be non-null,
        // because addAll below rejects null.
        OptionTypeData data = (OptionTypeData) Parcels.unwrap(requireArguments().getParcelable("OPTION_DATA"));
        String optionTitle = requireArguments().getString("OPTION_TITLE");
        // The adapter's click target is this fragment, wrapped in an ActionDispatcher.
        OptionAdapter adapter = new OptionAdapter(new ActionDispatcher(7, this));
        // A missing title gets empty text and GONE, so no blank line is left.
        title.setText(optionTitle == null ? "" : optionTitle);
        title.setVisibility(optionTitle == null ? View.GONE : View.VISIBLE);
        List<OptionType> optionTypes = data.getOptionTypes();
        ArrayList items = adapter.items;
        items.clear();
        items.addAll(optionTypes);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to its host after detaching.
        listener = null;
    }

    public interface OptionSelectionListener {
        void onOptionSelected(OptionType option);
    }
}
