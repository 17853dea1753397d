/*
 * Shows a full-screen transparent dialog with close, certificate, group, home and maps buttons.
 * The host must implement ProgramCompletedActions and is held as listener from attach to detach.
 * onCreateView wires each button to a ProgramCompletedClickListener and shows or hides buttons
 * from three boolean arguments.
 */
package com.mivetor.app.view.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseRewardFragment;

public class ProgramCompletedDialogFragment extends BaseRewardFragment {

    public static final int DEFAULT_FLAGS;

    @BindView(R.id.closeDialog)
    ImageView closeDialog;
    @BindView(R.id.viewCertificate)
    TextView viewCertificate;
    @BindView(R.id.submitMaps)
    TextView submitMaps;
    @BindView(R.id.viewGroup)
    TextView viewGroup;
    @BindView(R.id.viewHome)
    TextView viewHome;

    public ProgramCompletedActions listener;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Any other host throws at attach, so listener is set for the whole time the fragment is
        // attached.
        if(context instanceof ProgramCompletedActions) {
            listener = (ProgramCompletedActions) context;
        } else {
            throw new IllegalArgumentException("Context must implement ProgramCompletedListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTransparent);
    }

    @Nullable @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_program_completed, container, false);
        // The Unbinder is kept in unbinder so the bindings can be cleared later.
        unbinder = ButterKnife.bind(this, rootView);
        // Each listener gets this fragment and a number that tells the buttons apart: 0 close, 1
        // certificate, 2 group, 3 home, 4 maps.
        closeDialog.setOnClickListener(new ProgramCompletedClickListener(this, 0));
        viewCertificate.setOnClickListener(new ProgramCompletedClickListener(this, 1));
        viewGroup.setOnClickListener(new ProgramCompletedClickListener(this, 2));
        viewHome.setOnClickListener(new ProgramCompletedClickListener(this, 3));
        submitMaps.setOnClickListener(new ProgramCompletedClickListener(this, 4));

        Bundle args = requireArguments();
        // Absent keys read as false. So the certificate and maps buttons stay hidden unless their
        // keys are set, but the group button shows unless WALL_UNAVAILABLE is true.
        boolean hasCert = args.getBoolean("HAS_CERTIFICATE");
        boolean hasWall = !args.getBoolean("WALL_UNAVAILABLE");
        boolean hasMaps = args.getBoolean("HAS_MAPS");

        viewCertificate.setVisibility(hasCert ? View.VISIBLE : View.GONE);
        viewGroup.setVisibility(hasWall ? View.VISIBLE : View.GONE);
        submitMaps.setVisibility(hasMaps ? View.VISIBLE : View.GONE);
        // With maps shown, the home button takes the gray border drawable; otherwise it takes the
        // lake blue one.
        viewHome.setBackgroundResource(hasMaps ? R.drawable.rounded_deep_gray_border : R.drawable.rounded_button_lake_blue);
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

}
