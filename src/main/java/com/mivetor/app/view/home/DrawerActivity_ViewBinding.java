/*
 * Binds the views of the home drawer screen in the Butter Knife style. The constructor first lets
 * the base binding attach its views. It then looks up each required view in source by id, checks
 * the view's type and stores it in the matching DrawerActivity field. unbind reverses this: it
 * clears this object's target and every field that was set, then hands on to the base unbind. It
 * may run only once per binding.
 */
package com.mivetor.app.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivetor.app.R;
import com.mivetor.app.view.views.edittext.CustomEditText;
import com.mivetor.app.view.views.other.WorkspaceItemView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the home screen's views (the @BindView fields of DrawerActivity) on top of the base
 * activity's bindings.
 */
public class DrawerActivity_ViewBinding extends com.mivetor.app.view.base.BaseActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; a null value afterwards marks the binding as
     * already released.
     */
    public DrawerActivity target;

    /**
     * source is the root view searched for every id; a view that is missing or of another class
     * makes findRequiredViewAsType throw, with the quoted field description in the message.
     */
    public DrawerActivity_ViewBinding(DrawerActivity target, View source) {
        // The base fields are bound before these, so the activity's shared views are in place
        // first.
        super(target, source);

        this.target = target;

        // Each lookup from here on fills one @BindView field of DrawerActivity; the class given
        // must match the view declared in the layout (for example, ViewPager2 for viewPager), or
        // the type check fails at bind time.
        target.buildNumber = Utils.findRequiredViewAsType(source, R.id.buildNumber, "field 'buildNumber'", TextView.class);
        target.mainContentContainer = Utils.findRequiredViewAsType(source, R.id.mainContentContainer, "field 'mainContentContainer'", LinearLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mainDrawerLayout, "field 'mainDrawerLayout'", NestedScrollView.class);
        target.navigationRecyclerView = Utils.findRequiredViewAsType(source, R.id.navigationRecyclerView, "field 'navigationRecyclerView'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", DilatingDotsProgressBar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        // The header views and the workspace switcher views below are all required, so every
        // layout this activity inflates must contain each of these ids.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", CircleImageView.class);
        target.emptyUserImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserImageText'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.userEmail = Utils.findRequiredViewAsType(source, R.id.userEmail, "field 'userEmail'", TextView.class);
        target.createNewProgram = Utils.findRequiredViewAsType(source, R.id.createNewProgram, "field 'createNewProgram'", LinearLayout.class);
        target.viewCreatorPlan = Utils.findRequiredViewAsType(source, R.id.viewCreatorPlan, "field 'viewCreatorPlan'", TextView.class);
        target.workspaceParentView = Utils.findRequiredViewAsType(source, R.id.workspaceParentView, "field 'workspaceParentView'", WorkspaceItemView.class);
        target.workspaceActiveView = Utils.findRequiredViewAsType(source, R.id.workspaceActiveView, "field 'workspaceActiveView'", WorkspaceItemView.class);
        target.workspaceBackButton = Utils.findRequiredViewAsType(source, R.id.workspaceBackButton, "field 'workspaceBackButton'", ImageView.class);
        target.workspacesDrawerLayout = Utils.findRequiredViewAsType(source, R.id.workspacesDrawerLayout, "field 'workspacesDrawerLayout'", ConstraintLayout.class);
        target.workspacesRecyclerView = Utils.findRequiredViewAsType(source, R.id.workspacesRecyclerView, "field 'workspacesRecyclerView'", RecyclerView.class);
        target.createFreeTierOrgParent = Utils.findRequiredViewAsType(source, R.id.createFreeTierOrgParent, "field 'createFreeTierOrgParent'", LinearLayout.class);
        // pullRefreshLayout and the two search fields use library and custom widget classes; the
        // layout must declare these same classes for the lookups to pass.
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.searchProgramsField = Utils.findRequiredViewAsType(source, R.id.searchProgramsField, "field 'searchProgramsField'", CustomEditText.class);
        target.searchGroupsField = Utils.findRequiredViewAsType(source, R.id.searchGroupsField, "field 'searchGroupsField'", CustomEditText.class);
    }

    /**
     * Must be called once only; a second call finds target null and throws instead of clearing the
     * fields twice.
     */
    @Override
    public void unbind() {
        DrawerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target field is cleared before the views, so a repeat call is caught by the check
        // above.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity stops holding its
        // views after unbind; a field added to the constructor needs a matching line here.
        target.buildNumber = null;
        target.mainContentContainer = null;
        target.drawerLayout = null;
        target.mainDrawerLayout = null;
        target.navigationRecyclerView = null;
        target.tabLayout = null;
        target.toolbar = null;
        target.progressBar = null;
        target.viewPager = null;
        target.userImage = null;
        target.emptyUserImageText = null;
        target.userName = null;
        target.userEmail = null;
        target.createNewProgram = null;
        target.viewCreatorPlan = null;
        target.workspaceParentView = null;
        target.workspaceActiveView = null;
        target.workspaceBackButton = null;
        target.workspacesDrawerLayout = null;
        target.workspacesRecyclerView = null;
        target.createFreeTierOrgParent = null;
        target.pullRefreshLayout = null;
        target.searchProgramsField = null;
        target.searchGroupsField = null;

        // The base binding is released last, which reverses the order the constructor used.
        super.unbind();
    }
}
