/*
 * Bottom sheet that lists verbs taken from the "ITEMS_KEY" string list in its arguments. onAttach
 * casts the host activity to TextSelectionListener. The adapter gets a DispatchingCallback holding
 * this sheet and the same list, so a tapped position can be mapped back to its string; cancel goes
 * to a ClickDispatcher. The listener is held only while the sheet is attached.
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
import com.mivetor.app.view.views.other.DispatchingCallback;

import java.util.ArrayList;

import app.curators.UserActionOptionsAdapter;
import app.curators.dialogs.ClickDispatcher;
import app.curators.dialogs.TextSelectionListener;

/**
 * Picker over the verbs an action can ask of the user, passed as a string list under "ITEMS_KEY";
 * the chosen verb goes to the host screen.
 */
public class UserActionDialogFragment extends BottomSheetDialogFragment {

    /**
     * Told the position of the tapped row.
     */
    public interface Host {
        /**
         * index is the position of the tapped row in the "ITEMS_KEY" list.
         */
        void onItemClicked(int index);
    }

    /**
     * The host as TextSelectionListener; it is null outside onAttach..onDetach.
     */
    public TextSelectionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is an unchecked cast, so a host that does not implement TextSelectionListener
        // throws ClassCastException as the sheet attaches.
        listener = (TextSelectionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        // The arguments must hold an "ITEMS_KEY" list; if they lack it, items is null and the
        // addAll two lines below throws.
        ArrayList<String> items = getArguments().getStringArrayList("ITEMS_KEY");
        UserActionOptionsAdapter adapter = new UserActionOptionsAdapter(new DispatchingCallback(this, 14, items));
        // The rows are added before the adapter is attached, so the first layout already sees them
        // and no notify call is needed.
        adapter.items.addAll(items);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(adapter);
        view.findViewById(R.id.cancel).setOnClickListener(new ClickDispatcher(1, this));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
