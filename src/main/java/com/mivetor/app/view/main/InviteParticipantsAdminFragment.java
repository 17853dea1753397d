/*
 * Shows an admin screen for inviting participants to one or more programs listed in the
 * PROGRAM_SHARE_METADATA argument. With one entry that program is shared at once; otherwise the
 * select-group card is shown, and onItemSelected shares the entry whose company name matches the
 * choice. The presenter is taken from the application component in onCreate and calls back through
 * the InviteView methods to fill in details, show or hide link cards and show dialogs. Each link
 * and button gets an InviteParticipantsClickListener with an integer code from 0 to 4.
 */
package com.mivetor.app.view.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.presentation.main.InvitePresenter;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.DialogBuilder;
import org.parceler.Parcels;
import app.view.dialog.ThemedDialog;

import java.util.List;

import javax.inject.Inject;

public class InviteParticipantsAdminFragment extends RewardFragment
    implements InvitePresenter.InviteView, ProgramSelectionListener {

  @BindView(R.id.programName)
  TextView programsTitle;
  @BindView(R.id.linkText)
  TextView linkText;
  @BindView(R.id.shareProgram)
  LinearLayout shareProgram;
  @BindView(R.id.invite)
  LinearLayout invite;
  @BindView(R.id.enterEmail)
  EditText enterEmail;
  @Inject
  InvitePresenter presenter;
  @BindView(R.id.inviteHeader)
  HtmlTextView headerTextView;
  @BindView(R.id.orgName)
  TextView organizationName;
  @BindView(R.id.programImage)
  RoundedImageView programImage;
  @BindView(R.id.selectGroupParent)
  CardView selectGroupParent;
  @BindView(R.id.selectGroup)
  TextView selectGroup;
  @BindView(R.id.inviteLearnerParent)
  CardView inviteLearnerParent;
  @BindView(R.id.shareProgramLinkParent)
  CardView shareProgramLinkParent;
  @BindView(R.id.shareGroupLinkParent)
  CardView shareGroupLinkParent;
  @BindView(R.id.linkGroupText)
  TextView linkGroupText;
  @BindView(R.id.shareGroup)
  LinearLayout shareGroup;

  /**
   * Click code shared by both link-text listeners; the share, group-share, invite and select-group
   * controls get 1 to 4.
   */
  public static final int ZERO = 0;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Taken in onCreate, before onViewCreated shares through it.
    Mivetor application = (Mivetor) requireContext().getApplicationContext();
    presenter = application.appComponent.invitePresenter();
    // Presenter callbacks reach this fragment through this field, including the showInviteError
    // call made in onViewCreated.
    presenter.view = this;

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.invitation_participants_admin_fragment,
        container, false);

    // The Unbinder is kept in unbinder; the bound view fields stay null until this call.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Restores the list from the parceled argument; requireArguments throws if the fragment was
    // created without arguments.
    List<ProgramShareMetadata> programShareMetadata = Parcels
        .unwrap(requireArguments().getParcelable("PROGRAM_SHARE_METADATA"));

    // A single program is shared directly; several require picking a group first
    if (programShareMetadata.size() == 1) {
      presenter.shareProgram(programShareMetadata.get(0));
    } else {
      // Goes through the presenter's view, which is this fragment, so selectGroupParent becomes
      // visible.
      presenter.view.showInviteError();
    }

    // Details always come from the first entry's subscription id, whatever the list size; an empty
    // list throws IndexOutOfBoundsException here.
    presenter.loadShareDetails(programShareMetadata.get(0).getSubscriptionId());
    // One listener instance serves both link texts, so either one triggers code 0.
    InviteParticipantsClickListener linkClickListener = new InviteParticipantsClickListener(this, ZERO);
    linkText
        .setOnClickListener(linkClickListener);
    linkGroupText
        .setOnClickListener(linkClickListener);
    shareProgram
        .setOnClickListener(new InviteParticipantsClickListener(this, 1));
    shareGroup
        .setOnClickListener(new InviteParticipantsClickListener(this, 2));
    invite
        .setOnClickListener(new InviteParticipantsClickListener(this, 3));
    selectGroup
        .setOnClickListener(new InviteParticipantsClickListener(this, 4));
  }

  @Override
  public void showInvitationLink(String invitationLink) {
    shareGroupLinkParent.setVisibility(View.VISIBLE);
    linkGroupText.setText(invitationLink);
  }

  @Override
  public void showShareDetails(String programName, String description, String programImageUrl,
      String companyName) {
    // The gray rounded drawable shows while the image loads and again if the load fails; the
    // description argument is not displayed.
    Glide.with(this)
        .load(programImageUrl)
        .placeholder(R.drawable.rounded_button_light_gray)
        .error(R.drawable.rounded_button_light_gray)
        .into(programImage);

    programsTitle.setText(programName);
    organizationName.setText(companyName);
  }

  @Override
  public void showCourseLink(String invitationLink) {
    shareProgramLinkParent.setVisibility(View.VISIBLE);
    linkText.setText(invitationLink);
  }

  @Override
  public void showLoadError() {
    linkText.setText(R.string.link_unavailable_invite);
    // Disabled views take no clicks, so the unavailable link and its share button stop reaching
    // their listeners.
    linkText.setEnabled(false);
    shareProgram.setEnabled(false);
  }

  @Override
  public void showRetryError() {
    linkGroupText.setText(R.string.link_unavailable_invite);
    linkGroupText.setEnabled(false);
    shareGroup.setEnabled(false);
  }

  @Override
  public void showLoading() {
    shareProgramLinkParent.setVisibility(View.GONE);
  }

  @Override
  public void hideProgress() {
    // Despite the method name, only a dialog with the invitation_not_sent text is shown; no
    // progress view is touched.
    DialogBuilder.createTextOkDialog(requireContext(), null, getString(R.string.invitation_not_sent),
        null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
  }

  @Override
  public void onInviteSent() {
    DialogBuilder.createTextOkDialog(requireContext(), null, getString(R.string.invitation_sent),
        null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    // The address is cleared only after a successful send, so after a failure the typed email
    // stays for another try.
    enterEmail.setText(null);
  }

  @Override
  public void showInviteError() {
    selectGroupParent.setVisibility(View.VISIBLE);
  }

  @Override
  public void showCompanyHeader(String learningGroupTag, String companyName) {
    headerTextView.setHtml(getString(R.string.invite_participants_header, companyName));

    inviteLearnerParent.setVisibility(View.VISIBLE);
    // Keeps the learning-group tag on the invite button so code holding that view can read it
    // back.
    invite.setTag(learningGroupTag);
  }

  @Override
  public void showInviteOptions() {
    shareGroupLinkParent.setVisibility(View.GONE);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  public void onItemSelected(String companyName) {
    List<ProgramShareMetadata> programMetadata = Parcels
        .unwrap(requireArguments().getParcelable("PROGRAM_SHARE_METADATA"));
    // Takes the first entry whose company name equals the chosen one: with entries for companies A
    // and B, choosing B shares the second; a name with no match makes get() throw
    // NoSuchElementException.
    ProgramShareMetadata metadata = programMetadata.stream()
        .filter(x -> x.getCompanyName().equals(companyName)).findFirst().get();
    selectGroup.setText(metadata.getCompanyName());
    presenter.shareProgram(metadata);
  }
}
