/*
 * Shows a bottom sheet of chapter options built from the OPTIONS_LIST strings in its arguments.
 * onAttach keeps the host as the listener and onDetach clears it. onCreateView binds the layout,
 * wires cancel and fills the adapter. The rows get a ChatSyncTransaction that carries this sheet
 * plus the chapter order, name and id and the course and company ids from the arguments.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.curators.ChapterOptionsAdapter;
import app.events4.ClickDispatcher;
import app.forms.ChatSyncTransaction;
import app.curators.dialogs.SaveListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.actions.ChapterOption;

import java.util.ArrayList;

public class ChapterOptionDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    @BindView(R.id.cancel) protected TextView cancel;

    public SaveListener listener;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement SaveListener are rejected with a RuntimeException before the
        // cast.
        if (!(context instanceof SaveListener))
            throw new RuntimeException("OnChapterActionListener not implemented");
        listener = (SaveListener) context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog exists, so it is set here in onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_action_type, container, false);
        ButterKnife.bind(this, view);
        cancel.setOnClickListener(new ClickDispatcher(21, this));
        Bundle args = getArguments();
        // Without arguments the list gets no adapter and stays empty, and missing string keys read
        // as null.
        if (args != null) {
            String chapterOrder = args.getString("CHAPTER_ORDER");
            String chapterName = args.getString("CHAPTER_NAME");
            String chapterId = args.getString("CHAPTER_ID");
            String courseId = args.getString("COURSE_ID");
            String companyId = args.getString("COMPANY_ID");
            ChapterOptionsAdapter adapter = new ChapterOptionsAdapter(
                    new ChatSyncTransaction(this, chapterOrder, chapterName, chapterId, courseId, companyId));
            recyclerView.setAdapter(adapter);
            // OPTIONS_LIST is required once arguments exist; if it is absent the loop receives
            // null and throws NullPointerException.
            ArrayList<String> options = args.getStringArrayList("OPTIONS_LIST");
            ArrayList<ChapterOption> items = adapter.items;
            // The adapter's list is emptied first so that it holds exactly the given options,
            // converted in order by ChapterOption.valueOf.
            items.clear();
            for (String option : options) {
                items.add(ChapterOption.valueOf(option));
            }
            // The rows were replaced directly in the adapter's list, so it must be notified before
            // the new rows are drawn.
            adapter.notifyDataSetChanged();
        }
        return view;
    }

    @Override public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface ChapterOptionsCallback {}
}
