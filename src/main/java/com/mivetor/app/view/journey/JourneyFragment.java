/*
 * Fragment that shows a team's journey wall in a staggered grid and turns the user's taps into
 * tasks, screens and presenter calls. onCreate builds the TeamLoader and JourneyPresenter by hand
 * from the application's AppComponent. onCreateView then binds the views, creates the adapter and
 * gives both to the presenter. It also subscribes the presenter's actions to the refresh bus and
 * to several team-loader streams, all held in presenter.disposables, and onDestroyView hands these
 * to presenter.onCleared. Likes, unlikes, removals, posts and "wall seen" marks go onto
 * presenter.taskQueue. Picked or captured media passes through the camera dialog or file browser
 * and CropActivity, and its result ends in the presenter's header title or subtitle.
 */
package com.mivetor.app.view.journey;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.models.queue.DeleteTask;
import com.mivetor.app.models.queue.LikeTask;
import com.mivetor.app.models.queue.UnlikeTask;
import com.mivetor.app.models.queue.UploadTask;
import com.mivetor.app.models.queue.WallSeenTask;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.utils.StaggeredGridLayoutWrapper;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.chat.ChatActivity;
import com.mivetor.app.view.dialogs.OnOptionTypeListener;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.dialogs.chat.ChatOptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.journey.viewholders.PostBigJourneyViewHolder;
import com.mivetor.app.view.misc.CropActivity;
import com.mivetor.app.view.profile.ProfileActivity;
import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.usershares.UserSharesActivity;
import com.instabug.bug.BugReporting;

import analytics.AnalyticsUtils;

import app.ids.BoolFlags;
import com.instabug.library.invocation.InstabugInvocationEvent;

import app.di.AppComponent;
import app.sessiondb.DisposablesFactory;

import app.view.dialog.ThemedDialog;

import app.view.entries.BaseEntry;
import app.view.entries.EmptyEntry;
import app.view.entries.SortableEntry;

import events.RefreshBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import loaders.TeamLoader;
import loaders.TeamLoaderCallable;
import loaders.TeamLoaderFunction;

import logging.AppLog;

import events.ActionEvent;
import events.ActionEventListener;

import app.chat2.ProfileAction;
import app.chat2.ProfileActionListener;


import app.util.ActionErrorCode;
import app.util.DialogBuilder;
import app.util.FileUtils;
import util.GroupUtils;
import app.util.MediaLauncher;
import app.util.PermissionManager;
import app.util.StringFilterPredicate;

import app.journey.presenter.JourneyPresenter;
import app.journey.presenter.JourneyEventDispatcher;

import io.reactivex.Scheduler;

/**
 * Implements the presenter's view contract and several listener interfaces, so the adapter, the
 * option dialogs (through setTargetFragment) and the presenter all call back into this one object.
 */
public class JourneyFragment extends RewardFragment implements JourneyPresenter.JourneyView, PostClickListener, JourneyCallbacks, RecyclerView.OnItemTouchListener, OnOptionTypeListener, ActionEventListener, ProfileActionListener {

    /* Constants */

    private static final int REQUEST_IMAGE_PICK = 111;
    /**
     * Handled only in onActivityResult: the result's file name comes from a string extra, and the
     * bug-reporting invocation event is reset.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 112;
    /**
     * Result of the file browser; the chosen image is sent on to CropActivity without a scale
     * extra.
     */
    private static final int REQUEST_CROP = 113;
    /**
     * Both the pick path and the crop path end here; a successful crop sets the presenter's header
     * title.
     */
    private static final int REQUEST_DOUBLE_CROP = 116;
    /**
     * onRequestPermissionsResult ignores every other request code.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 2;
    /**
     * Browser results go through the same size check as camera captures before reaching the header
     * subtitle.
     */
    private static final int REQUEST_BROWSER_ACTION = 119;

    /* Views */

    @BindView(R.id.loadingProgress)
     RelativeLayout loadingProgress;
    @BindView(R.id.journeyTeamRecyclerView)
    RecyclerView journeyTeamRecyclerView;
    @BindView(R.id.disabledWallText)
    TextView disabledWallText;
    @BindView(R.id.disabledWall)
    LinearLayout disabledWall;

    /* Variables */

    public boolean emptyState;
    /** While false the member list opens the "disabled" message instead of the members screen. */
    public boolean memberListEnabled = true;
    /** Loads the team panel (members, group, sessions, activities, posts); the presenter holds none. */
    TeamLoader teamLoader;
    public Uri cameraUri;

    public JourneyAdapter adapter;
    /**
     * Although annotated for injection, this field is assigned directly in onCreate. onCreateView
     * relies on that having run first.
     */
    @Inject
    JourneyPresenter presenter;
    /**
     * Also assigned in onCreate from the component, and read in onRequestPermissionsResult.
     */
    @Inject
    PermissionManager permissionManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the application class is Mivetor; any other application context throws
        // ClassCastException.
        Mivetor mivetor = (Mivetor) getContext().getApplicationContext();
        // Every dependency below comes from this one component, so the loader and the presenter
        // share its repositories and feed item factory.
        AppComponent component = mivetor.component;

        // The loader owns the repositories the wall streams read from; onCreateView subscribes its
        // members watch and four deferred loads.
        teamLoader = new TeamLoader(
                component.accountSwitcher(),
                AppComponent.provideRealmRepository(),
                component.appRepository(),
                component.contentRepository(),
                component.feedItemFactory(),
                component.configProvider.get()
        );

        Scheduler scheduler = component.appModule.scheduler();
        // Dagger's precondition throws NullPointerException if the module returned no scheduler,
        // failing here instead of at the first subscription.
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
        // The same scheduler is stored on the presenter and reused by every stream in onCreateView
        // and showLoading.
        presenter = new JourneyPresenter(component.sessionRepositoryProvider.get(), component.feedItemFactory(), component.mediaProvider.get(),
                component.appRepository(), component.analyticsTracker(), DisposablesFactory.provide(component.appModule), scheduler);

        // These base presenter fields are not constructor arguments, so they are set here, before
        // the view attaches and starts any stream.
        BasePresenterInjector.injectSessionRepository(presenter, component.sessionRepositoryProvider.get());
        BasePresenterInjector.injectAnalytics(presenter, component.analytics());
        BasePresenterInjector.injectConnectivity(presenter, component.connectivityProvider.get());
        BasePresenterInjector.injectErrorHandler(presenter, component.errorHandlerProvider.get());

        permissionManager = component.permissionManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View initialView = inflater.inflate(R.layout.journey_team_layout, container, false);
        // unbinder is inherited, and releases the @BindView fields above.
        unbinder = ButterKnife.bind(this, initialView);

        adapter = new JourneyAdapter(this, this);

        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutWrapper();
        // Requests simple item animations for the first layout pass and lets the wrapper measure
        // itself around its content.
        layoutManager.requestSimpleAnimationsInNextLayout();
        layoutManager.setAutoMeasureEnabled(true);

        journeyTeamRecyclerView.setLayoutManager(layoutManager);
        journeyTeamRecyclerView.setAdapter(adapter);

        // Attach the view and adapter to the presenter and start observing the wall
        presenter.view = this;
        presenter.adapter = adapter;
        // The dispatcher subscribes before the emission on the next line, so it sees the initial
        // TRUE.
        presenter.disposables.add(RefreshBus.refreshSubject.subscribe(new JourneyEventDispatcher(presenter, 0)));
        RefreshBus.refreshSubject.onNext(Boolean.TRUE);
        // Local copy used by the five subscriptions below, which all feed the same presenter.
        TeamLoader teamLoader = this.teamLoader;
        // Each members update is flat-mapped through the loader, with kind 0, and its results go
        // to presenter.errorAction.
        presenter.disposables.add(teamLoader.repository.watchMembers(presenter.scheduler)
                .flatMap(new TeamLoaderFunction(teamLoader, presenter.scheduler, 0))
                .subscribe(presenter.errorAction, presenter.errorHandler));
        // Flowable.defer postpones each loader call until subscription. The four kinds, 2, 0, 3
        // and 1, are routed to four different presenter consumers, and all share
        // presenter.errorHandler.
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(io.reactivex.Flowable.defer(new TeamLoaderCallable(teamLoader, presenter.scheduler, 2)), 7, presenter.scheduler)
                .subscribe(presenter.dismissAction, presenter.errorHandler));
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(io.reactivex.Flowable.defer(new TeamLoaderCallable(teamLoader, presenter.scheduler, 0)), 7, presenter.scheduler)
                .subscribe(presenter.successHandler, presenter.errorHandler));
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(io.reactivex.Flowable.defer(new TeamLoaderCallable(teamLoader, presenter.scheduler, 3)), 7, presenter.scheduler)
                .subscribe(presenter.retryAction, presenter.errorHandler));
        // Kind 1 stays live: a post shared meanwhile goes into the shown journey (refreshAction).
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(io.reactivex.Flowable.defer(new TeamLoaderCallable(teamLoader, presenter.scheduler, 1)), 7, presenter.scheduler)
                .subscribe(presenter.refreshAction, presenter.errorHandler));

        // The loading panel stays visible until showItems receives three or more entries.
        setProgressVisible(true);
        return initialView;
    }

    @Override
    public void setToolbarVisible(boolean b) {
        // The disabled message and the list are exclusive: true shows the message and hides the
        // wall.
        disabledWall.setVisibility(b ? View.VISIBLE : View.GONE);
        journeyTeamRecyclerView.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The toolbar header belongs to the host activity, so there is nothing to wire while the
        // fragment is detached.
        Activity activity = getActivity();
        if (activity != null) {
            ((LinearLayout) activity.findViewById(R.id.toolbarJourneyHeader)).setOnClickListener(new MemberListClickListener(this, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emits on each resume, so the dispatcher subscribed in onCreateView reloads the wall
        // whenever the user comes back.
        RefreshBus.refreshSubject.onNext(Boolean.TRUE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so the presenter is released once the view hierarchy is gone. The
        // next onCreateView subscribes everything again.
        presenter.onCleared();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches by request code. Other codes, such as 456 from the chat screens, fall through
        // every branch and do nothing.
        if (requestCode == REQUEST_BROWSER_ACTION) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            Uri uri = data.getData();
            String dataString = data.getDataString();
            // Oversized files never reach the header. presenter.view.hideProgress shows the "file
            // too big" dialog instead.
            if (FileUtils.isWithinSizeLimit(getActivity(), uri)) {
                presenter.setHeaderSubtitle(dataString);
            } else {
                presenter.view.hideProgress();
            }
        } else if (requestCode == REQUEST_IMAGE_PICK) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }

            // Prefers the data URI returned by the picker, else the temp file URI prepared in
            // showImagePicker. takePhoto also starts its capture with this request code.
            Uri uri = data != null && data.getData() != null ? data.getData() : cameraUri;

            //push to cropping
            Intent intent = new Intent(getActivity(), CropActivity.class);
            intent.setData(uri);
            intent.putExtra("scale_image", 830); //scaled size of the cropped image
            // The cropped result comes back as REQUEST_DOUBLE_CROP, not REQUEST_CROP, so the image
            // is not cropped a second time.
            startSlideActivityForResult(intent, REQUEST_DOUBLE_CROP);
        } else if (requestCode == REQUEST_CROP) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }

            //push to cropping
            Intent intent = new Intent(getActivity(), CropActivity.class);
            intent.setData(data.getData());
            startSlideActivityForResult(intent, REQUEST_DOUBLE_CROP);
        } else if (requestCode == REQUEST_DOUBLE_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                // The cropped image's URI string becomes the presenter's header title.
                presenter.setHeaderTitle(data.getDataString());
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // Runs before the result code is checked, so a cancelled capture also resets the
            // invocation event: SHAKE when BoolFlags.DEFAULT is true, otherwise NONE.
            BugReporting.setInvocationEvents(BoolFlags.DEFAULT ? InstabugInvocationEvent.SHAKE : InstabugInvocationEvent.NONE);
            if (resultCode != Activity.RESULT_OK) {
                return;
            }

            // The captured file's name is read from the named string extra and parsed as a URI for
            // the size check.
            String fileName = data.getStringExtra("com.master.camera.extraoutputfilename");
            if (FileUtils.isWithinSizeLimit(getActivity(), Uri.parse(fileName))) {
                presenter.setHeaderSubtitle(fileName);
            } else {
                presenter.view.hideProgress();
            }
        }
    }

    /**
     * The temp file is created before the dialog opens so capture has a target. If creation fails,
     * cameraUri is cleared and a null file is passed on.
     */
    /**
     * Called once the camera and storage permissions are granted.
     */
    public void openCamera() {
        // Delegates directly, so both entry points create a fresh temp file.
        showImagePicker();
    }

    public void showImagePicker() {
        // Stays null when creation throws. The camera dialog then receives null, and takePhoto
        // leaves EXTRA_OUTPUT off.
        File tempFile = null;
        try {
            tempFile = FileUtils.createImageFile(getActivity());
            cameraUri = Uri.fromFile(tempFile);
        } catch (IOException ex) {
            ex.printStackTrace();
            cameraUri = null;
        }

        /**
         * Check if the device has a camera
         */
        if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // Dialog fragment to get the possible capture actions for the image
            CameraOptionsDialogFragment cameraOptionsDialogFragment = CameraOptionsDialogFragment.newInstance(MediaLauncher.buildMediaOptions(true, true, false, false, false), tempFile);
            // Makes the dialog report its choice to this fragment's callbacks, such as
            // onCameraOptionSelected.
            cameraOptionsDialogFragment.setTargetFragment(this, 0);
            cameraOptionsDialogFragment.show(requireActivity().getSupportFragmentManager(), "OptionsDialogFragment");
        } else {
            // Invoke the file browser

            String[] mimetypes = ActionErrorCode.mimeTypes;
            // Devices without a camera skip the dialog. Their pick returns under REQUEST_CROP and
            // is then cropped with REQUEST_DOUBLE_CROP.
            Intent fileBrowser = new Intent(Intent.ACTION_GET_CONTENT);
            fileBrowser.setType("image/*");
            fileBrowser.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
            startActivityForResult(fileBrowser, REQUEST_CROP);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CAMERA) {
            return;
        }

        // When the manager reports success, the picker opens straight away, just as if permission
        // had been granted earlier.
        if (permissionManager.onPermissionsResult(permissions, grantResults)) {
            showImagePicker();
        } else {
            PermissionManager manager = this.permissionManager;
            ArrayList<String> deniedPermissions = new ArrayList<>();
            // grantResults[i] belongs to permissions[i], so this collects each denied permission's
            // name in request order.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i]);
                }
            }
            // The settings dialog appears only when the predicate matches at least one denied
            // permission. Otherwise a denial is silent.
            if (deniedPermissions.stream().anyMatch(new StringFilterPredicate(2, this))) {
                DialogBuilder.createDestructiveDialog(getContext(), getString(R.string.permissions_denied_title),
                        getString(R.string.permissions_denied_message, getString(R.string.app_name)),
                        getString(R.string.permissions_denied_dialog_positive_button), getString(R.string.cancel),
                        new androidx.activity.DeferredAction(manager, 28, this), null).show();
            }
        }
    }

    @Override
    public void onCameraOptionSelected(ActionEvent actionEvent) {
        // Handles TAKE_VIDEO, SELECT_PHOTO and SELECT_VIDEO. Any other value falls to the default
        // case and does nothing.
        switch (actionEvent) {
            case TAKE_VIDEO:
                MediaLauncher.recordVideoFromFragment(this);
                break;
            case SELECT_PHOTO:
                // Same browser intent as the no-camera path, so a selected photo is also cropped
                // twice over REQUEST_CROP and REQUEST_DOUBLE_CROP.
                String[] mimetypes = ActionErrorCode.mimeTypes;
                Intent fileBrowser = new Intent(Intent.ACTION_GET_CONTENT);
                fileBrowser.setType("image/*");
                fileBrowser.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                startActivityForResult(fileBrowser, REQUEST_CROP);
                break;
            case SELECT_VIDEO:
                MediaLauncher.launchVideoPickerFromFragment(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // Any touch on the list hides the keyboard, before the target is checked.
        hideKeyboard();

        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(child);
            // Touches inside the big post editor row are never intercepted, so its text field and
            // buttons keep working.
            if (viewHolder instanceof PostBigJourneyViewHolder) {
                return false;
            }

            // The check is on position 0, not on the touched child. When the first item has view
            // type 1, any touch outside the editor clears the filters. Returning true consumes the
            // touch, so the child never sees it.
            if (adapter.getItemViewType(0) == 1) {
                applyFilters(null, null, false);
                return true;
            }
        }
        return false;
    }

    public void cleanUp(String imagePath, String videoPath) {
        // Deletes both media files, then clears the header title and subtitle so the editor row
        // forgets them.
        FileUtils.deleteFile(imagePath);
        FileUtils.deleteFile(videoPath);
        presenter.setHeaderTitle(null);
        presenter.setHeaderSubtitle(null);
    }

    @Override
    public void showItems(@NonNull List<BaseEntry> items, @NonNull JourneyFilter journeyFilter, @NonNull String headerTitle) {
        adapter.setItems(items, journeyFilter, headerTitle);
        // Fewer than three entries keep the loading panel shown. For example, two entries leave it
        // visible, and three hide it.
        if (items.size() < 3) {
            setProgressVisible(true);
        } else {
            setProgressVisible(false);
        }
    }

    @Override
    public void showCards(List<SortableEntry> list) {
        // Refills the adapter's own sections list in place, keeping the same list instance.
        ArrayList<SortableEntry> items = adapter.sections;
        items.clear();
        items.addAll(list);
    }

    @Override
    public void showLoading() {
        // The last item's key and score act as the paging cursor for the next fetch.
        String lastItemId = adapter.getLastTypeKey();
        Double lastItemScore = adapter.getLastScore();

        presenter.analytics.trackEvent("Group Loaded More", GroupUtils.getGroupId(presenter.sessionKey),
                GroupUtils.getProgramId(presenter.sessionKey), null);
        // Uses the current filter mode. The subscription goes into presenter.sessionFetch instead
        // of disposables, and errors go to dispatcher 13.
        presenter.sessionFetch.add(app.scheduling.ScheduleHelper.applyScheduler(presenter.fetchJourneys(presenter.currentMode, lastItemId, lastItemScore), 7, presenter.scheduler)
                .subscribe(presenter.moreAction, new JourneyEventDispatcher(presenter, 13)));
        // Runs after the fetch is subscribed.
        adapter.onLoadMore();
    }

    @Override
    public void showSessionDialog(@NonNull String companyId, @NonNull String courseId, @NonNull String chapterId, @NonNull String userId, @NonNull String actionId, boolean liked) {
        // Queue a like or unlike of the share
        if (liked) {
            presenter.analytics.trackEventWithIds("Group Share Liked", companyId, courseId, chapterId, actionId, null);
            // The timestamp is the enqueue time in milliseconds. The task constructor takes
            // actionId before userId, the reverse of this method's parameter order.
            LikeTask task = new LikeTask(System.currentTimeMillis(), companyId, courseId, chapterId, actionId, userId);
            presenter.taskQueue.enqueueTask(task);
        } else {
            presenter.analytics.trackEventWithIds("Group Share Unliked", companyId, courseId, chapterId, actionId, null);
            UnlikeTask task = new UnlikeTask(System.currentTimeMillis(), companyId, courseId, chapterId, actionId, userId);
            presenter.taskQueue.enqueueTask(task);
        }
    }

    @Override
    public void showTeamDialog(@NonNull String companyId, @NonNull String courseId, @NonNull String chapterId, @NonNull String userId, @NonNull String actionId) {
        // Analytics needs the session key to derive group and program ids, so nothing is tracked
        // without it. The share screen still opens.
        if (presenter.sessionKey != null) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("groupId", GroupUtils.getGroupId(presenter.sessionKey));
            properties.put("programId", GroupUtils.getProgramId(presenter.sessionKey));
            presenter.analytics.trackWithProperties("Group Share Opened", properties);
        }
        Intent intent = new Intent(getContext(), ShareActivity.class);
        // The share's ids are wrapped with Parceler under "extra_action_data" for ShareActivity.
        intent.putExtra("extra_action_data", org.parceler.Parcels.wrap(new ActionModel(companyId, courseId, chapterId, actionId, userId)));
        startActivityWithSlide(intent);
    }

    @Override
    public void showPostDialog(String companyId, String courseId, String chapterId, String actionId, String userId) {
        presenter.analytics.trackEventWithIds("Group Share Removed", companyId, courseId, chapterId, actionId, null);
        // The removal is queued as a DeleteTask, not run directly, using the same id order as the
        // like tasks.
        DeleteTask task = new DeleteTask(System.currentTimeMillis(), companyId, courseId, chapterId, actionId, userId);
        presenter.taskQueue.enqueueTask(task);
    }

    @Override
    public void showMessage(@Nullable String title, @NonNull String message) {
        if (getActivity() != null) {
            TextView toolbarTitle = getActivity().findViewById(R.id.toolbarJourneyTitle);
            TextView toolbarSubtitle = getActivity().findViewById(R.id.toolbarJourneyProgramTitle);
            // Both toolbar views are looked up in the host activity. If either is missing, neither
            // text changes.
            if (toolbarTitle != null && toolbarSubtitle != null) {
                toolbarTitle.setText(title);
                toolbarSubtitle.setText(message);
            }
        }
    }

    @Override
    public void showError(@NonNull String filter) {
        // Loads the session given as filter.
        presenter.loadSession(filter);
    }

    @Override
    public void showError() {
        RecyclerView recyclerView = journeyTeamRecyclerView;
        /* Stop any ongoing scroll */
        recyclerView.stopScroll();

        View focus = getActivity().getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).showSoftInput(focus, 0);
        }
    }

    @Override
    public void showImageDialog(@NonNull String companyId, @NonNull String courseId, @NonNull String chapterId, @NonNull String userId, @NonNull String actionId) {
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("insidePost", false);
        intent.putExtra("type", "share");
        intent.putExtra("userId", userId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("actionId", actionId);
        // Request code 456 is not matched in onActivityResult, so the chat's result is ignored.
        startSlideActivityForResultAlt(intent, 456);
    }

    @Override
    public void hideProgress() {
        // Despite its name, this shows the "file too big" dialog. onActivityResult reaches it
        // through presenter.view when a size check fails.
        fetchData(getString(R.string.file_too_big_error_title), getString(R.string.file_too_big_error_message), ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    public void showFilterOptions() {
        ArrayList<OptionType> allowedOptionTypes = new ArrayList<>();
        // The order added here is the order the dialog gets. CANCEL reaches onOptionTypeSelected's
        // default case and changes nothing.
        allowedOptionTypes.add(OptionType.FILTER_BY_SESSION);
        allowedOptionTypes.add(OptionType.SHOW_POSTS_ONLY);
        allowedOptionTypes.add(OptionType.FILTER_BY_ACTIVITY);
        allowedOptionTypes.add(OptionType.CLEAR_FILTER);
        allowedOptionTypes.add(OptionType.CANCEL);

        OptionsDialogFragment optionsDialogFragment = OptionsDialogFragment.newInstance(allowedOptionTypes);
        optionsDialogFragment.setTargetFragment(this, 0);
        optionsDialogFragment.show(requireActivity().getSupportFragmentManager(), "OptionsDialogFragment");
    }

    @Override
    public void onOptionTypeSelected(@NonNull OptionType optionType) {
        // Each filter option maps to one JourneyFilter mode. CLEAR_FILTER selects NONE.
        switch (optionType) {
            case FILTER_BY_ACTIVITY:
                presenter.selectMode(JourneyFilter.ACTIVITY);
                break;
            case FILTER_BY_SESSION:
                presenter.selectMode(JourneyFilter.SESSION);
                break;
            case SHOW_POSTS_ONLY:
                presenter.selectMode(JourneyFilter.POST);
                break;
            case CLEAR_FILTER:
                presenter.selectMode(JourneyFilter.NONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter is null until onCreate has run, so an early visibility hint does nothing.
        if (isVisibleToUser && presenter != null) {
            if (getActivity() != null) {
                ImageView imageView = getActivity().findViewById(R.id.teamIcon);
                if (imageView != null) {
                    // Listener kind 0 for the team icon, where onStart uses kind 1 for the toolbar
                    // header.
                    imageView.setOnClickListener(new MemberListClickListener(this, 0));
                }
            }

            // Mark the wall as seen
            String subscriptionId = presenter.sessionKey;
            if (subscriptionId != null) {
                // A WallSeenTask is queued each time the page becomes visible with a session key,
                // and the presenter is marked busy.
                WallSeenTask task = new WallSeenTask(subscriptionId);
                presenter.taskQueue.enqueueTask(task);
                presenter.busy = true;
            }
        }
    }

    @Override
    public void setMemberListEnabled(@NonNull String currentUserId, boolean myProfile) {
        ArrayList<ProfileAction> allowedProfileActions = new ArrayList<>();
        allowedProfileActions.add(ProfileAction.VIEW_PROFILE);
        allowedProfileActions.add(ProfileAction.VIEW_SHARES);
        allowedProfileActions.add(ProfileAction.CANCEL);
        // Someone else's profile gets SEND_MESSAGE at the front: [SEND_MESSAGE, VIEW_PROFILE,
        // VIEW_SHARES, CANCEL]. Your own profile gets only the last three.
        if (!myProfile) {
            allowedProfileActions.add(0, ProfileAction.SEND_MESSAGE);
        }

        ChatOptionsDialogFragment cameraOptionsDialogFragment = ChatOptionsDialogFragment.newInstance(currentUserId, allowedProfileActions);
        cameraOptionsDialogFragment.setTargetFragment(this, 0);
        cameraOptionsDialogFragment.show(requireActivity().getSupportFragmentManager(), "ChatOptionsDialogFragment");
    }

    @Override
    public void onViewProfile(String userId) {
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        intent.putExtra("userId", userId);
        // The profile screen starts before analytics is tracked, and tracking still needs a
        // session key.
        startActivityWithSlide(intent);
        if (presenter.sessionKey != null) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("groupId", GroupUtils.getGroupId(presenter.sessionKey));
            properties.put("userId", userId);
            presenter.analytics.trackWithProperties("Group Member Profile Viewed", properties);
        }
    }

    @Override
    public void onViewShares(String userId) {
        if (presenter.sessionKey != null) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("groupId", GroupUtils.getGroupId(presenter.sessionKey));
            properties.put("userId", userId);
            presenter.analytics.trackWithProperties("Group Member Shares Viewed", properties);
        }
        Intent intent = new Intent(getContext(), UserSharesActivity.class);
        intent.putExtra("userId", userId);
        startActivityWithSlide(intent);
    }

    @Override
    public void onSendMessage(String userId) {
        // A private chat carries no share context, so every share id extra is an empty string.
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("insidePost", false);
        intent.putExtra("type", "private");
        intent.putExtra("userId", userId);
        intent.putExtra("companyId", "");
        intent.putExtra("courseId", "");
        intent.putExtra("chapterId", "");
        intent.putExtra("actionId", "");
        startSlideActivityForResultAlt(intent, 456);
    }

    public void setProgressVisible(boolean visible) {
        loadingProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The presenter's refresh state shows or hides the loading panel. */
    @Override
    public void setRefreshing(boolean refreshing) {
        setProgressVisible(refreshing);
    }

    /** Puts the header row the presenter holds into the cached list and shows it. */
    public void showEntries(List<BaseEntry> entries) {
        // Puts the header into the entries first. Note that sessionKey is what is passed as the
        // header title.
        presenter.updateHeaders(entries);
        presenter.view.showItems(entries, presenter.currentMode, presenter.sessionKey);
    }

    /** The post editor row's text, kept on the header item so a rebuilt list keeps the draft. */
    public void updateNote(String note) {
        // Stored on the presenter's header item, not on the view, so the draft outlives view
        // recycling.
        presenter.headerItem.note = note;
    }

    /** The post editor's remove button: drops the picked photo or video, keeps the typed text. */
    public void onBigPostClick(String note, String imagePath) {
        presenter.headerItem.note = note;
        // headerItem.description holds the picked video path, so the video file is deleted along
        // with the image.
        cleanUp(imagePath, presenter.headerItem.description);
    }

    /** The post editor's shrink button: shows the editor row at the top or puts the blank header back. */
    public void toggleBigPost(String note, String imagePath, boolean expand) {
        presenter.headerItem.note = note;
        if (expand) {
            // Expanding works only when the first visible item is a blank EmptyEntry, as
            // restoreHeader checks.
            restoreHeader();
        } else {
            // Collapsing resets with no session, no title and postsOnly false, which is the same
            // call applyFilters(null, null, false) makes.
            presenter.resetFilters(null, null, false);
        }
    }

    @Override
    public void setEmptyState(boolean emptyState) {
        this.emptyState = emptyState;
    }

    public void applyFilters(String sessionKey, String sessionTitle, boolean postsOnly) {
        presenter.resetFilters(sessionKey, sessionTitle, postsOnly);
    }

    public void setHeaderSelected(String header) {
        presenter.headerItem.title = header;
    }

    public void restoreHeader() {
        // Put the header entry back in place of the first item and show the cached entries
        JourneyAdapter journeyAdapter = presenter.adapter;
        // Acts only when the first visible item is a blank EmptyEntry, so calling it twice does
        // not swap the header in again.
        if (journeyAdapter != null && journeyAdapter.visibleItems.size() > 0 && presenter.adapter.visibleItems.get(0) instanceof EmptyEntry) {
            // Set before showEntries, so the rebuilt list keeps the editor row at the top.
            presenter.useFirstHeader = true;
            presenter.adapter.visibleItems.set(0, presenter.headerItem);
            // The raw cast turns the cached entries of the current mode into a List<BaseEntry>.
            showEntries((List) presenter.itemsByMode.get(presenter.currentMode));
            presenter.adapter.notifyItemChanged(0);
            // Stops scrolling and opens the keyboard for the editor row now at position 0.
            presenter.view.showError();
        }
    }

    /**
     * The post editor row's send button: its item keeps the typed text in note, the picked image in
     * title and the picked video in description.
     */
    public final void submitBigPost(String videoPath, String text, String imagePath) {
        // Reorders the arguments: submitBigPost takes (video, text, image), while onSubmit takes
        // (text, image, video).
        onSubmit(text, imagePath, videoPath);
    }

    public void onSubmit(String description, String imageUrl, String videoUrl) {
        // Without a session there is no group or program to post to, and nothing happens.
        if (presenter.sessionKey != null) {
            // Switches the wall to the unfiltered mode before the upload starts.
            presenter.selectMode(JourneyFilter.NONE);
            AppLog.log(String.format("Posted on journey %s %s %s", description, imageUrl, videoUrl));
            // Video wins over image, and image over text. For example, an empty video and "a.jpg"
            // give "image", and two empty paths give "text".
            String mediaType = !TextUtils.isEmpty(videoUrl) ? "video" : !TextUtils.isEmpty(imageUrl) ? "image" : "text";
            if (presenter.sessionKey != null) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("groupId", GroupUtils.getGroupId(presenter.sessionKey));
                AnalyticsUtils.putProgramProperty(presenter.sessionKey, properties, "programId", "mediaType", mediaType);
                presenter.analytics.trackWithProperties("Group Post Added", properties);
            }
            // Group and program ids are both derived from sessionKey, which also forms the
            // "subscription:%s" tag.
            UploadTask task = new UploadTask(System.currentTimeMillis(), GroupUtils.getGroupId(presenter.sessionKey),
                    GroupUtils.getProgramId(presenter.sessionKey), null, null, description, imageUrl, videoUrl,
                    String.format("subscription:%s", presenter.sessionKey), false);
            // Upload results are observed on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers.mainThread(). The subscription goes
            // into the main disposables, so detaching drops the callbacks.
            presenter.disposables.add(presenter.taskQueue.sendTask(task)
                    .doOnSubscribe(new JourneyEventDispatcher(presenter, 11))
                    .doOnEach(new JourneyEventDispatcher(presenter, 12))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(presenter.loadMoreAction, presenter.pageAction));
        }
    }

    @Override
    public void takePhoto(@Nullable File tempFile) {
        // Without a temp file the intent carries no EXTRA_OUTPUT, and the camera app decides where
        // its result goes.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (tempFile != null) {
            Uri photoURI;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(getContext(), "com.mivetor.app.fileprovider", tempFile);
            } else {
                photoURI = Uri.fromFile(tempFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Adds the read grant flag for the app that handles the output URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // When no activity can handle the capture intent, nothing starts and the user gets no
        // feedback.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            // The capture result comes back under REQUEST_IMAGE_PICK and falls back to cameraUri
            // when it carries no data.
            startActivityForResult(intent, REQUEST_IMAGE_PICK);
        }
    }
}
