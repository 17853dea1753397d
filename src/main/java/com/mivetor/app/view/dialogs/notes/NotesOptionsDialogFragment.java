/*
 * Shows a bottom-sheet dialog listing note options. newInstance packs the options and the context
 * a choice needs into the arguments Bundle. onAttach takes the listener from the host activity or,
 * failing that, the target fragment. onCreateView reads the arguments back and gives them, with
 * the fragment, to the adapter inside a NotesOptionsData; onDetach drops the listener.
 */
package com.mivetor.app.view.dialogs.notes;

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
import com.mivetor.app.models.viewmodels.ActionModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import noteoptions.NotesOption;
import noteoptions.NotesOptionsData;
import noteoptions.NotesOptionsPresenter;

import org.parceler.Parcels;

public class NotesOptionsDialogFragment extends BottomSheetDialogFragment {

    public static final int ZERO = 0;

    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    public NotesOptionsPresenter optionTypeListener;

    public static NotesOptionsDialogFragment newInstance(ArrayList<NotesOption> options, String contentType, String contentUrl, ActionModel actionModel, boolean isHideAssessmentOption, String learningBlockId, int position) {
        NotesOptionsDialogFragment dialogFragment = new NotesOptionsDialogFragment();
        Bundle args = new Bundle();
        // A null list comes back from the parcel as null and makes addAll in onCreateView throw,
        // so callers must pass a list.
        args.putParcelable("OPTION_DATA", Parcels.wrap(new NotesOptionsDialogData(options)));
        // The title is always stored as null, so dialogs made here hide the title view.
        args.putString("OPTION_TITLE", null);
        args.putString("OPTION_CONTENT_TYPE", contentType);
        // The key ends in spaces, and onCreateView reads it with the same string; change both or
        // the URL reads back as null.
        args.putString("OPTION_CONTENT_URL    ", contentUrl);
        args.putParcelable("OPTION_ACTION_MODEL", Parcels.wrap(actionModel));
        args.putBoolean("OPTION_IS_HIDE_ASSESSMENT", isHideAssessmentOption);
        args.putString("OPTION_CHAPTER_ID", learningBlockId);
        args.putInt("OPTION_POSITION", position);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity wins over the target fragment; if neither implements
        // NotesOptionsPresenter, attaching throws.
        if (context instanceof NotesOptionsPresenter)
            optionTypeListener = (NotesOptionsPresenter) context;
        else if (getTargetFragment() instanceof NotesOptionsPresenter)
            optionTypeListener = (NotesOptionsPresenter) getTargetFragment();
        else
            throw new RuntimeException("OnOptionTypeListener not implemented");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_option_dialog, container, false);
        // Binding must come before title and recyclerView are used below, or they are still null.
        ButterKnife.bind(this, view);

        // requireArguments throws when the fragment has no arguments, so it should be created
        // through newInstance.
        NotesOptionsDialogData data = (NotesOptionsDialogData) Parcels.unwrap(requireArguments().getParcelable("OPTION_DATA"));

        String title = requireArguments().getString("OPTION_TITLE");

        String contentType = requireArguments().getString("OPTION_CONTENT_TYPE");
        String contentUrl = requireArguments().getString("OPTION_CONTENT_URL    ");
        ActionModel actionModel = (ActionModel) Parcels.unwrap(requireArguments().getParcelable("OPTION_ACTION_MODEL"));
        boolean isHideAssessmentOption = requireArguments().getBoolean("OPTION_IS_HIDE_ASSESSMENT");
        String learningBlockId = requireArguments().getString("OPTION_CHAPTER_ID");
        int position = requireArguments().getInt("OPTION_POSITION");

        NotesOptionsAdapter adapter = new NotesOptionsAdapter(new NotesOptionsData(this, contentType, contentUrl, actionModel, isHideAssessmentOption, learningBlockId, position));

        this.title.setText((title != null) ? title : "");
        this.title.setVisibility((title != null) ? View.VISIBLE : View.GONE);

        List<NotesOption> options = data.getOptions();
        ArrayList items = adapter.items;
        // The items are replaced before the adapter is attached, so the first layout already shows
        // every option.
        items.clear();
        items.addAll(options);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        optionTypeListener = null;
    }

    public interface NotesOptionsCallback {
    }
}
