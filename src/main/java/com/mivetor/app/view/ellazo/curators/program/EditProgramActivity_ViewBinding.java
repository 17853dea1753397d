/*
 * Fills the view fields of EditProgramActivity from its layout, on top of the views
 * BaseEditActivity_ViewBinding binds. The constructor runs the base binding first and then looks
 * up each required view by id and type. unbind reverses this: it refuses to run twice, nulls every
 * field it set, and then lets the base class clear its own.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_ViewBinding;

/**
 * Binds the program editor's views (the @BindView fields of EditProgramActivity) after the base
 * editor has bound its own.
 */
public class EditProgramActivity_ViewBinding extends BaseEditActivity_ViewBinding {
    /**
     * The bound activity; null after unbind, and that null is what lets the second unbind be
     * detected.
     */
    private EditProgramActivity target;

    public EditProgramActivity_ViewBinding(EditProgramActivity target, View view) {
        // The base editor's views are bound before any of this screen's.
        super(target, view);
        this.target = target;
        // The field is named title, but the view it gets is R.id.headerTitle.
        target.title = Utils.findRequiredViewAsType(view, R.id.headerTitle, "field 'title'", TextView.class);
        target.courseTitle = Utils.findRequiredViewAsType(view, R.id.courseTitle, "field 'courseTitle'", TextView.class);
        // The description, tagline and biography are bound as HtmlTextView, not as plain TextView,
        // so the layout must use that class for those ids.
        target.courseDescription = Utils.findRequiredViewAsType(view, R.id.courseDescription, "field 'courseDescription'", HtmlTextView.class);
        target.courseTagline = Utils.findRequiredViewAsType(view, R.id.courseTagline, "field 'courseTagline'", HtmlTextView.class);
        target.save = Utils.findRequiredViewAsType(view, R.id.save, "field 'save'", ImageView.class);
        target.editManageProgram = Utils.findRequiredViewAsType(view, R.id.editManageProgram, "field 'editManageProgram'", TextView.class);
        target.viewAction = Utils.findRequiredViewAsType(view, R.id.viewAction, "field 'viewAction'", ImageView.class);
        // curatorPhoto is the image itself; curatorPhotoRL on the next line is the RelativeLayout
        // around it, and emptyUserImageText is a separate label beside them.
        target.curatorPhoto = Utils.findRequiredViewAsType(view, R.id.curatorPhoto, "field 'curatorPhoto'", ImageView.class);
        target.curatorPhotoRL = Utils.findRequiredViewAsType(view, R.id.curatorPhotoRL, "field 'curatorPhotoRL'", RelativeLayout.class);
        target.emptyUserImageText = Utils.findRequiredViewAsType(view, R.id.emptyUserImageText, "field 'emptyUserImageText'", TextView.class);
        target.curatorName = Utils.findRequiredViewAsType(view, R.id.curatorName, "field 'curatorName'", TextView.class);
        target.curatorField = Utils.findRequiredViewAsType(view, R.id.curatorField, "field 'curatorField'", TextView.class);
        target.curatorBiography = Utils.findRequiredViewAsType(view, R.id.curatorBiography, "field 'curatorBiography'", HtmlTextView.class);
        // The two curator options are SwitchCompat toggles, so the layout must declare that widget
        // for them.
        target.allowCuratorChat = Utils.findRequiredViewAsType(view, R.id.allowCuratorChat, "field 'allowCuratorChat'", SwitchCompat.class);
        target.hideCuratorSignature = Utils.findRequiredViewAsType(view, R.id.hideCuratorSignature, "field 'hideCuratorSignature'", SwitchCompat.class);
        target.shareProgram = Utils.findRequiredViewAsType(view, R.id.shareProgram, "field 'shareProgram'", TextView.class);
        // The divider is bound as a plain View, with no type check, because nothing more is needed
        // from it.
        target.shareProgramDivider = Utils.findRequiredView(view, R.id.shareProgramDivider, "field 'shareProgramDivider'");
        target.courseSessions = Utils.findRequiredViewAsType(view, R.id.courseSessions, "field 'courseSessions'", TextView.class);
        target.courseHours = Utils.findRequiredViewAsType(view, R.id.courseHours, "field 'courseHours'", TextView.class);
        // The field courseSessionsText is bound from the id R.id.courseSessionText, with no "s"
        // after Session, so the field and id names differ here.
        target.courseSessionsText = Utils.findRequiredViewAsType(view, R.id.courseSessionText, "field 'courseSessionsText'", TextView.class);
        target.courseHoursText = Utils.findRequiredViewAsType(view, R.id.courseHoursText, "field 'courseHoursText'", TextView.class);
        target.courseActions = Utils.findRequiredViewAsType(view, R.id.courseActions, "field 'courseActions'", TextView.class);
        target.courseActionsText = Utils.findRequiredViewAsType(view, R.id.courseActionsText, "field 'courseActionsText'", TextView.class);
        // statsViews and editSessions are LinearLayout containers, not single text views.
        target.statsViews = Utils.findRequiredViewAsType(view, R.id.statsViews, "field 'statsViews'", LinearLayout.class);
        target.editSessions = Utils.findRequiredViewAsType(view, R.id.editSessions, "field 'editSessions'", LinearLayout.class);
        target.editSessionsToolbar = Utils.findRequiredViewAsType(view, R.id.editSessionsToolbar, "field 'editSessionsToolbar'", ImageView.class);
        target.createResources = Utils.findRequiredViewAsType(view, R.id.createResources, "field 'createResources'", TextView.class);
        // uploadScorm and replaceScorm are separate LinearLayout rows, so each needs its own id in
        // the layout.
        target.uploadScorm = Utils.findRequiredViewAsType(view, R.id.uploadScorm, "field 'uploadScorm'", LinearLayout.class);
        target.replaceScorm = Utils.findRequiredViewAsType(view, R.id.replaceScorm, "field 'replaceScorm'", LinearLayout.class);
        target.publishProgram = Utils.findRequiredViewAsType(view, R.id.publishProgram, "field 'publishProgram'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EditProgramActivity target = this.target;
        // Calling unbind on bindings that are already cleared throws IllegalStateException, not
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so even if a later line fails, another unbind call is refused.
        this.target = null;
        // The fields are nulled in the same order they were bound, so the activity keeps no views
        // after unbinding.
        target.title = null;
        target.courseTitle = null;
        target.courseDescription = null;
        target.courseTagline = null;
        target.save = null;
        target.editManageProgram = null;
        target.viewAction = null;
        target.curatorPhoto = null;
        target.curatorPhotoRL = null;
        target.emptyUserImageText = null;
        target.curatorName = null;
        target.curatorField = null;
        target.curatorBiography = null;
        target.allowCuratorChat = null;
        target.hideCuratorSignature = null;
        target.shareProgram = null;
        target.shareProgramDivider = null;
        target.courseSessions = null;
        target.courseHours = null;
        target.courseSessionsText = null;
        target.courseHoursText = null;
        target.courseActions = null;
        target.courseActionsText = null;
        target.statsViews = null;
        target.editSessions = null;
        target.editSessionsToolbar = null;
        target.createResources = null;
        target.uploadScorm = null;
        target.replaceScorm = null;
        target.publishProgram = null;
        // The base editor's fields are cleared last, the reverse of the constructor.
        super.unbind();
    }
}
