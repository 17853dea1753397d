/*
 * Shows a bottom sheet of camera actions that all share one output file. newInstance packs the
 * option list, the file and a null title into the fragment arguments. onAttach takes the listener
 * from the host context or the target fragment. onCreateView reads the arguments back, fills an
 * OptionAdapter and attaches it to the list. The view bindings are released in onDestroy, and the
 * listener is cleared in onDetach, so it is set only between attach and detach.
 */
package com.mivetor.app.view.dialogs.camera;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivetor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.dispatch.ObservableUtils;
import events.ActionEventListener;
import app.feed.CollectionSupplier;
import com.mivetor.app.view.views.other.DispatchingCallback;

public class CameraOptionsDialogFragment extends BottomSheetDialogFragment {

    /**
     * Callers must use this factory, because onCreateView reads these argument keys through
     * requireArguments, which throws when no arguments were set. The data list passes through a
     * stream step and is collected into a new list before it is stored, so an empty list gives an
     * empty sheet.
     */
    public static CameraOptionsDialogFragment newInstance(ArrayList data, File outputUri) {
        CameraOptionsDialogFragment cameraOptionsDialogFragment = new CameraOptionsDialogFragment();
        Bundle bundle = new Bundle();
        // Options are stored as strings in the arguments and mapped back in the view creation
        bundle.putStringArrayList("OPTION_DATA", (ArrayList) ObservableUtils.streamOp(26, data.stream()).collect(Collectors.toCollection(new CollectionSupplier(1))));
        bundle.putSerializable("OPTION_FILE", outputUri);
        // A null title is always stored here, which makes onCreateView hide the title view.
        bundle.putString("OPTION_TITLE", null);
        cameraOptionsDialogFragment.setArguments(bundle);
        return cameraOptionsDialogFragment;
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    public ActionEventListener optionListener;
    public interface CameraOptionListener {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context is checked first, so an activity that implements the listener wins
        // over a target fragment. If neither implements it, attaching fails with an exception.
        if (context instanceof ActionEventListener) {
            this.optionListener = (ActionEventListener) context;
        } else if (getTargetFragment() instanceof ActionEventListener) {
            this.optionListener = (ActionEventListener) getTargetFragment();
        } else {
            throw new RuntimeException("OnOptionTypeListener not implemented");
        }
    }

    @BindView(R.id.title) protected TextView title;
    @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
    /**
     * Kept so that onDestroy can release the bindings; it stays null if the view was never
     * created.
     */
    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog is built, which is why it is called here and not
        // in onCreateView.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View layout = inflater.inflate(R.layout.custom_option_dialog, viewGroup, false);
        // Binding has to happen before title and recyclerView are used below, because they are
        // still null until then.
        unbinder = ButterKnife.bind(this, layout);

        List optionData = (List) ObservableUtils.streamOp(27, this.requireArguments().getStringArrayList("OPTION_DATA").stream()).collect(Collectors.toList());
        String optionTitle = this.requireArguments().getString("OPTION_TITLE");
        File file = (File) this.requireArguments().getSerializable("OPTION_FILE");

        // The click callback captures this fragment and the output file, so every option tapped in
        // the adapter is dispatched with the same file.
        OptionAdapter optionAdapter = new OptionAdapter(new DispatchingCallback(this, 8, file));
        // With no title, an empty string is set and the view is then hidden, so it takes no space
        // in the sheet.
        title.setText(optionTitle != null ? optionTitle : "");
        title.setVisibility(optionTitle == null ? View.GONE : View.VISIBLE);
        // The items are replaced before the adapter is notified, and the adapter is attached only
        // once it holds its data.
        optionAdapter.items.clear();
        optionAdapter.items.addAll(optionData);
        optionAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(optionAdapter);
        return layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreateView never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Reset the listener
        optionListener = null;
    }
}
