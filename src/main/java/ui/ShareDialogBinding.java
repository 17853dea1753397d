/*
 * Keeps the invite sheet's twenty-two child views plus its RelativeLayout root. The caller finds
 * all of them and passes them in through one constructor, and getRoot returns the root.
 */
package ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mivetor.app.utils.html.HtmlTextView;

/**
 * The views of the invite sheet (layout fragment_invite_group), found by the fragment that
 * inflates it and handed over in layout order.
 */
public final class ShareDialogBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView close;
    public final TextView distributeProgramDescription;
    /**
     * The three CardView fields sit at constructor positions four (distributeProgramParent),
     * eighteen (shareGroupLinkParent) and twenty-one (shareProgramLinkParent). Miscounting the
     * arguments can put one card in another's slot without a compile error.
     */
    public final CardView distributeProgramParent;
    public final EditText enterEmail;
    public final Button finishBtn;
    public final RelativeLayout finishBtnParent;
    public final TextView headerText;
    public final LinearLayout invite;
    public final TextView inviteCoCuratorTitle;
    /**
     * This field is typed HtmlTextView, not TextView, so the view passed for it must be of that
     * class.
     */
    public final HtmlTextView inviteHeader;
    public final TextView linkGroupText;
    public final TextView linkText;
    public final TextView privacyNoteGroupSignup;
    public final TextView privacyNoteInvite;
    public final TextView privacyNoteSignup;
    public final LinearLayout shareGroup;
    public final CardView shareGroupLinkParent;
    public final TextView shareGroupSignupLinkText;
    public final LinearLayout shareProgram;
    public final CardView shareProgramLinkParent;
    public final TextView shareSignupLinkText;
    public final TextView stepPreview;

    /**
     * After rootView, the parameters follow alphabetical order of the field names. Many neighbours
     * share a type, such as privacyNoteGroupSignup, privacyNoteInvite and privacyNoteSignup, or
     * linkGroupText and linkText. A swap there compiles and binds text or listeners to the wrong
     * view, so match each argument to its field name.
     */
    public ShareDialogBinding(
            RelativeLayout rootView, ImageView close, TextView distributeProgramDescription,
            CardView distributeProgramParent, EditText enterEmail, Button finishBtn,
            RelativeLayout finishBtnParent, TextView headerText, LinearLayout invite,
            TextView inviteCoCuratorTitle, HtmlTextView inviteHeader, TextView linkGroupText,
            TextView linkText, TextView privacyNoteGroupSignup, TextView privacyNoteInvite,
            TextView privacyNoteSignup, LinearLayout shareGroup, CardView shareGroupLinkParent,
            TextView shareGroupSignupLinkText, LinearLayout shareProgram,
            CardView shareProgramLinkParent, TextView shareSignupLinkText, TextView stepPreview) {
        this.rootView = rootView;
        this.close = close;
        this.distributeProgramDescription = distributeProgramDescription;
        this.distributeProgramParent = distributeProgramParent;
        this.enterEmail = enterEmail;
        this.finishBtn = finishBtn;
        this.finishBtnParent = finishBtnParent;
        this.headerText = headerText;
        this.invite = invite;
        this.inviteCoCuratorTitle = inviteCoCuratorTitle;
        this.inviteHeader = inviteHeader;
        this.linkGroupText = linkGroupText;
        this.linkText = linkText;
        this.privacyNoteGroupSignup = privacyNoteGroupSignup;
        this.privacyNoteInvite = privacyNoteInvite;
        this.privacyNoteSignup = privacyNoteSignup;
        this.shareGroup = shareGroup;
        this.shareGroupLinkParent = shareGroupLinkParent;
        this.shareGroupSignupLinkText = shareGroupSignupLinkText;
        this.shareProgram = shareProgram;
        this.shareProgramLinkParent = shareProgramLinkParent;
        this.shareSignupLinkText = shareSignupLinkText;
        this.stepPreview = stepPreview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
