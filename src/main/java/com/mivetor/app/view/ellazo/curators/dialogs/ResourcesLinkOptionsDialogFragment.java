/*
 * Bottom sheet listing the kinds of link a resource can be. onAttach casts the host activity to
 * ResourcesLinkOptionListener. Row taps reach the sheet through a ResourcesLinkOptionRelay, and
 * cancel goes through a ClickDispatcher. The listener exists only between attach and detach.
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
import com.mivetor.app.view.ellazo.curators.adapters.ResourceLinkAdapter;

import app.curators.dialogs.ClickDispatcher;
import app.curators.dialogs.ResourcesLinkOptionListener;
import app.curators.dialogs.ResourcesLinkOptionRelay;

/**
 * The kinds of link a resource can be; the chosen one goes to the host screen.
 */
public class ResourcesLinkOptionsDialogFragment extends BottomSheetDialogFragment {

    /**
     * Told the position of the tapped row.
     */
    public interface Host {
        /**
         * index is the adapter position of the tapped row.
         */
        void onItemSelected(int index);
    }

    /**
     * The host as ResourcesLinkOptionListener, valid only while the sheet is attached.
     */
    public ResourcesLinkOptionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is an unchecked cast, so a host that does not implement ResourcesLinkOptionListener
        // throws ClassCastException as the sheet attaches.
        listener = (ResourcesLinkOptionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(new ResourceLinkAdapter(new ResourcesLinkOptionRelay(this)));
        view.findViewById(R.id.cancel).setOnClickListener(new ClickDispatcher(0, this));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once detached the sheet no longer holds the host activity.
        listener = null;
    }
}
