/*
 * Bottom sheet of actions for one resource file. onAttach casts the host activity to
 * FileOptionListener. The rows come from a ResourceFileAdapter whose taps go to an
 * ActionDispatcher built with this sheet, and cancel simply dismisses it. The Host interface gives
 * the row position.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.ellazo.curators.adapters.ResourceFileAdapter;

/**
 * What can be done with one resource file (its "FILE_ID" and "FILE_URL" are the arguments); the
 * chosen option goes to the host screen with the file.
 */
public class ResourceFileOptionsDialogFragment extends BottomSheetDialogFragment {

    /**
     * Told the position of the tapped row.
     */
    public interface Host {
        /**
         * index is the adapter position of the tapped row.
         */
        void onItemSelected(int index);
    }

    public interface FileOptionListener {
        void onOptionSelected(int optionResId, String fileId, String fileUrl);
    }

    /**
     * The host as FileOptionListener; it is null before onAttach and after onDetach.
     */
    public FileOptionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is an unchecked cast, so a host that does not implement FileOptionListener throws
        // ClassCastException while the sheet attaches.
        listener = (FileOptionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(new ResourceFileAdapter(new ActionDispatcher(10, this)));
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without telling the host anything.
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here means the sheet holds no activity once it is detached.
        listener = null;
    }
}
