/*
 * Shows a full-screen, transparent, read-only panel with the company, organization and group names
 * from a DistributeDialogData passed in the fragment arguments under "DIALOG_DATA". onCreate sets
 * the dialog style, and onCreateView inflates the layout, binds the views through ButterKnife,
 * wires the close button and fills the three text views.
 */
package com.mivetor.app.view.dialogs.distribute;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.events4.ClickDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseRewardFragment;

import org.parceler.Parcels;

public class DistributeCompanyViewSettingsDialogFragment extends BaseRewardFragment {

    public static final int NO_FLAGS = 0;


    @BindView(R.id.closeDialog)
    Button closeDialog;

    @BindView(R.id.groupName)
    TextView groupName;
    @BindView(R.id.organizationName)
    TextView organizationName;
    @BindView(R.id.libraryName)
    TextView libraryName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for the full-screen
        // transparent theme to take effect.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTransparent);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_distribute_view_settings, container, false);
        // The unbinder goes into the inherited field, so the base class can release the bound
        // views later.
        unbinder = ButterKnife.bind(this, view);

        closeDialog.setOnClickListener(new ClickDispatcher(18, this));
        // requireArguments throws if the fragment was created without arguments, and the
        // "DIALOG_DATA" entry must hold a Parceler-wrapped DistributeDialogData.
        DistributeDialogData data = Parcels.unwrap(requireArguments().getParcelable("DIALOG_DATA"));

        // The view bound as groupName shows the company name, and libraryName (below) shows the
        // group name.
        groupName.setText(data.getCompanyName());
        organizationName.setText(data.getOrganizationName());
        // A null or empty group name shows as "-", so the row is never blank.
        String library = TextUtils.isEmpty(data.getGroupName())?"-":data.getGroupName();
        libraryName.setText(library);

        return view;
    }
}
