/*
 * Hosts the main screen: a tabbed pager whose page 0 is a SessionFragment, a right-hand drawer
 * listing sessions, and a toolbar whose parts are shown or hidden per state. The presenter is
 * attached in onCreate and drives the screen through the MainView callbacks implemented here,
 * which switch pages, fill the drawer list, and show dialogs, tours and toasts. Intents and
 * deeplinks from onCreate, onNewIntent and activity results all go through handleIntent or the
 * presenter's setDeeplink. Connectivity gates the drawer, the download switch, swiping and every
 * tab but the first. The presenter's disposables2 are cleared in onPause and its subscriptions
 * renewed in onResume.
 */
package com.mivetor.app.view.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import app.feed.UserIdentifier;
import app.ids.BoolFlags;
import app.animation.FlipAnimationHelper;
import app.ui.listener.CheckedChangeHandler;
import app.course.ContentSource;
import app.model.FeedItem;
import app.model.ListRow;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.presentation.main.MainPresenter2;
import com.mivetor.app.presentation.main.MainView;
import com.mivetor.app.presentation.main.DeeplinkCallback;
import app.tasks.TaskRunner;
import com.mivetor.app.repository.app.ConnectionEvents;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;
import app.util.ActionErrorCode;
import app.util.DialogBuilder;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.OnboardingTourHelper;
import app.util.PermissionManager;
import com.mivetor.app.utils.CustomViewPager;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.chat.ChatActivity;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.landingPages.LandingPageFragment;
import com.mivetor.app.view.messages.MessagesActivity;
import com.mivetor.app.view.session.NotesActivity;
import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.views.other.HorizontalProgressView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

/**
 * Implements the presenter's MainView plus the drawer, program-completed, deeplink and fragment
 * listener interfaces, so the presenter, the drawer and the session page all call back into this
 * one activity.
 */
public class MainActivity extends BaseActivity implements MainView, RightDrawerListener, ProgramCompletedActions,
        DeeplinkView, DrawerToggleListener, SessionFragment.SessionFragmentListener, LandingPageFragment.LoadingListener {

    public static final int INITIAL_FLAG = 0;

    @Inject
    SessionManager sessionManager;

    @Inject
    PreferencesStore userInfo;

    @Inject
    MainPresenter2 presenter;

    @Inject
    PermissionManager permissionHelper;

    @Inject
    OnboardingTourHelper tutorialHelper;

    @BindView(R.id.mainLayout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.navigation_view_right)
    public NavigationView drawerRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.sessionsMenu)
    public RelativeLayout sessionsMenu;
    @BindView(R.id.progressDrawer)
    HorizontalProgressView progressDrawer;
    @BindView(R.id.progressDrawerSubtitle)
    TextView progressDrawerSubtitle;
    @BindView(R.id.progressDrawerTitle)
    TextView progressDrawerTitle;
    @BindView(R.id.progressDrawerTitleLayout)
    RelativeLayout progressDrawerTitleLayout;
    @BindView(R.id.right_drawer_scroll_to_bottom)
    public TextView rightDrawerScrollToBottom;
    @BindView(R.id.right_drawer_scroll_to_top)
    public TextView rightDrawerScrollToTop;
    @BindView(R.id.main_view_pager)
    public CustomViewPager viewPager;
    @BindView(R.id.progress_download_switch)
    SwitchCompat progressDownloadSwitch;
    @BindView(R.id.progress_download_text)
    TextView progressDownloadText;
    @BindView(R.id.progressRecyclerView)
    public RecyclerView progressRecyclerView;
    @BindView(R.id.progress)
    TextView progress;
    @BindView(R.id.helpRightDrawer)
    public ImageView helpRightDrawer;
    @BindView(R.id.editToolbarHelp)
    public ImageView editToolbarHelp;
    @BindView(R.id.editToolbar)
    public ImageView editToolbar;
    @BindView(R.id.mainLayoutProgress)
    RelativeLayout loadingProgress;
    @BindView(R.id.toolbarProgressLayout)
    public RelativeLayout toolbarProgressLayout;
    @BindView(R.id.toolbarLandingLayout)
    public RelativeLayout toolbarLandingLayout;
    @BindView(R.id.toolbarActivityLayout)
    public RelativeLayout toolbarActivityLayout;
    @BindView(R.id.toolbarMessagesLayout)
    public RelativeLayout toolbarMessagesLayout;
    @BindView(R.id.toolbar_messages_title)
    public TextView toolbarMessagesTitle;
    @BindView(R.id.main_tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.tab_half_circle)
    public ImageView tabHalfCircle;
    @BindView(R.id.toolbarJourneyTitle)
    public TextView journeyChapterTitle;
    @BindView(R.id.toolbarJourneyProgramTitle)
    public TextView journeyProgramTitle;
    @BindView(R.id.toolbarJourneyHeader)
    LinearLayout journeyLayout;
    @BindView(R.id.toolbarMoreIcon)
    public ImageView toolbarMoreIcon;
    @BindView(R.id.searchIcon)
    public ImageView searchIcon;
    @BindView(R.id.teamIcon)
    public ImageView teamIcon;
    @BindView(R.id.settingsIcon)
    public ImageView settingsIcon;
    @BindView(R.id.toolbarBackArrow)
    public ImageView backArrow;
    @BindView(R.id.dueDateIcon)
    public ImageView dueDateIcon;
    @BindView(R.id.toolbar_activity_title)
    public TextView toolbarActivityTitle;
    @BindView(R.id.dotImg)
    public ImageView dotImg;
    @BindView(R.id.sessionHeaderLayout)
    public LinearLayout sessionHeaderLayout;
    @BindView(R.id.sessionNumber)
    public TextView sessionNumber;
    @BindView(R.id.sessionText)
    public TextView sessionText;

    public MainDrawerToggle drawerToggle;
    public RightDrawerAdapter sessionAdapter;

    /**
     * Set by showDialog before it shows a dialog; while it is true, further showDialog calls
     * return without showing anything.
     */
    public boolean dialogShowing = false;

    public Timer timer = new Timer();
    /**
     * When true, showCourseList queues its work in pendingActions instead of touching the drawer
     * list at once.
     */
    public boolean deferActions = false;
    /**
     * Holds runnables postponed while deferActions is set; showCourseList adds to it, and whatever
     * runs the queue must do so on the main thread, since the queued work updates views.
     */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    /**
     * Set when a storage permission request is made; onRequestPermissionsResult acts on request
     * code 3 only while it is true, then clears it, so a repeated result is ignored.
     */
    public boolean permissionRequested = false;
    public MainPagerAdapter pagerAdapter;
    /**
     * Kept in a field because the same listener instance is attached to sessionsMenu and may be
     * reused elsewhere; the number picks its behaviour among the codes used below.
     */
    public final MainActivityClickListener sessionsMenuListener = new MainActivityClickListener(this, 8);
    /**
     * Lets onResume load the session only on the first resume of this instance; later resumes only
     * resubscribe.
     */
    public boolean initialStateLoaded = false;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public final boolean isDrawerActivity() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The bound view fields are read right after this call, so they must already be bound when
        // it returns.
        super.onCreate(savedInstanceState);
        // Injection has to run before anything below uses sessionManager, userInfo, presenter,
        // permissionHelper or tutorialHelper.
        Mivetor app = (Mivetor) getApplicationContext();
        app.component.inject(this);

        this.sessionAdapter = new RightDrawerAdapter(this);
        this.progressRecyclerView.setAdapter(this.sessionAdapter);

        try {
            // Identifying the user to the reporting tool happens only when this flag is on; any
            // exception is logged and ignored so it cannot stop the screen from starting.
            if (BoolFlags.DEFAULT) {
                TaskRunner.submit(new UserIdentifier(null, 4, userInfo.getUserEmail()), "Instabug.identifyUser"); // no user name is stored
            }
        } catch (Exception e) {
            LogUtils.logIfNotEmpty(getClass().getSimpleName(), e.getMessage());
        }

        if (this.toolbar != null) {
            this.toolbar.setTitle("");
            this.setSupportActionBar(this.toolbar);
        }
        // The drawer hamburger is turned off and a home icon shown instead; setConnected later
        // swaps that icon for the no-connection one and back.
        this.drawerToggle = new MainDrawerToggle(this, this, this.drawerLayout, toolbar);
        this.drawerToggle.setDrawerIndicatorEnabled(false);
        this.drawerToggle.syncState();
        this.drawerToggle.setHomeAsUpIndicator(R.drawable.ic_home);
        this.drawerLayout.addDrawerListener(this.drawerToggle);

        this.sessionsMenu.setOnClickListener(sessionsMenuListener);
        // Each control gets its own MainActivityClickListener carrying a distinct numeric code (0
        // to 7, and 8 on sessionsMenuListener).
        this.searchIcon.setOnClickListener(new MainActivityClickListener(this, 0));
        this.drawerToggle.setToolbarNavigationClickListener(new MainActivityClickListener(this, 1));
        this.settingsIcon.setOnClickListener(new MainActivityClickListener(this, 2));
        // The download switch reports check changes through CheckedChangeHandler with code 6;
        // showStep changes its state from code, which also fires this listener when the state
        // actually changes.
        this.progressDownloadSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(6, this));
        this.helpRightDrawer.setOnClickListener(new MainActivityClickListener(this, 3));
        this.rightDrawerScrollToBottom.setOnClickListener(new MainActivityClickListener(this, 4));
        this.rightDrawerScrollToTop.setOnClickListener(new MainActivityClickListener(this, 5));
        this.progressRecyclerView.addOnScrollListener(new MainActivityScrollListener(this));
        this.editToolbar.setOnClickListener(new MainActivityClickListener(this, 6));
        this.progressDrawerTitleLayout.setOnClickListener(new MainActivityClickListener(this, 7));

        getSupportFragmentManager().getFragments().clear();

        // Set the adapter
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Pages up to three positions away from the current one stay created, so jumping between
        // page 0 and page 3 (the progress tab) keeps both alive.
        viewPager.setOffscreenPageLimit(3);
        // Tie everything together.
        tabLayout.setupWithViewPager(viewPager);

        // Icons are set after setupWithViewPager, because that call rebuilds the tabs from the
        // adapter and would drop icons set earlier.
        pagerAdapter.setupIcons(tabLayout);
        // Turns off clipping on the tab views and their first child group so tab content, such as
        // icons, can draw outside its own bounds.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            ViewGroup tabTitleParent = (ViewGroup) tabLayout.getChildAt(0);
            for (int j = 0; j < tabTitleParent.getChildCount(); j++) {
                ViewGroup tabTitle = (ViewGroup) tabTitleParent.getChildAt(j);
                if (tabTitle != null) {
                    tabTitle.setClipToPadding(false);
                    tabTitle.setClipChildren(false);
                    if (tabTitle.getChildAt(0) instanceof ViewGroup) {
                        ((ViewGroup) tabTitle.getChildAt(0)).setClipToPadding(false);
                        ((ViewGroup) tabTitle.getChildAt(0)).setClipChildren(false);
                    }
                }
            }
        }

        // Page changes are reported to MainPageChangeListener, which holds this activity and can
        // react to the newly selected page.
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

        // The view is attached before any subscription or load, so presenter callbacks always find
        // a view to call.
        presenter.attachView(this);
        presenter.subscribeToUpdates();
        // BaseActivity gets the same presenter instance, so rewards subscriptions and this screen
        // share one presenter.
        super.presenter = presenter;
        super.presenter.subscribeToRewards(true);
        // resetToolbar asks the presenter for the header and progress, so it must come after
        // attachView; handleIntent runs last, once the pager and the presenter are ready.
        resetToolbar();
        handleIntent(getIntent());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 456 is the request code used by openDeeplinkScreen and showCourseLocked. On
        // success, an extra_tab value jumps straight to that page; otherwise the returned ids are
        // passed to openCourse, which opens ShareActivity.
        if (requestCode == 456) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("extra_tab")) {
                    this.viewPager.setCurrentItem(data.getExtras().getInt("extra_tab"));
                } else {
                    this.openCourse(data.getStringExtra("companyId"), data.getStringExtra("courseId"),
                            data.getStringExtra("chapterId"), data.getStringExtra("actionId"),
                            data.getStringExtra("userId"));
                }
            }
        } else if (requestCode == 3212) {
            // A successful result for this code is handled exactly like a new intent, so it can
            // carry a deeplink or a chapterId.
            if (resultCode == Activity.RESULT_OK) {
                this.handleIntent(data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // destroy() detaches the view, clears the presenter's disposables and shuts down its scheduler, so its streams end
        // with the screen.
        this.presenter.destroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    /**
     * Routes an incoming intent: a wrapped DeeplinkData goes to the presenter, anything else loads
     * the session, after first opening the given chapter when the intent names one.
     */
    public final void handleIntent(Intent intent) {
        if (intent.hasExtra("deeplink")) {
            // The extra is a Parceler wrapper, so it is unwrapped before use; a missing or
            // different type would fail the cast here.
            DeeplinkData deeplink = (DeeplinkData) org.parceler.Parcels.unwrap(intent.getParcelableExtra("deeplink"));
            this.presenter.setDeeplink(deeplink);
        } else {
            // A session picked elsewhere (the sessions list, the notes) opens as the current one, as the drawer's row does:
            // once it is stored, the session page shows it.
            if (intent.hasExtra("chapterId")) {
                // reloadSessionPage is passed as the callback, so the session page is rebuilt for
                // this chapter once the presenter has stored it.
                presenter.openChapter(intent.getStringExtra("chapterId"), this::reloadSessionPage);
            }
            presenter.loadSession();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pushes the current connectivity into the shared ConnectionEvents stream on every resume,
        // so listeners see the state even if it changed while the screen was away.
        ConnectionEvents.changes.onNext(NetworkUtils.isConnected(this));
        // Renews the subscriptions whose disposables onPause cleared; it is also called in
        // onCreate, so the first start subscribes twice in a row.
        presenter.subscribeToUpdates();
        // Only loaded on the first resume of this activity
        if (!initialStateLoaded) {
            presenter.loadSession();
            initialStateLoaded = true;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only disposables2 is cleared here; destroy() in onDestroy ends the rest.
        this.presenter.disposables2.clear();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3 is handled, and only while this screen flagged the request; a
        // granted storage permission runs action 3, a denied one runs action 5.
        if (requestCode == 3 && permissionRequested) {
            if (permissionHelper.onStoragePermissionResult(grantResults)) {
                new MainActivityActionRunnable(this, 3).run();
            } else {
                new MainActivityActionRunnable(this, 5).run();
            }
            permissionRequested = false;
        }
    }

    @Override
    public final void setConnected(boolean connected) {

        // Offline, the drawer is locked closed, the download switch is disabled and dimmed to 0.3,
        // and the home icon becomes the no-connection icon; online, all of this is reversed.
        if (connected) {
            this.drawerToggle.setHomeAsUpIndicator(R.drawable.ic_home);
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            this.progressDownloadSwitch.setAlpha(1f);
            this.progressDownloadSwitch.setEnabled(true);
            this.progressDownloadText.setAlpha(1f);
        } else {
            this.drawerToggle.setHomeAsUpIndicator(R.drawable.ic_no_connection);
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.progressDownloadSwitch.setAlpha(.3f);
            this.progressDownloadSwitch.setEnabled(false);
            this.progressDownloadText.setAlpha(.3f);
        }
        // The drawer rows are redrawn so they pick up the new connectivity.
        this.sessionAdapter.notifyDataSetChanged();

        if (!connected) {
            // Offline, the pager jumps to page 0 without animation, since swiping to other pages
            // is turned off just below.
            this.viewPager.setCurrentItem(0, false);
        }

        this.viewPager.setSwipingEnabled(connected);

        // The tab strip is taken to be the TabLayout's first child; each tab view in it is enabled
        // only when connected, and with four tabs offline the alphas come out as 1, 0.25, 0.25,
        // 0.25.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.setEnabled(connected);

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setEnabled(connected);

            // Make sure that the first tab is always available, the rest is only available when being connected.
            tabStrip.getChildAt(i).setAlpha((i == 0 || connected) ? 1.0f : 0.25f);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home item is consumed here with no action; the toolbar navigation click goes to
        // MainActivityClickListener code 1 instead.
        if (id == android.R.id.home) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Back is handled in a fixed order: close the right drawer, else return to page 0, else
        // finish the zoomed image, else close the screen. For example, on page 3 with the drawer
        // closed, one back shows page 0 and the next closes the screen unless a zoomed image is
        // showing.
        if (this.drawerLayout.isDrawerOpen(this.drawerRight)) {
            this.drawerLayout.closeDrawer(this.drawerRight, true);
        } else if (this.viewPager.getCurrentItem() != 0) {
            this.viewPager.setCurrentItem(0, true);
        } else if (this.layoutZoomedImage != null && this.layoutZoomedImage.getVisibility() == View.VISIBLE &&
                this.imageViewZoomedImage != null && this.imageViewZoomedImage.listener != null) {
            this.imageViewZoomedImage.listener.onFinished();
        } else {
            this.closeScreen();
        }
    }

    /**
     * Returns null when neither chapterLocked nor planLocked is set, which showSessionOptions
     * treats as unlocked. Otherwise a plan lock wins; then a "streak" lock type gets the streak
     * text; then the daily-lock setting decides between the generic text and the "tomorrow" text.
     * For example, chapterLocked true, planLocked false, lockType "streak" gives
     * streak_locked_text.
     */
    public final String getChapterLockedMessage(String lockType, boolean chapterLocked, boolean programSupportsDailyLock, boolean planLocked) {
        String message = null;
        if (chapterLocked) {
            if (planLocked) {
                message = getString(R.string.right_chapter_change_locked);
            } else if ("streak".equals(lockType)) {
                message = getString(R.string.streak_locked_text);
            } else if (programSupportsDailyLock) {
                message = getString(R.string.right_chapter_change_locked);
            } else {
                message = getString(R.string.right_chapter_change_locked_tomorrow);
            }
        } else if (planLocked) {
            message = getString(R.string.right_chapter_change_locked);
        }
        return message;
    }

    @Override
    public final void showUserStatus(androidx.core.util.Pair<Boolean, String> streak) {
        // Builds a one-step tour on the download text whose stage follows streak.second: "streak",
        // "daily", or anything else as unlocked; streak.first is passed on to createTour
        // unchanged.
        this.tutorialHelper.createTour(this, Collections.singletonList(new OnboardingTourHelper.TourTarget(this.progressDownloadText,
                "streak".equals(streak.second) ? OnboardingTourHelper.TourStage.SESSION_LIST_STREAK :
                        "daily".equals(streak.second) ? OnboardingTourHelper.TourStage.SESSION_LIST_LOCKED :
                                OnboardingTourHelper.TourStage.SESSION_LIST_UNLOCKED, 0)), streak.first, null).start();
    }

    @Override
    public final void showProgressTime(long realmResults, boolean verifyProgram) {
        // The due-date icon shows only for a positive value (0 or a negative value hides it), is
        // coral when verifyProgram is set and green otherwise, and its click listener receives the
        // same two values.
        this.dueDateIcon.setVisibility(realmResults > 0 ? View.VISIBLE : View.GONE);
        this.dueDateIcon.setImageResource(verifyProgram ? R.drawable.ic_calendar_coral : R.drawable.ic_calendar_green);
        this.dueDateIcon.setOnClickListener(new DueDateClickListener(realmResults, verifyProgram));
    }

    @Override
    public final void showSessionOptions(String chapterId, String lockType, boolean chapterLocked, boolean programSupportsDailyLock, boolean planLocked) {
        // A non-empty message means the chapter cannot be opened: a streak lock gets a dialog
        // whose action runs MainActivityActionRunnable code 0, and any other lock only shows a
        // long toast.
        String message = getChapterLockedMessage(lockType, chapterLocked, programSupportsDailyLock, planLocked);

        if (!TextUtils.isEmpty(message)) {
            if ("streak".equals(lockType)) {
                DialogBuilder.createTextDialogWithoutCancel(this, getString(R.string.right_chapter_change_locked),
                        message,
                        getString(R.string.streak_open_last_chapter), getString(R.string.cancel),
                        new MainActivityActionRunnable(this, 0), ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        } else {
            // With no lock message, the session tab is shown and the chapter is marked as viewed.
            this.showSessionTab();
            presenter.markChapterViewed(chapterId);
        }
    }

    @Override
    public final void openDeeplinkScreen(String type, String companyId, String courseId, String chapterId,
                                   String actionId, String userId) {
        // Every value goes to ChatActivity under the same key names that onActivityResult reads
        // back; request code 456 sends the result to that method's first branch.
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("actionId", actionId);
        startActivityForResultWithAnimation(intent, 456);
    }

    /**
     * The slide used when this screen hands over to the home screen, the way back from a session.
     */
    public final void applyTransition() {
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
    }

    /**
     * Relies on page 0 being a SessionFragment, as do all the other casts of getItem(0) here.
     */
    public final void refreshSession() {
        ((SessionFragment) this.pagerAdapter.getItem(0)).reloadSession();
    }

    /** The session page shows the session stored after it was built (its rows and header read the chapter when built). */
    public final void reloadSessionPage(String chapterId) {
        ((SessionFragment) this.pagerAdapter.getItem(0)).reopenSession(chapterId);
    }

    /**
     * Compares the drawer's current row with the row matching the chosen id. When they differ, the
     * session page shows its retry state, the chapter is marked viewed and the page is rebuilt;
     * picking the current session only closes the drawer.
     */
    public final void selectSession(String session) {
        final int positionBefore = this.sessionAdapter.findCurrentIndex();
        final int positionAfter = this.sessionAdapter.findIndexMatchingId(session);

        if (positionBefore != positionAfter) {
            ((SessionFragment) this.pagerAdapter.getItem(0)).showRetry();
            this.presenter.markChapterViewed(session);
            this.reloadSessionPage(session); // its rows and header
        }
        this.drawerLayout.closeDrawer(this.drawerRight, true);
    }

    @Override
    public final void onActionFinished() {
        // Tab views 1 and 3 are the group and progress tabs, the same indexes that showGroupTab
        // and showProgressTab select; the session page's own tour starts right after this one.
        tutorialHelper.createTour(this,
                Arrays.asList(new OnboardingTourHelper.TourTarget[]{
                        new OnboardingTourHelper.TourTarget(((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1), OnboardingTourHelper.TourStage.MAIN_GROUP, 0),
                        new OnboardingTourHelper.TourTarget(((LinearLayout) tabLayout.getChildAt(0)).getChildAt(3), OnboardingTourHelper.TourStage.MAIN_PROGRESS, 0)}),
                false, new MainActivityEditSessionCallbacks(this)).start();
        ((SessionFragment) this.pagerAdapter.getItem(0)).showTour();
    }

    /**
     * The completed session's "review answers": the assessment results of the program the main
     * screen shows.
     */
    @Override
    public final void onReviewAnswers() {
        // presenter.companyIdCourseId holds both ids in one string, split here with StringUtils
        // into the two extras.
        String companyIdCourseId = presenter.companyIdCourseId;
        Intent intent = new Intent(this, com.mivetor.app.view.assessments.AssessmentResultsActivity.class);
        intent.putExtra("companyId", app.util.StringUtils.getCompanyId(companyIdCourseId));
        intent.putExtra("courseId", app.util.StringUtils.getCourseId(companyIdCourseId));
        openActivity(intent);
    }

    /**
     * The completed session's "finish": the main screen moves on to the progress page.
     */
    @Override
    public final void onFinish() {
        showProgressTab();
    }

    @Override
    public final void onViewCertificate() {
        // CLEAR_TOP with SINGLE_TOP brings an existing DrawerActivity forward instead of stacking
        // a new one, and this screen is then closed.
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
        this.closeScreen();
    }

    /** The program-completed dialog's "view group": the program's group tab. */
    @Override
    public final void onViewProgram() {
        openGroupTab();
    }

    /** Whether the open program is one of the user's favourites (liked); MainActivity shows no control for it. */
    public boolean favorite;

    @Override
    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /** A deeplinked program is being prepared: its session tab is brought up to receive it. */
    @Override
    public final void showPreparing() {
        this.viewPager.setCurrentItem(0);
    }

    /** Before a deeplink is handled the program views go back to their plain state. */
    @Override
    public final void resetViews() {
        resetToolbar();
    }

    @Override
    public final void hideSplash() {
        // Dismisses the program-completed dialog if it is currently added; the tag is the one
        // showDeeplinkDialog uses.
        ProgramCompletedDialogFragment dialogFragment = (ProgramCompletedDialogFragment) getSupportFragmentManager().findFragmentByTag("ProgramCompletedDialogFragment");
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public final void openDeeplink(DeeplinkData deeplinkData) {
        handleDeeplink(deeplinkData);
    }

    @Override
    public final void handleDeeplink(DeeplinkData deeplinkData) {
        presenter.setDeeplink(deeplinkData);
    }

    @Override
    public final void showDeeplinkDialog(DeeplinkData data, boolean hasCertificate, boolean wallUnavailableSetting, boolean localUnavailableSetting) {
        // Any earlier program-completed dialog is dismissed first, so at most one is shown under
        // this tag.
        ProgramCompletedDialogFragment dialogFragment = (ProgramCompletedDialogFragment) getSupportFragmentManager().findFragmentByTag("ProgramCompletedDialogFragment");
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        }

        // The wall counts as unavailable when the device is offline or the setting says so;
        // localUnavailableSetting is stored under the HAS_MAPS key.
        boolean wallUnavailable = !NetworkUtils.isConnected(this) || wallUnavailableSetting;
        ProgramCompletedDialogFragment frag = new ProgramCompletedDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("DEEPLINK_DATA", org.parceler.Parcels.wrap(data));
        args.putBoolean("HAS_CERTIFICATE", hasCertificate);
        args.putBoolean("WALL_UNAVAILABLE", wallUnavailable);
        args.putBoolean("HAS_MAPS", localUnavailableSetting);
        frag.setArguments(args);
        frag.show(getSupportFragmentManager(), "ProgramCompletedDialogFragment");
    }

    @Override
    public final void showDialog(int id, String action, Runnable cancelAction, DeeplinkCallback localUnavailableSetting, DeeplinkCallback hasMaps) {
        // Only one dialog at a time: the flag is raised before anything is shown and blocks repeat
        // calls while it stays set.
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        // Id 0 shows the action text as a plain dialog with an empty title, wrapping cancelAction
        // and hasMaps in ActionRunnable2 code 15.
        if (id == 0) {
            showDialog2("", action, new ActionRunnable2(cancelAction, 15, hasMaps), ThemedDialog.DialogStyle.REGULAR_DIALOG);
            return;
        }

        // For ids 1 and 2 the action text is followed by a separator and a prompt to change course
        // or chapter; if the action is empty, the prompt stands alone. For example, id 2 with
        // action "X" gives "X", the separator, then askForChangingChapter. Any other id shows the
        // action text only.
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(action)) {
            message.append(action);
        }

        if (id == 1) {
            if (message.length() > 0) {
                message.append(ActionErrorCode.MESSAGE_SEPARATOR);
            }
            message.append(getString(R.string.askForChangingCourse));
        } else if (id == 2) {
            if (message.length() > 0) {
                message.append(ActionErrorCode.MESSAGE_SEPARATOR);
            }
            message.append(getString(R.string.askForChangingChapter));
        }

        // The two buttons run ActivityFlagRunnable with codes 0 and 1, each carrying its own
        // callback together with hasMaps.
        ThemedDialog.DialogBuilder dialog = DialogBuilder.createTextYesNoDialog(this, "", message.toString(),
                new ActivityFlagRunnable(this, cancelAction, hasMaps, 0),
                new ActivityFlagRunnable(this, localUnavailableSetting, hasMaps, 1),
                ThemedDialog.DialogStyle.REGULAR_DIALOG);
        dialog.show();
    }

    @Override
    public final void showContent() {
        // Vibrates the device for ActionErrorCode.VIBRATION_DURATION milliseconds.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(ActionErrorCode.VIBRATION_DURATION.intValue());
    }

    @Override
    public final void hideDialog() {
        // Prompts the user to set a profile picture; the confirm path runs
        // MainActivityActionRunnable code 8.
        DialogBuilder.createTextDialogWithoutCancel(this, getString(R.string.set_profile_picture_text), getString(R.string.dialog_set_profile_picture_description),
                getString(R.string.dialog_set_now), getString(R.string.dialog_set_later), new MainActivityActionRunnable(this, 8), ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public final void showCourseLocked() {
        // MessagesActivity is started with request code 456, so its result goes through
        // onActivityResult's first branch.
        startActivityForResultWithAnimation(new Intent(this, MessagesActivity.class), 456);
    }

    @Override
    public final void showCourseList(List<ListRow> items) {
        // While actions are deferred, the list is queued as ActionRunnable2 code 14 carrying these
        // items instead of being shown.
        if (this.deferActions) {
            this.pendingActions.add(new ActionRunnable2(this, 14, items));
        } else {
            this.sessionAdapter.setListItems(items);
            // Scrolls to the current row; an index below 0, such as -1, is clamped to the top row.
            this.progressRecyclerView.smoothScrollToPosition(Math.max(this.sessionAdapter.findCurrentIndex(), 0));
            this.updateDotVisibility();
        }
    }

    @Override
    public final void showError() {
        // Shows the Mivetor session layout; showCertificate is the reverse, hiding the session menu
        // and tagging the drawer SCORM.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        this.sessionsMenu.setVisibility(View.VISIBLE);
        pagerAdapter.setTabTitle(MainPagerAdapter.MainTab.SESSION, R.string.tab_item_title_session);
        this.drawerLayout.setTag(ContentSource.MIVETOR);
    }

    @Override
    public final void showNotFound() {
        showDialogWithAction(getString(R.string.course_not_found_title),
                getString(R.string.course_not_found_text),
                null,
                ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public final void openCourse(String companyId, String courseId, String chapterId, String actionId, String userId) {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("extra_action_data", org.parceler.Parcels.wrap(new ActionModel(companyId, courseId, chapterId, actionId, userId)));
        this.launchActivity(intent);
    }

    /**
     * The session tab is retitled as a program, the sessions menu is hidden and the drawer is
     * locked closed, the reverse of showError.
     */
    @Override
    public final void showCertificate() {
        this.sessionsMenu.setVisibility(View.GONE);
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        pagerAdapter.setTabTitle(MainPagerAdapter.MainTab.SESSION, R.string.tab_item_title_program);
        this.drawerLayout.setTag(ContentSource.SCORM);
    }

    @Override
    public final void setSwipingAllowed(boolean isSwipingAllowed) {
        // When swiping is turned off while the progress tab is selected, the screen first moves to
        // the session tab, since the progress tab is disabled next.
        if (!isSwipingAllowed && pagerAdapter.getSelectedTab() == MainPagerAdapter.MainTab.PROGRESS) {
            showSessionTab();
        }
        viewPager.setSwipingEnabled(isSwipingAllowed);
        pagerAdapter.setTabEnabled(MainPagerAdapter.MainTab.PROGRESS, isSwipingAllowed);
    }

    @Override
    public final void navigateToCourse() {
        Intent launch = new Intent(this, NotesActivity.class);
        this.launchActivity(launch);
    }

    @Override
    public final void setBookmarked(boolean isBookmarked) {
        // The bookmark state is kept as the edit button's tag rather than in a field.
        this.editToolbar.setTag(isBookmarked);
    }

    @Override
    public final void openAction(String companyId, boolean userId) {
        ((SessionFragment) pagerAdapter.getItem(0)).openPendingAction(companyId,
                userId, getIntent().getBooleanExtra("slide_animation", true));
    }

    @Override
    public final void showChapterInfo(MainPresenter2.CourseRef courseRef) {
        // The title and subtitle take companyId and courseId from the CourseRef, and position is
        // used as a percentage: for example, 40 fills the bar to 40 and shows "40%".
        this.progressDrawerTitle.setText(courseRef.companyId);
        this.progressDrawerSubtitle.setText(courseRef.courseId);

        this.progressDrawer.setProgress(courseRef.position);
        this.progressDrawer.setProgressColor(R.color.lake_blue);
        this.progressDrawer.setBackgroundColor1(R.color.light_warm_grey);

        this.progress.setText(String.format("%d%%", courseRef.position));
    }

    @Override
    public final void setDialogVisible(boolean dialogVisible) {
        // Both buttons show only on page 0, and only one at a time: the edit button when
        // dialogVisible is true, the help button when it is false.
        this.editToolbar.setVisibility(dialogVisible &&
                this.viewPager.getCurrentItem() == 0 ? View.VISIBLE : View.GONE);
        this.editToolbarHelp.setVisibility(!dialogVisible &&
                this.viewPager.getCurrentItem() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDismissed() {
        (((SessionFragment) pagerAdapter.getItem(0))).onDialogDismissed();
    }

    public final void watchKeyboard() {
        // Flips the main layout to its back side, with MainActivityEditSessionCallbacks receiving
        // the animation's callbacks.
        FlipAnimationHelper.flipToBack(this.mainLayout, this.getWindowManager(), new MainActivityEditSessionCallbacks(this));
    }

    /**
     * The dot shows as soon as one FeedItem row has a status other than CourseTag.NONE; other row
     * types are skipped, and an empty list leaves it hidden.
     */
    public final void updateDotVisibility() {
        int visibility = View.GONE;
        for (ListRow row : sessionAdapter.getItems()) {
            if (row instanceof FeedItem) {
                FeedItem item = (FeedItem) row;
                if (item.status != CourseTag.NONE) {
                    visibility = View.VISIBLE;
                    break;
                }
            }
        }
        dotImg.setVisibility(visibility);
    }

    /**
     * Hides every toolbar variant except the search icon, then asks the presenter to load the
     * course header and progress again; it needs an attached presenter, so onCreate calls it after
     * attachView.
     */
    public final void resetToolbar() {
        searchIcon.setVisibility(View.VISIBLE);
        journeyLayout.setVisibility(View.GONE);
        toolbarProgressLayout.setVisibility(View.GONE);
        toolbarLandingLayout.setVisibility(View.GONE);
        toolbarActivityLayout.setVisibility(View.GONE);
        toolbarMoreIcon.setVisibility(View.GONE);
        toolbarMessagesLayout.setVisibility(View.GONE);
        backArrow.setVisibility(View.GONE);
        settingsIcon.setVisibility(View.GONE);
        teamIcon.setVisibility(View.GONE);
        dueDateIcon.setVisibility(View.GONE);
        presenter.loadCourseHeader();
        presenter.loadProgress();
    }

    @Override
    public final void showTitle(String companyCourseId) {
        // The drawer is closed before CourseActivity opens; the id is sent under the key
        // "companyIdcourseId" exactly as written.
        this.drawerLayout.closeDrawer(this.drawerRight, true);

        Intent intent = new Intent(this, CourseActivity.class);
        intent.putExtra("companyIdcourseId", companyCourseId);
        this.launchActivity(intent);
    }

    @Override
    public final void showGroupTab() {
        // Opening the group tab is tracked through the presenter before the pager moves to page 1.
        presenter.trackGroupOpened();
        this.viewPager.setCurrentItem(1);
    }

    @Override
    public final void openGroupTab() {
        showGroupTab();
    }

    @Override
    public final void showProgressTab() {
        this.viewPager.setCurrentItem(3);
    }

    @Override
    public final void showSessionTab() {
        this.viewPager.setCurrentItem(0);
    }

    @Override
    public final void showMessage(String title) {
        DialogBuilder.createTextOkDialog(this, getString(R.string.error_title_generic), getString(R.string.course_expired_text, title),
                null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public final void showStep(int text) {
        // The label takes the given string resource, and the switch is checked for every resource
        // except right_download.
        this.progressDownloadText.setText(text);
        this.progressDownloadSwitch.setChecked(text != R.string.right_download);
    }

    @Override
    public final void onLandingPageLoaded(boolean isLoaded) {
    }
}
