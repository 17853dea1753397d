/*
 * Shows a bottom sheet with a program name as title and a list of its option types. newInstance
 * wraps the ProgramOptionsData with Parceler into the arguments. onCreateView unwraps it and fills
 * the title and a ProgramOptionsAdapter. The host must implement ChaptersListener and is held as
 * listener from attach to detach.
 */
package com.mivetor.app.view.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.ChaptersListener;
import com.mivetor.app.presentation.main.ProgramOptionsData;

public class ProgramOptionsDialogFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_FLAGS;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.closeDialog)
    protected ImageView closeDialog;

    public ChaptersListener listener;

    static {
        DEFAULT_FLAGS = 0;
    }


    public static ProgramOptionsDialogFragment newInstance(ProgramOptionsData programOptionsData) {
        Bundle args = new Bundle();
        // Parcels.wrap turns the data into a Parcelable. Storing it in the arguments lets the
        // sheet rebuild its content after the system recreates the fragment.
        Parcelable w = org.parceler.Parcels.wrap(programOptionsData);
        args.putParcelable("DATA_EXTRA", w);
        ProgramOptionsDialogFragment f = new ProgramOptionsDialogFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Any other host makes attach throw a RuntimeException.
        if(context instanceof ChaptersListener) {
            this.listener = (ChaptersListener) context;
        } else {
            throw new RuntimeException("OnProgramOptionTypeListener not implemented");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set in onCreate, before the dialog exists, so the BottomSheetDialog theme
        // applies.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_home_option, container, false);
        ButterKnife.bind(this, rootView);

        // The close icon's handler calls only dismiss.
        closeDialog.setOnClickListener(view -> {
            dismiss();
        });

        // requireArguments throws if the sheet was built without arguments. The unwrap reverses
        // the wrap done in newInstance under the same key.
        Parcelable w = requireArguments().getParcelable("DATA_EXTRA");
        ProgramOptionsData data = (ProgramOptionsData) org.parceler.Parcels.unwrap(w);


        // Row taps go through OptionsClickListener kind 21, which hands the tapped item and this
        // sheet's data to the listener and dismisses the sheet.
        ProgramOptionsAdapter optionsAdapter = new ProgramOptionsAdapter(
                new com.mivetor.app.view.views.other.DispatchingCallback(this, 21, data));

        title.setText(data.getProgramName());
        optionsAdapter.setItems(data.getOptionTypes());
        recyclerView.setAdapter(optionsAdapter);
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public interface ProgramOptionsMarker {
    }

}
