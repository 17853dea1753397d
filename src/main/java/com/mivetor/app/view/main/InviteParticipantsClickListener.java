/*
 * Handles the buttons on the admin invite-participants fragment, with the action code given at
 * construction picking the behaviour. Code 0 copies the personal link to the clipboard and
 * confirms it in a dialog. Codes 1 and 2 share the personal or group link as plain text. Code 3
 * validates the typed email and then logs analytics and invites the user. Any other code passes
 * the program share metadata from the fragment's arguments to a group-picker dialog. Each branch
 * reads the fragment's current views and presenter at click time, so the fragment must still be
 * attached.
 */
package com.mivetor.app.view.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.InvitePresenter;

import app.view.dialog.ThemedDialog;
import util.DialogBuilder;
import app.util.EmailValidator;

import java.util.HashMap;
import java.util.List;

public final class InviteParticipantsClickListener implements View.OnClickListener
{
    public final int action;
    public final InviteParticipantsAdminFragment fragment;

    public InviteParticipantsClickListener(InviteParticipantsAdminFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch(action)
        {
            case 0:
            {
                // requireActivity throws if the fragment has already been detached when the click
                // arrives.
                ClipboardManager clipboard = (ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label reuses the copied-to-clipboard string, and the clip text is
                // whatever the link view shows at this moment.
                ClipData clip = ClipData.newPlainText(fragment.getString(R.string.copied_to_clipboard), fragment.linkText.getText());
                clipboard.setPrimaryClip(clip);

                DialogBuilder.createDialog(fragment.requireContext(), fragment.getString(R.string.copied_to_clipboard), fragment.getString(R.string.link_copied_to_keyboard), null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
                break;
            }
            case 1:
            {
                // Codes 1 and 2 differ only in the source view: this one shares the personal link.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, fragment.linkText.getText());
                share.setType("text/plain");

                fragment.startActivityWithSlide(share);
                break;
            }
            case 2:
            {
                // Shares the group link text instead of the personal link.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, fragment.linkGroupText.getText());
                share.setType("text/plain");

                fragment.startActivityWithSlide(share);
                break;
            }
            case 3:
            {
                // The group id lives in the invite button's tag, so a tag that was never set makes
                // toString throw here.
                String groupId = fragment.invite.getTag().toString();

                // first validate email
                if(EmailValidator.isValid(fragment.enterEmail.getText().toString()))
                {
                    // The analytics event is sent before the invite request, with programId always
                    // null; an invalid email skips both and shows the generic error dialog through
                    // fetchData instead.
                    InvitePresenter presenter = fragment.presenter;
                    String email = fragment.enterEmail.getText().toString();
                    String programName = fragment.programsTitle.getText().toString();
                    HashMap<String, Object> props = new HashMap<>();
                    props.put("groupId", groupId);
                    props.put("programId", null);
                    props.put("invitedById", presenter.userRepository.getUserId());
                    props.put("programName", programName);
                    props.put("invitedUserEmail", email);
                    presenter.sessionRepo.trackWithProperties("Button Invite Learner Clicked", props);

                    // The email is read from the field again here, so the invite uses the same
                    // text that was checked and tracked.
                    fragment.presenter.inviteUser(groupId, fragment.enterEmail.getText().toString());
                    // The keyboard is hidden and focus cleared only after a valid submit, so a
                    // rejected email stays editable.
                    fragment.hideKeyboard();
                    fragment.enterEmail.clearFocus();
                }
                else fragment.fetchData(fragment.getString(R.string.error_title_generic), fragment.getString(R.string.invalid_email_check), ThemedDialog.DialogStyle.REGULAR_DIALOG);

                break;
            }
            default:
            {
                // requireArguments throws if the fragment has no arguments; the list is unwrapped
                // from its Parceler wrapper and wrapped again under the same key for the picker
                // dialog.
                List shareMetadata = (List) org.parceler.Parcels.unwrap(fragment.requireArguments().getParcelable("PROGRAM_SHARE_METADATA"));
                ShareSelectGroupDialogFragment groupFragment = new ShareSelectGroupDialogFragment();
                Bundle args = new Bundle();
                args.putParcelable("PROGRAM_SHARE_METADATA", org.parceler.Parcels.wrap(shareMetadata));
                groupFragment.setArguments(args);

                // Shown through the parent fragment manager, so the dialog is attached to the host
                // of this fragment rather than nested inside it.
                groupFragment.show(fragment.getParentFragmentManager(), "ShareSelectGroupDialogFragment");
            }
        }
    }
}
