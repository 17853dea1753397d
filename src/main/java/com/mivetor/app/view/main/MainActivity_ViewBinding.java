/*
 * Binds MainActivity's forty toolbar, drawer, tab and progress views from a layout and clears them
 * in unbind. The base binding runs first in the constructor and its unbind runs last, so base
 * bindings are made before and released after this class's own. Each lookup throws if its id is
 * missing or the view is not of the stated class; the quoted string names the field in that error.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.CustomViewPager;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;
import com.mivetor.app.view.views.other.HorizontalProgressView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by the first unbind, which is what makes a second unbind
   * throw.
   */
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Lets the base binding do its lookups on the same source before any of this class's.
    super(target, source);

    // Kept here as well, since unbind below reads this class's own reference.
    this.target = target;

    target.progressDrawerTitleLayout = Utils.findRequiredViewAsType(source, R.id.progressDrawerTitleLayout, "field 'progressDrawerTitleLayout'", RelativeLayout.class);
    // Several fields differ from their ids: mainLayout fills drawerLayout and
    // navigation_view_right fills drawerRight.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerRight = Utils.findRequiredViewAsType(source, R.id.navigation_view_right, "field 'drawerRight'", NavigationView.class);
    // The pager must be a CustomViewPager, not just a ViewPager, or the lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'viewPager'", CustomViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.progressRecyclerView = Utils.findRequiredViewAsType(source, R.id.progressRecyclerView, "field 'progressRecyclerView'", RecyclerView.class);
    // rightDrawerScrollToTop and rightDrawerScrollToBottom are typed as TextView, so any TextView
    // subclass such as a Button also passes.
    target.rightDrawerScrollToTop = Utils.findRequiredViewAsType(source, R.id.right_drawer_scroll_to_top, "field 'rightDrawerScrollToTop'", TextView.class);
    target.rightDrawerScrollToBottom = Utils.findRequiredViewAsType(source, R.id.right_drawer_scroll_to_bottom, "field 'rightDrawerScrollToBottom'", TextView.class);
    target.progressDrawerTitle = Utils.findRequiredViewAsType(source, R.id.progressDrawerTitle, "field 'progressDrawerTitle'", TextView.class);
    target.progressDrawerSubtitle = Utils.findRequiredViewAsType(source, R.id.progressDrawerSubtitle, "field 'progressDrawerSubtitle'", TextView.class);
    // The layout's progressDrawer must be a HorizontalProgressView or a subclass.
    target.progressDrawer = Utils.findRequiredViewAsType(source, R.id.progressDrawer, "field 'progressDrawer'", HorizontalProgressView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    target.helpRightDrawer = Utils.findRequiredViewAsType(source, R.id.helpRightDrawer, "field 'helpRightDrawer'", ImageView.class);
    target.editToolbar = Utils.findRequiredViewAsType(source, R.id.editToolbar, "field 'editToolbar'", ImageView.class);
    target.editToolbarHelp = Utils.findRequiredViewAsType(source, R.id.editToolbarHelp, "field 'editToolbarHelp'", ImageView.class);
    // sessionsMenu and the other containers here are typed as RelativeLayout or LinearLayout; a
    // different container class in the layout makes the lookup throw.
    target.sessionsMenu = Utils.findRequiredViewAsType(source, R.id.sessionsMenu, "field 'sessionsMenu'", RelativeLayout.class);
    target.dueDateIcon = Utils.findRequiredViewAsType(source, R.id.dueDateIcon, "field 'dueDateIcon'", ImageView.class);
    target.dotImg = Utils.findRequiredViewAsType(source, R.id.dotImg, "field 'dotImg'", ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.settingsIcon = Utils.findRequiredViewAsType(source, R.id.settingsIcon, "field 'settingsIcon'", ImageView.class);
    // toolbarBackArrow fills backArrow.
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.toolbarBackArrow, "field 'backArrow'", ImageView.class);
    target.teamIcon = Utils.findRequiredViewAsType(source, R.id.teamIcon, "field 'teamIcon'", ImageView.class);
    // This is the androidx Toolbar, so a framework android.widget.Toolbar in the layout would fail
    // the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sessionHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sessionHeaderLayout, "field 'sessionHeaderLayout'", LinearLayout.class);
    target.sessionText = Utils.findRequiredViewAsType(source, R.id.sessionText, "field 'sessionText'", TextView.class);
    target.sessionNumber = Utils.findRequiredViewAsType(source, R.id.sessionNumber, "field 'sessionNumber'", TextView.class);
    // toolbarJourneyTitle fills journeyChapterTitle and toolbarJourneyProgramTitle fills
    // journeyProgramTitle.
    target.journeyChapterTitle = Utils.findRequiredViewAsType(source, R.id.toolbarJourneyTitle, "field 'journeyChapterTitle'", TextView.class);
    target.journeyProgramTitle = Utils.findRequiredViewAsType(source, R.id.toolbarJourneyProgramTitle, "field 'journeyProgramTitle'", TextView.class);
    target.toolbarMessagesTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_messages_title, "field 'toolbarMessagesTitle'", TextView.class);
    target.tabHalfCircle = Utils.findRequiredViewAsType(source, R.id.tab_half_circle, "field 'tabHalfCircle'", ImageView.class);
    target.toolbarActivityTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_activity_title, "field 'toolbarActivityTitle'", TextView.class);
    target.toolbarActivityLayout = Utils.findRequiredViewAsType(source, R.id.toolbarActivityLayout, "field 'toolbarActivityLayout'", RelativeLayout.class);
    target.toolbarMoreIcon = Utils.findRequiredViewAsType(source, R.id.toolbarMoreIcon, "field 'toolbarMoreIcon'", ImageView.class);
    target.toolbarMessagesLayout = Utils.findRequiredViewAsType(source, R.id.toolbarMessagesLayout, "field 'toolbarMessagesLayout'", RelativeLayout.class);
    target.toolbarProgressLayout = Utils.findRequiredViewAsType(source, R.id.toolbarProgressLayout, "field 'toolbarProgressLayout'", RelativeLayout.class);
    target.toolbarLandingLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLandingLayout, "field 'toolbarLandingLayout'", RelativeLayout.class);
    target.progressDownloadText = Utils.findRequiredViewAsType(source, R.id.progress_download_text, "field 'progressDownloadText'", TextView.class);
    // Typed as SwitchCompat, so a plain android.widget.Switch in the layout would fail the type
    // check.
    target.progressDownloadSwitch = Utils.findRequiredViewAsType(source, R.id.progress_download_switch, "field 'progressDownloadSwitch'", SwitchCompat.class);
    // toolbarJourneyHeader fills journeyLayout and mainLayoutProgress fills loadingProgress.
    target.journeyLayout = Utils.findRequiredViewAsType(source, R.id.toolbarJourneyHeader, "field 'journeyLayout'", LinearLayout.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.mainLayoutProgress, "field 'loadingProgress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind stops here before touching any field or the base binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later call.
    this.target = null;

    // Every field the constructor set is nulled, so none of the forty views stays referenced from
    // the activity through these fields.
    target.progressDrawerTitleLayout = null;
    target.drawerLayout = null;
    target.drawerRight = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.progressRecyclerView = null;
    target.rightDrawerScrollToTop = null;
    target.rightDrawerScrollToBottom = null;
    target.progressDrawerTitle = null;
    target.progressDrawerSubtitle = null;
    target.progressDrawer = null;
    target.progress = null;
    target.helpRightDrawer = null;
    target.editToolbar = null;
    target.editToolbarHelp = null;
    target.sessionsMenu = null;
    target.dueDateIcon = null;
    target.dotImg = null;
    target.searchIcon = null;
    target.settingsIcon = null;
    target.backArrow = null;
    target.teamIcon = null;
    target.toolbar = null;
    target.sessionHeaderLayout = null;
    target.sessionText = null;
    target.sessionNumber = null;
    target.journeyChapterTitle = null;
    target.journeyProgramTitle = null;
    target.toolbarMessagesTitle = null;
    target.tabHalfCircle = null;
    target.toolbarActivityTitle = null;
    target.toolbarActivityLayout = null;
    target.toolbarMoreIcon = null;
    target.toolbarMessagesLayout = null;
    target.toolbarProgressLayout = null;
    target.toolbarLandingLayout = null;
    target.progressDownloadText = null;
    target.progressDownloadSwitch = null;
    target.journeyLayout = null;
    target.loadingProgress = null;

    // Base bindings go last, the reverse of the constructor's order; a repeat call never reaches
    // here because of the guard.
    super.unbind();
  }
}
