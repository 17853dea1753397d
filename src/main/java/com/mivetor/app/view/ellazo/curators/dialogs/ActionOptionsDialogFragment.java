/*
 * Shows a bottom sheet of action options whose rows come from the OPTIONS_LIST strings in the
 * arguments. onAttach keeps the host as the listener and onDetach drops it. onCreateView inflates
 * and binds the layout, wires the cancel button, and fills the adapter. The adapter's rows are
 * handed a ChatSyncTask built from this sheet and the action, chapter, course and company ids read
 * from the same arguments.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.curators.ActionOptionsAdapter;
import app.dispatch.ChatSyncTask;
import app.events4.ClickDispatcher;
import app.curators.dialogs.GeneratedContentListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.actions.ActionOption;

public class ActionOptionsDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    @BindView(R.id.cancel) protected TextView cancel;

    public GeneratedContentListener listener;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement GeneratedContentListener, so any other host fails here with a
        // RuntimeException before the cast can run.
        if (!(context instanceof GeneratedContentListener))
            throw new RuntimeException("OnActionOptionListener not implemented");
        listener = (GeneratedContentListener) context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate and not later.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        ButterKnife.bind(this, view);
        cancel.setOnClickListener(new ClickDispatcher(20, this));
        Bundle args = getArguments();
        // Without arguments no adapter is set and the list shows no rows. With arguments, any
        // missing id key reads as null.
        if (args != null) {
            String actionId = args.getString("ACTION_ID");
            String chapterId = args.getString("CHAPTER_ID");
            String courseId = args.getString("COURSE_ID");
            String companyId = args.getString("COMPANY_ID");
            ActionOptionsAdapter adapter = new ActionOptionsAdapter(
                    new ChatSyncTask(this, actionId, chapterId, courseId, companyId, 4));
            recyclerView.setAdapter(adapter);
            // Once arguments are given, OPTIONS_LIST must be present: a missing key returns null
            // and the for loop throws NullPointerException.
            ArrayList<String> options = args.getStringArrayList("OPTIONS_LIST");
            ArrayList<ActionOption> items = adapter.items;
            // The adapter's own list is cleared and refilled in place, one option per string in
            // the given order, each converted by ActionOption.valueOf.
            items.clear();
            for (String option : options) {
                items.add(ActionOption.valueOf(option));
            }
            // The list was changed directly after setAdapter, so without this call the adapter
            // keeps showing its earlier rows.
            adapter.notifyDataSetChanged();
        }
        return view;
    }

    @Override public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface ActionOptionsCallback {}
}
