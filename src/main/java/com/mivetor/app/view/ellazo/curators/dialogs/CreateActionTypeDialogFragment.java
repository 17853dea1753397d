/*
 * Builds a one-column bottom sheet listing the action types a user can create. The arguments give
 * mode flags, a premium flag and the ids of an existing certificate. onCreateView packs the flags
 * into an ActionTypeListener for the rows, fills the adapter with one ResourceItem per title in
 * ActionErrorCode.ACTION_TITLE_IDS, and sets the same flags on the adapter. onAttach and onDetach
 * set and clear both host references together, and onCreateDialog attaches a show listener to the
 * bottom sheet dialog.
 */
package com.mivetor.app.view.ellazo.curators.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.events4.ClickDispatcher;
import app.curators.dialogs.AiTextActionsListener;
import app.curators.dialogs.BottomSheetShowListener;
import app.menu.PasteItem;
import app.menu.ResourceItem;
import app.util.ActionErrorCode;
import app.util.ViewAnimations;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.adapters.CreateActionTypeAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * Grid of action types that can be created, filtered by the flags passed in the arguments. The
 * host must implement OnActionSelectedListener.
 */
public class CreateActionTypeDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.selectActionType) protected TextView selectActionType;
    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    @BindView(R.id.cancel) protected TextView cancel;

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the sheet is not attached.
     */
    public OnActionSelectedListener listener;
    /** The host's handling of a chosen row (the same object as listener). */
    public OnActionSelectedListener callbacks;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // A host without OnActionSelectedListener fails here with a RuntimeException before either
        // cast.
        if (!(context instanceof OnActionSelectedListener))
            throw new RuntimeException("OnActionSelectedListener not implemented");
        listener = (OnActionSelectedListener) context;
        callbacks = (OnActionSelectedListener) context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before onCreateDialog builds the dialog, so it is set in onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_create_action, container, false);
        ButterKnife.bind(this, view);
        // Arguments are required, since a null Bundle makes the first getBoolean throw
        // NullPointerException. Each missing flag reads as false and each missing id as null.
        Bundle args = getArguments();
        boolean assessmentMode = args.getBoolean("ASSESSMENT_MODE", false);
        boolean makeAssessmentMode = args.getBoolean("ASSESSMENT_CREATE", false);
        boolean mapsMode = args.getBoolean("MAPS_MODE", false);
        boolean duplicateMode = args.getBoolean("DUPLICATE_ACTION", false);
        boolean premiumAccess = args.getBoolean("PUZZLE_ENABLED", false);
        boolean certificateMode = args.getBoolean("CERTIFICATE_CREATE", false);
        String chapterId = args.getString("CERTIFICATE_CHAPTER_ID");
        String actionId = args.getString("CERTIFICATE_ACTION_ID");
        cancel.setOnClickListener(new ClickDispatcher(22, this));
        // The four booleans are positional, so swapping two arguments still compiles but changes
        // which mode the rows act on.
        CreateActionTypeCallback callback = new ActionTypeListener(this, makeAssessmentMode, certificateMode, assessmentMode, mapsMode, actionId, chapterId);
        CreateActionTypeAdapter adapter = new CreateActionTypeAdapter(callback);
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        recyclerView.setAdapter(adapter);
        ArrayList<Object> items = new ArrayList<>();
        // The title and type lists are read by the same index i, so skipping a row does not shift
        // them. For example, if the puzzle title sits at index 3 without premium, index 3 is
        // dropped and index 4 still reads ACTION_TYPES.get(4).
        for (int i = 0; i < ActionErrorCode.ACTION_TITLE_IDS.size(); i++) {
            int titleResId = ActionErrorCode.ACTION_TITLE_IDS.get(i);
            ResourceItem item;
            // The word puzzle row appears only when PUZZLE_ENABLED is true, and it takes its own
            // icon instead of one looked up by type.
            if (titleResId == R.string.action_word_puzzle) {
                if (!premiumAccess) continue;
                item = new ResourceItem(titleResId, R.drawable.ic_action_type_puzzle);
            } else {
                String type = ActionErrorCode.ACTION_TYPES.get(i);
                // Every other row takes its icon from the type at the same index, so ACTION_TYPES
                // needs an entry for each such index.
                int imageResId = ViewAnimations.actionIconRes(type);
                item = new ResourceItem(titleResId, imageResId);
            }
            items.add(item);
        }
        // The paste row is added after all the type rows, so it is always last when present.
        if (duplicateMode) {
            items.add(new PasteItem());
        }
        // The flags are set on the adapter before notifyDataSetChanged, so the first binding of
        // the rows already sees them.
        adapter.hasPremiumAccess = premiumAccess;
        adapter.canUseAssessment = makeAssessmentMode;
        adapter.canUseCertificate = certificateMode;
        // The adapter's list is cleared and refilled in place, and it holds both ResourceItem and
        // PasteItem rows.
        ArrayList adapterItems = adapter.actionTypes;
        adapterItems.clear();
        adapterItems.addAll(items);
        adapter.notifyDataSetChanged();
        return view;
    }

    @Override public void onDetach() {
        super.onDetach();
        listener = null;
        // Both fields hold the same host, so both are cleared to release it.
        callbacks = null;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on the BottomSheetDialogFragment superclass returning a
        // BottomSheetDialog.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(1));
        return dialog;
    }

    public interface CreateActionTypeCallback {}

    /**
     * What the host does with a row of this sheet: an upsell or a mode message when the type may
     * not be created here, the existing certificate, the chosen type, or the paste row.
     */
    public interface OnActionSelectedListener {
        void showAssessmentNotAvailable();
        void showCertificateNotAvailable();
        void showOnlyAssessmentAllowed();
        void showAssessmentNotAllowed();
        void showExistingCertificate(String chapterId, String actionId);
        void onActionTypeSelected(String type);
        void onOtherActionSelected();
    }

    /**
     * The rows' callback: the sheet and the flags it was opened with, under the names the row
     * click listener reads (a: assessments may be created, b: certificates may be created, c:
     * assessment mode, only assessments allowed, d: maps mode, no assessments, e: the existing
     * certificate action, f: its chapter).
     */
    public static final class ActionTypeListener implements CreateActionTypeCallback {
        public final CreateActionTypeDialogFragment this$0;
        public final boolean val$a;
        public final boolean val$b;
        public final boolean val$c;
        public final boolean val$d;
        public final String val$e;
        public final String val$f;

        public ActionTypeListener(CreateActionTypeDialogFragment fragment, boolean canCreateAssessment, boolean canCreateCertificate,
                boolean assessmentMode, boolean mapsMode, String certificateActionId, String certificateChapterId) {
            this.this$0 = fragment;
            this.val$a = canCreateAssessment;
            this.val$b = canCreateCertificate;
            this.val$c = assessmentMode;
            this.val$d = mapsMode;
            this.val$e = certificateActionId;
            this.val$f = certificateChapterId;
        }
    }
}
