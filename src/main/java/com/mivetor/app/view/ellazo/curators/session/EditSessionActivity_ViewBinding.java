/*
 * Binds views from an inflated layout into EditSessionActivity's fields by resource id, after the
 * base class binds its own. Each lookup is required, so a missing view or one of the wrong type
 * makes the constructor throw, with the message naming the field. The title view also gets a
 * SessionTitleWatcher that forwards every text change to the activity. The binding keeps the
 * activity, the title view and that watcher so that unbind can null each bound field, detach the
 * watcher and then unbind the base class. A second unbind throws.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_ViewBinding;
import com.google.android.material.navigation.NavigationView;

public class EditSessionActivity_ViewBinding extends BaseEditActivity_ViewBinding {
    /**
     * Non-null only while bound; unbind treats null as the sign that bindings were already
     * cleared.
     */
    public EditSessionActivity activity;
    /**
     * Kept only so unbind can remove the watcher from the same view it was added to.
     */
    public View titleView;
    /**
     * The exact instance added in the constructor, since removeTextChangedListener needs that same
     * object to detach it.
     */
    public SessionTitleWatcher titleWatcher;

    public EditSessionActivity_ViewBinding(EditSessionActivity editSessionActivity, View view) {
        // The base class binds its fields first, and its unbind runs last, after this class has
        // cleared its own fields.
        super(editSessionActivity, view);
        this.activity = editSessionActivity;
        editSessionActivity.viewChapter = Utils.findRequiredViewAsType(view, R.id.viewChapter, "field 'viewChapter'", ImageView.class);
        editSessionActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.initialSessionItemRecyclerView, "field 'recyclerView'", RecyclerView.class);
        editSessionActivity.newActionParent = Utils.findRequiredViewAsType(view, R.id.newActionParent, "field 'newActionParent'", LinearLayout.class);
        editSessionActivity.newAction = Utils.findRequiredViewAsType(view, R.id.newAction, "field 'newAction'", TextView.class);
        editSessionActivity.initialSessionText = Utils.findRequiredViewAsType(view, R.id.initialSessionText, "field 'initialSessionText'", HtmlTextView.class);
        editSessionActivity.sessionNumber = Utils.findRequiredViewAsType(view, R.id.initialSessionNumber, "field 'sessionNumber'", TextView.class);
        // Looked up as a plain View first because it serves two roles: the activity's title field
        // and the watcher's target. The message names both, so a failed lookup reports each use.
        View findRequiredView = Utils.findRequiredView(view, R.id.initialSessionTitle, "field 'title' and method 'sessionTitleChanged'");
        // castView checks that the same view is an EditText and throws if it is not.
        editSessionActivity.title = Utils.castView(findRequiredView, R.id.initialSessionTitle, "field 'title'", EditText.class);
        this.titleView = findRequiredView;
        this.titleWatcher = new SessionTitleWatcher(editSessionActivity);
        ((TextView) findRequiredView).addTextChangedListener(this.titleWatcher);
        editSessionActivity.greetingsText = Utils.findRequiredViewAsType(view, R.id.greetingsText, "field 'greetingsText'", HtmlTextView.class);
        editSessionActivity.sessionImage = Utils.findRequiredViewAsType(view, R.id.initialSessionPhoto, "field 'sessionImage'", ImageView.class);
        editSessionActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBarForImage, "field 'progressBar'", RelativeLayout.class);
        editSessionActivity.sessionImageLayout = Utils.findRequiredViewAsType(view, R.id.initialSessionPhotoLayout, "field 'sessionImageLayout'", RelativeLayout.class);
        editSessionActivity.playVideo = Utils.findRequiredViewAsType(view, R.id.playVideo, "field 'playVideo'", ImageView.class);
        editSessionActivity.photoNoteText = Utils.findRequiredViewAsType(view, R.id.photoNoteText, "field 'photoNoteText'", HtmlTextView.class);
        editSessionActivity.uploadedFileText = Utils.findRequiredViewAsType(view, R.id.uploadedFileText, "field 'uploadedFileText'", HtmlTextView.class);
        editSessionActivity.editSessionSettings = Utils.findRequiredViewAsType(view, R.id.editSessionSettings, "field 'editSessionSettings'", TextView.class);
        editSessionActivity.drawerLayout = Utils.findRequiredViewAsType(view, R.id.mainLayout, "field 'drawerLayout'", DrawerLayout.class);
        editSessionActivity.drawerRight = Utils.findRequiredViewAsType(view, R.id.navigation_view_right, "field 'drawerRight'", NavigationView.class);
        editSessionActivity.menuIcon = Utils.findRequiredViewAsType(view, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
        editSessionActivity.chapterRecyclerView = Utils.findRequiredViewAsType(view, R.id.chapterRecyclerView, "field 'chapterRecyclerView'", RecyclerView.class);
        editSessionActivity.shareProgram = Utils.findRequiredViewAsType(view, R.id.shareProgram, "field 'shareProgram'", TextView.class);
        editSessionActivity.save = Utils.findRequiredViewAsType(view, R.id.save, "field 'save'", ImageView.class);
        editSessionActivity.newSession = Utils.findRequiredViewAsType(view, R.id.newSession, "field 'newSession'", TextView.class);
        editSessionActivity.progressDrawerTitle = Utils.findRequiredViewAsType(view, R.id.progressDrawerTitle, "field 'progressDrawerTitle'", TextView.class);
        editSessionActivity.editProgramSettings = Utils.findRequiredViewAsType(view, R.id.editProgramSettings, "field 'editProgramSettings'", ImageView.class);
        editSessionActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        editSessionActivity.editSessions = Utils.findRequiredViewAsType(view, R.id.editSessions, "field 'editSessions'", LinearLayout.class);
        editSessionActivity.publishProgram = Utils.findRequiredViewAsType(view, R.id.publishProgram, "field 'publishProgram'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        // Copied to a local so the field can be nulled at once, which marks the bindings as
        // cleared before any field is reset.
        EditSessionActivity editSessionActivity = this.activity;
        if (editSessionActivity != null) {
            this.activity = null;
            editSessionActivity.viewChapter = null;
            editSessionActivity.recyclerView = null;
            editSessionActivity.newActionParent = null;
            editSessionActivity.newAction = null;
            editSessionActivity.initialSessionText = null;
            editSessionActivity.sessionNumber = null;
            editSessionActivity.title = null;
            editSessionActivity.greetingsText = null;
            editSessionActivity.sessionImage = null;
            editSessionActivity.progressBar = null;
            editSessionActivity.sessionImageLayout = null;
            editSessionActivity.playVideo = null;
            editSessionActivity.photoNoteText = null;
            editSessionActivity.uploadedFileText = null;
            editSessionActivity.editSessionSettings = null;
            editSessionActivity.drawerLayout = null;
            editSessionActivity.drawerRight = null;
            editSessionActivity.menuIcon = null;
            editSessionActivity.chapterRecyclerView = null;
            editSessionActivity.shareProgram = null;
            editSessionActivity.save = null;
            editSessionActivity.newSession = null;
            editSessionActivity.progressDrawerTitle = null;
            editSessionActivity.editProgramSettings = null;
            editSessionActivity.scrollView = null;
            editSessionActivity.editSessions = null;
            editSessionActivity.publishProgram = null;
            ((TextView) this.titleView).removeTextChangedListener(this.titleWatcher);
            this.titleWatcher = null;
            this.titleView = null;
            super.unbind();
            return;
        }
        // Reached only when activity is already null, that is, when unbind is called a second
        // time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
