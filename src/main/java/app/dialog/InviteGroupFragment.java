/*
 * Shows a bottom sheet for inviting people to a group and, when a course is given, sharing a
 * program link, acting as the view of InvitePresenter. onCreate takes the presenter from the
 * application component and registers this fragment as its view. onCreateView looks up every
 * required view by hand and builds ShareDialogBinding, failing with the name of the first missing
 * view. onViewCreated reads the arguments packed by Companion.newInstance, asks the presenter for
 * share details and links, and wires the click listeners. The presenter answers through the show
 * and error callbacks, which toggle card visibility and text. onDestroyView detaches the presenter
 * and clears the binding, so any binding access after that throws.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import app.company.BottomSheetShowListener;
import app.util.DialogBuilder;
import app.view.dialog.ThemedDialog;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.InvitePresenter;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseBottomSheetFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import ui.ShareDialogBinding;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

public final class InviteGroupFragment extends BaseBottomSheetFragment implements InvitePresenter.InviteView {

    /**
     * Holds newInstance; the instance is created once with the int constructor.
     */
    public static final Companion Companion = new Companion(0);

    /**
     * Null outside the view's lifetime; set in onCreateView and cleared in onDestroyView.
     */
    public ShareDialogBinding binding;

    // The binding is only set between onCreateView and onDestroyView.
    public final ShareDialogBinding getNonNullBinding() {
        // checkNotNull throws if this runs before onCreateView or after onDestroyView, for example
        // from a late presenter callback.
        ShareDialogBinding it = binding;
        Intrinsics.checkNotNull(it);
        return it;
    }

    @Inject
    public InvitePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        // Casts the application context to Mivetor, so this throws ClassCastException under any
        // other application class.
        presenter = ((Mivetor) context.getApplicationContext()).component.invitePresenter();
        // Registers as the view before any view exists; the presenter requests that need the
        // binding are only started from onViewCreated.
        getPresenter().view = this;
    }

    @Override
    public void showShareDetails(String organization, String group,
                                 String imageUrl, String orgName) {
        Intrinsics.checkNotNullParameter(organization, "organization");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(orgName, "orgName");
        ShareDialogBinding views = getNonNullBinding();
        // Reveals the program card that starts hidden unless this callback runs.
        CardView cardView = views.distributeProgramParent;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.distributeProgramParent");
        cardView.setVisibility(View.VISIBLE);
        // Both texts take the organization and the group_name argument; the header replaces the
        // group-only text set in onViewCreated.
        views.distributeProgramDescription.setText(getString(R.string.distributed_program, organization, requireArguments().getString("group_name")));
        views.inviteHeader.setHtml(getString(R.string.invite_learners_course_text, organization, requireArguments().getString("group_name"), getString(R.string.app_name)));
    }

    @Override
    public void showInvitationLink(String str) {
        // Shows the group link card with the link the presenter fetched.
        ShareDialogBinding views = getNonNullBinding();
        CardView cardView = views.shareGroupLinkParent;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.shareGroupLinkParent");
        cardView.setVisibility(View.VISIBLE);
        views.linkGroupText.setText(str);
    }

    @Override
    public void showInviteOptions() {
        // Hides the group link card, the same as showLoading does.
        ShareDialogBinding views = getNonNullBinding();
        CardView cardView = views.shareGroupLinkParent;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.shareGroupLinkParent");
        cardView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        ShareDialogBinding views = getNonNullBinding();
        CardView cardView = views.shareGroupLinkParent;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.shareGroupLinkParent");
        cardView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        // Builds a themed text dialog carrying the invitation_not_sent string and shows it at
        // once.
        DialogBuilder.createTextOkDialog(
                requireContext(),
                null,
                getString(R.string.invitation_not_sent),
                null,
                ThemedDialog.DialogStyle.EDIT_DIALOG)
                .show();
    }

    @Override
    public void showRetryError() {
        ShareDialogBinding views = getNonNullBinding();
        // Replaces the group link with the unavailable message and disables both the text and the
        // share row, so their click listeners no longer fire.
        views.linkGroupText.setText(R.string.link_unavailable_invite);
        TextView setText = views.linkGroupText;
        setText.setEnabled(false);
        LinearLayout setEnabled = views.shareGroup;
        setEnabled.setEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Share details are requested with the combined "companyIdcourseId" argument, which may be
        // null.
        getPresenter().loadShareDetails(requireArguments().getString("companyIdcourseId"));
        String courseId = requireArguments().getString("courseId");
        boolean flag = false;
        // A missing or blank course id, such as "" or "  ", fetches only the group link; otherwise
        // the course link is fetched as well.
        if (courseId == null || StringsKt.isBlank(courseId)) {
            flag = true;
        }
        if (flag) {
            getPresenter().fetchInvitationLink(requireArguments().getString("companyId"));
        } else {
            getPresenter().fetchInvitationLink(requireArguments().getString("companyId"));
            getPresenter().fetchCourseInvitationLink(requireArguments().getString("companyId"), requireArguments().getString("courseId"));
        }
        ShareDialogBinding views = getNonNullBinding();
        // Default header, later replaced by showShareDetails if the presenter reports program
        // details.
        views.inviteHeader.setHtml(getString(R.string.invite_learners_text, requireArguments().getString("group_name"), getString(R.string.app_name)));
        TextView textView = views.stepPreview;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.stepPreview");
        // 0 is View.VISIBLE and 8 is View.GONE, so the step label and the finish button only
        // appear when the FROM_CREATE_GROUP argument is true.
        textView.setVisibility(requireArguments().getBoolean("FROM_CREATE_GROUP") ? 0 : 8);
        // The step label reads as step 2 of 2, from the steps_dynamic format.
        views.stepPreview.setText(getString(R.string.steps_dynamic, "2", "2"));
        RelativeLayout relativeLayout = views.finishBtnParent;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.finishBtnParent");
        relativeLayout.setVisibility(requireArguments().getBoolean("FROM_CREATE_GROUP") ? 0 : 8);
        // Each DialogClickListener picks its action from the number passed; both link texts share
        // the single listener built with 2.
        views.close.setOnClickListener(new DialogClickListener(this, 0));
        views.finishBtn.setOnClickListener(new DialogClickListener(this, 1));
        DialogClickListener dialogClickListener = new DialogClickListener(this, 2);
        views.linkText.setOnClickListener(dialogClickListener);
        views.linkGroupText.setOnClickListener(dialogClickListener);
        views.shareProgram.setOnClickListener(new DialogClickListener(this, 3));
        views.shareGroup.setOnClickListener(new DialogClickListener(this, 4));
        views.invite.setOnClickListener(new DialogClickListener(this, 5));
    }

    @Override
    public void showCompanyHeader(String companyTitle, String companyImageUrl) {
    }

    @Override
    public void showCourseLink(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        ShareDialogBinding views = getNonNullBinding();
        // Reveals the program link card and fills it with the course link.
        CardView cardView = views.shareProgramLinkParent;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.shareProgramLinkParent");
        cardView.setVisibility(View.VISIBLE);
        views.linkText.setText(link);
    }

    @Override
    public void showLoadError() {
        ShareDialogBinding views = getNonNullBinding();
        // Counterpart of showRetryError for the program link: shows the unavailable message and
        // disables the text and the share-program row.
        views.linkText.setText(R.string.link_unavailable_invite);
        TextView setText = views.linkText;
        setText.setEnabled(false);
        LinearLayout setEnabled = views.shareProgram;
        setEnabled.setEnabled(false);
    }

    @Override
    public void showInviteError() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden and the presenter detached before the binding is cleared, so
        // later getNonNullBinding calls fail fast instead of touching a destroyed view hierarchy.
        hideKeyboard();
        getPresenter().detachView();
        binding = null;
    }

    @Override
    public void onInviteSent() {
        DialogBuilder.createTextOkDialog(
                requireContext(),
                null,
                getString(R.string.invitation_sent),
                null,
                ThemedDialog.DialogStyle.EDIT_DIALOG)
                .show();
        // Clears the email field after a successful invite so the next address can be typed fresh.
        getNonNullBinding().enterEmail.setText(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the root must be a RelativeLayout for the
        // cast when the binding is built.
        View root = inflater.inflate(R.layout.fragment_invite_group, container, false);
        // ID of the first required view that the layout is missing
        int missingId;
        // Each step sets missingId before its lookup, so a break leaves the id of the view that
        // was not found; for example, without enterEmail the break happens with missingId equal to
        // R.id.enterEmail.
        findViews:
        {
            missingId = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(root, R.id.close);
            if (close == null) {
                break findViews;
            }
            missingId = R.id.distributeProgramDescription;
            TextView distributeProgramDescription = (TextView) ViewBindings.findChildViewById(root, R.id.distributeProgramDescription);
            if (distributeProgramDescription == null) {
                break findViews;
            }
            missingId = R.id.distributeProgramParent;
            CardView distributeProgramParent = (CardView) ViewBindings.findChildViewById(root, R.id.distributeProgramParent);
            if (distributeProgramParent == null) {
                break findViews;
            }
            missingId = R.id.enterEmail;
            EditText enterEmail = (EditText) ViewBindings.findChildViewById(root, R.id.enterEmail);
            if (enterEmail == null) {
                break findViews;
            }
            missingId = R.id.finishBtn;
            Button finishBtn = (Button) ViewBindings.findChildViewById(root, R.id.finishBtn);
            if (finishBtn == null) {
                break findViews;
            }
            missingId = R.id.finishBtnParent;
            RelativeLayout finishBtnParent = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.finishBtnParent);
            if (finishBtnParent == null) {
                break findViews;
            }
            missingId = R.id.header;
            // The header and, later, mainScrollLayout must exist, but neither is stored in the
            // binding.
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.header) == null) {
                break findViews;
            }
            missingId = R.id.headerText;
            TextView headerText = (TextView) ViewBindings.findChildViewById(root, R.id.headerText);
            if (headerText == null) {
                break findViews;
            }
            missingId = R.id.invite;
            LinearLayout invite = (LinearLayout) ViewBindings.findChildViewById(root, R.id.invite);
            if (invite == null) {
                break findViews;
            }
            missingId = R.id.inviteCoCuratorTitle;
            TextView inviteCoCuratorTitle = (TextView) ViewBindings.findChildViewById(root, R.id.inviteCoCuratorTitle);
            if (inviteCoCuratorTitle == null) {
                break findViews;
            }
            missingId = R.id.inviteHeader;
            HtmlTextView inviteHeader = (HtmlTextView) ViewBindings.findChildViewById(root, R.id.inviteHeader);
            if (inviteHeader == null) {
                break findViews;
            }
            missingId = R.id.linkGroupText;
            TextView linkGroupText = (TextView) ViewBindings.findChildViewById(root, R.id.linkGroupText);
            if (linkGroupText == null) {
                break findViews;
            }
            missingId = R.id.linkText;
            TextView linkText = (TextView) ViewBindings.findChildViewById(root, R.id.linkText);
            if (linkText == null) {
                break findViews;
            }
            missingId = R.id.mainScrollLayout;
            if ((NestedScrollView) ViewBindings.findChildViewById(root, R.id.mainScrollLayout) == null) {
                break findViews;
            }
            missingId = R.id.privacyNoteGroupSignup;
            TextView privacyNoteGroupSignup = (TextView) ViewBindings.findChildViewById(root, R.id.privacyNoteGroupSignup);
            if (privacyNoteGroupSignup == null) {
                break findViews;
            }
            missingId = R.id.privacyNoteInvite;
            TextView privacyNoteInvite = (TextView) ViewBindings.findChildViewById(root, R.id.privacyNoteInvite);
            if (privacyNoteInvite == null) {
                break findViews;
            }
            missingId = R.id.privacyNoteSignup;
            TextView privacyNoteSignup = (TextView) ViewBindings.findChildViewById(root, R.id.privacyNoteSignup);
            if (privacyNoteSignup == null) {
                break findViews;
            }
            missingId = R.id.shareGroup;
            LinearLayout shareGroup = (LinearLayout) ViewBindings.findChildViewById(root, R.id.shareGroup);
            if (shareGroup == null) {
                break findViews;
            }
            missingId = R.id.shareGroupLinkParent;
            CardView shareGroupLinkParent = (CardView) ViewBindings.findChildViewById(root, R.id.shareGroupLinkParent);
            if (shareGroupLinkParent == null) {
                break findViews;
            }
            missingId = R.id.shareGroupSignupLinkText;
            TextView shareGroupSignupLinkText = (TextView) ViewBindings.findChildViewById(root, R.id.shareGroupSignupLinkText);
            if (shareGroupSignupLinkText == null) {
                break findViews;
            }
            missingId = R.id.shareProgram;
            LinearLayout shareProgram = (LinearLayout) ViewBindings.findChildViewById(root, R.id.shareProgram);
            if (shareProgram == null) {
                break findViews;
            }
            missingId = R.id.shareProgramLinkParent;
            CardView shareProgramLinkParent = (CardView) ViewBindings.findChildViewById(root, R.id.shareProgramLinkParent);
            if (shareProgramLinkParent == null) {
                break findViews;
            }
            missingId = R.id.shareSignupLinkText;
            TextView shareSignupLinkText = (TextView) ViewBindings.findChildViewById(root, R.id.shareSignupLinkText);
            if (shareSignupLinkText == null) {
                break findViews;
            }
            missingId = R.id.stepPreview;
            TextView stepPreview = (TextView) ViewBindings.findChildViewById(root, R.id.stepPreview);
            if (stepPreview == null) {
                break findViews;
            }
            // Reached only when every lookup succeeded; the arguments follow the order
            // ShareDialogBinding's constructor expects.
            binding = new ShareDialogBinding((RelativeLayout) root, close,
                    distributeProgramDescription, distributeProgramParent, enterEmail, finishBtn, finishBtnParent,
                    headerText, invite, inviteCoCuratorTitle, inviteHeader, linkGroupText,
                    linkText, privacyNoteGroupSignup, privacyNoteInvite, privacyNoteSignup, shareGroup,
                    shareGroupLinkParent, shareGroupSignupLinkText, shareProgram, shareProgramLinkParent, shareSignupLinkText,
                    stepPreview);
            RelativeLayout rootView = getNonNullBinding().rootView;
            Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
            return rootView;
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the fragment's theme and hands the fragment to the show listener.
        Dialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme());
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(this));
        return bottomSheetDialog;
    }

    public final InvitePresenter getPresenter() {
        // Returns the presenter assigned in onCreate; a call before that throws instead of
        // returning null.
        InvitePresenter it = presenter;
        if (it != null) {
            return it;
        }
        // Intrinsics.m is expected to throw. The throw null after it only satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry to the private constructor, used only to create the Companion field.
         */
        public Companion(int marker) {
            this();
        }

        public static InviteGroupFragment newInstance(String str, String companyId, String str2, String groupName, boolean fromCreateGroup) {
            // companyId and groupName must not be null; the course id values may be null, which
            // onViewCreated treats as having no course.
            Intrinsics.checkNotNullParameter(companyId, "companyId");
            Intrinsics.checkNotNullParameter(groupName, "groupName");
            InviteGroupFragment inviteDialog = new InviteGroupFragment();
            Bundle args = new Bundle();
            // Keys here must match the ones read in onViewCreated and showShareDetails.
            args.putString("companyIdcourseId", str);
            args.putString("companyId", companyId);
            args.putString("courseId", str2);
            args.putString("group_name", groupName);
            args.putBoolean("FROM_CREATE_GROUP", fromCreateGroup);
            inviteDialog.setArguments(args);
            return inviteDialog;
        }
    }
}
