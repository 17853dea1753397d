/*
 * ButterKnife binding for the course screen. The constructor first lets the base binding fill its
 * fields, then looks up 36 views by id, checks each one's class and assigns it to the matching
 * field of the activity. unbind walks the same 36 fields in the same order, setting each to null,
 * and then calls the superclass. A binding can be unbound only once, because target is the marker
 * of a live binding.
 */
package com.mivetor.app.view.main;

import android.view.View;

import butterknife.internal.Utils;

import com.mivetor.app.R;

/** Binds the views of CourseActivity on top of the bindings of its base class. */
public class CourseActivity_ViewBinding extends com.mivetor.app.view.base.BaseActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the activity's fields. Null after unbind.
     */
    public CourseActivity target;

    public CourseActivity_ViewBinding(CourseActivity target, View source) {
        // The superclass binds first, so the base fields are set before the course fields below.
        super(target, source);
        this.target = target;
        // title is an HtmlTextView, like smallDescription, courseDescription and
        // curatorDescription. Each field's declared type must accept that class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", com.mivetor.app.utils.html.HtmlTextView.class);
        target.scromHostedTitle = Utils.findRequiredViewAsType(source, R.id.scromHostedTitle, "field 'scromHostedTitle'", android.widget.TextView.class);
        // A LinearLayout container for the statistics, not a text view.
        target.statsViews = Utils.findRequiredViewAsType(source, R.id.statsViews, "field 'statsViews'", android.widget.LinearLayout.class);
        target.smallDescription = Utils.findRequiredViewAsType(source, R.id.smallDescription, "field 'smallDescription'", com.mivetor.app.utils.html.HtmlTextView.class);
        // The field name and the layout id differ. courseImage is read from R.id.image, so
        // renaming that id in the layout must be matched here.
        target.courseImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'courseImage'", android.widget.ImageView.class);
        // zoomIndicator and courseSessionsParent below are RelativeLayout containers.
        target.zoomIndicator = Utils.findRequiredViewAsType(source, R.id.zoomIndicator, "field 'zoomIndicator'", android.widget.RelativeLayout.class);
        target.courseSessions = Utils.findRequiredViewAsType(source, R.id.courseSessions, "field 'courseSessions'", android.widget.TextView.class);
        // The id is singular, courseSessionText, although the field is courseSessionsText.
        target.courseSessionsText = Utils.findRequiredViewAsType(source, R.id.courseSessionText, "field 'courseSessionsText'", android.widget.TextView.class);
        target.courseSessionsParent = Utils.findRequiredViewAsType(source, R.id.courseSessionsParent, "field 'courseSessionsParent'", android.widget.RelativeLayout.class);
        target.courseHours = Utils.findRequiredViewAsType(source, R.id.courseHours, "field 'courseHours'", android.widget.TextView.class);
        target.courseHoursText = Utils.findRequiredViewAsType(source, R.id.courseHoursText, "field 'courseHoursText'", android.widget.TextView.class);
        target.courseActions = Utils.findRequiredViewAsType(source, R.id.courseActions, "field 'courseActions'", android.widget.TextView.class);
        target.courseActionsText = Utils.findRequiredViewAsType(source, R.id.courseActionsText, "field 'courseActionsText'", android.widget.TextView.class);
        target.courseDescription = Utils.findRequiredViewAsType(source, R.id.courseDescription, "field 'courseDescription'", com.mivetor.app.utils.html.HtmlTextView.class);
        // courseSwitchButton comes from R.id.courseSwitch and is typed as a ThemedLinearLayout,
        // not as a button class.
        target.courseSwitchButton = Utils.findRequiredViewAsType(source, R.id.courseSwitch, "field 'courseSwitchButton'", com.mivetor.app.view.misc.ThemedLinearLayout.class);
        target.courseSwitchText = Utils.findRequiredViewAsType(source, R.id.courseSwitchText, "field 'courseSwitchText'", android.widget.TextView.class);
        target.chatWithCurator = Utils.findRequiredViewAsType(source, R.id.chatWithCurator, "field 'chatWithCurator'", android.widget.TextView.class);
        target.assessmentGrade = Utils.findRequiredViewAsType(source, R.id.assessmentGrade, "field 'assessmentGrade'", android.widget.LinearLayout.class);
        target.courseExpired = Utils.findRequiredViewAsType(source, R.id.courseExpired, "field 'courseExpired'", android.widget.TextView.class);
        // The purchase area is a LinearLayout. Its label is bound on its own as
        // coursePurchaseText.
        target.coursePurchase = Utils.findRequiredViewAsType(source, R.id.coursePurchase, "field 'coursePurchase'", android.widget.LinearLayout.class);
        target.coursePurchaseText = Utils.findRequiredViewAsType(source, R.id.coursePurchaseText, "field 'coursePurchaseText'", android.widget.TextView.class);
        target.archiveButton = Utils.findRequiredViewAsType(source, R.id.archiveButton, "field 'archiveButton'", android.widget.TextView.class);
        target.unarchiveProgram = Utils.findRequiredViewAsType(source, R.id.unarchiveProgram, "field 'unarchiveProgram'", android.widget.TextView.class);
        target.curatorName = Utils.findRequiredViewAsType(source, R.id.curatorName, "field 'curatorName'", android.widget.TextView.class);
        target.curatorField = Utils.findRequiredViewAsType(source, R.id.curatorField, "field 'curatorField'", android.widget.TextView.class);
        // A text view, separate from curatorPhoto.
        target.emptyUserImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserImageText'", android.widget.TextView.class);
        target.aboutTheCurator = Utils.findRequiredViewAsType(source, R.id.aboutTheCurator, "field 'aboutTheCurator'", android.widget.TextView.class);
        target.curatorDescription = Utils.findRequiredViewAsType(source, R.id.curatorDescription, "field 'curatorDescription'", com.mivetor.app.utils.html.HtmlTextView.class);
        target.curatorPhoto = Utils.findRequiredViewAsType(source, R.id.curatorPhoto, "field 'curatorPhoto'", android.widget.ImageView.class);
        target.moreIcon = Utils.findRequiredViewAsType(source, R.id.moreIcon, "field 'moreIcon'", android.widget.ImageView.class);
        // backButton is bound to R.id.close, not to an id named after the field.
        target.backButton = Utils.findRequiredViewAsType(source, R.id.close, "field 'backButton'", android.widget.ImageView.class);
        target.editToolbar = Utils.findRequiredViewAsType(source, R.id.editToolbar, "field 'editToolbar'", android.widget.ImageView.class);
        target.editToolbarHelp = Utils.findRequiredViewAsType(source, R.id.editToolbarHelp, "field 'editToolbarHelp'", android.widget.ImageView.class);
        target.shareProgram = Utils.findRequiredViewAsType(source, R.id.shareProgram, "field 'shareProgram'", android.widget.ImageView.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", android.widget.TextView.class);
        // The last of the 36 lookups. Any id missing from the layout makes construction fail with
        // that field's name.
        target.shareProgramHelper = Utils.findRequiredViewAsType(source, R.id.shareProgramHelper, "field 'shareProgramHelper'", android.widget.ImageView.class);
    }

    @Override
    public void unbind() {
        CourseActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the check above catches a second call even if
        // one of the steps below throws.
        this.target = null;
        // Mirrors the constructor one field at a time. A view added to the constructor but not
        // here stays referenced by the activity after unbind.
        target.title = null;
        target.scromHostedTitle = null;
        target.statsViews = null;
        target.smallDescription = null;
        target.courseImage = null;
        target.zoomIndicator = null;
        target.courseSessions = null;
        target.courseSessionsText = null;
        target.courseSessionsParent = null;
        target.courseHours = null;
        target.courseHoursText = null;
        target.courseActions = null;
        target.courseActionsText = null;
        target.courseDescription = null;
        target.courseSwitchButton = null;
        target.courseSwitchText = null;
        target.chatWithCurator = null;
        target.assessmentGrade = null;
        target.courseExpired = null;
        target.coursePurchase = null;
        target.coursePurchaseText = null;
        target.archiveButton = null;
        target.unarchiveProgram = null;
        target.curatorName = null;
        target.curatorField = null;
        target.emptyUserImageText = null;
        target.aboutTheCurator = null;
        target.curatorDescription = null;
        target.curatorPhoto = null;
        target.moreIcon = null;
        target.backButton = null;
        target.editToolbar = null;
        target.editToolbarHelp = null;
        target.shareProgram = null;
        target.headerText = null;
        target.shareProgramHelper = null;
        // The superclass is unbound last, the reverse of the constructor's order.
        super.unbind();
    }
}
