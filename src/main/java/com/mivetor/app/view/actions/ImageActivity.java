/*
 * Shows an image action with its title, a collapsible description and optional audio. The
 * presenter calls showAnswers, which prefers already downloaded local files over remote URLs and
 * loads the image with Glide. Non-HTTPS audio goes straight to showMessage, which creates and
 * starts the ExoPlayer, while HTTPS audio first goes through a signature request to the
 * presenter's data source. A java.util.Timer running ProgressTask refreshes the seek bar and time
 * labels every half second, and the lifecycle callbacks pause, resume and release the player. The
 * flags descriptionCollapsed and descriptionExpanded, read by updateDescriptionLayout and
 * toggleDescription, decide the description's height and whether its more/less control is shown.
 */
package com.mivetor.app.view.actions;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.utils.ZoomableImageFragment;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import com.google.android.exoplayer2.ExoPlayer;
import androidx.core.content.ContextCompat;
import app.download.DeviceInfoProvider;
import io.reactivex.disposables.CompositeDisposable;
import app.signature.SignatureCache;
import app.chapter.UserSearch;
import app.util.FileUtils;
import app.util.LocaleUtils;
import app.util.PlayerUtil;
import app.util.StringUtils;
import app.util.ViewAnimations;
import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.CompositeDisposableFactory;
import app.dispatch.DispatchingMapper;
import app.download.DeviceInfoProvider;
import org.parceler.Parcels;
import app.config.RealmRepository;
import dagger.internal.Preconditions;
import app.presenter.action.ActionFormPresenter;
import presenters.PresenterConsumer;
import io.reactivex.Scheduler;
import app.forms.LocalStore;
import app.forms.NotesRenderer;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import javax.inject.Inject;

public class ImageActivity extends BaseActionActivity<ActionFormPresenter.ActionFormView>
    implements ActionFormPresenter.ActionFormView, SeekBar.OnSeekBarChangeListener {
  @Inject ActionFormPresenter presenter;

  @BindView(R.id.loadingProgress) RelativeLayout loadingProgress;
  @BindView(R.id.actionInfo) RelativeLayout actionInfo;
  @BindView(R.id.actionTitle) TextView actionTitle;
  @BindView(R.id.textTitle) TextView textTitle;
  @BindView(R.id.link_header) RelativeLayout header;
  @BindView(R.id.more_less_layout) RelativeLayout more_less_layout;
  @BindView(R.id.initialSessionMoreImage) ImageView moreImage;
  @BindView(R.id.tv_more_less) TextView tv_more_less;
  @BindView(R.id.linkWebView) ImageView imageView;
  @BindView(R.id.actionImageFooterLayout) CardView footer;
  @BindView(R.id.audioImageDefault) ImageView audioImageDefault;
  @BindView(R.id.audioSeekbar) SeekBar audioSeekbar;
  @BindView(R.id.audio_play) ImageView audioPlay;
  @BindView(R.id.audio_pause) ImageView audioPause;
  @BindView(R.id.audio_reset) ImageView audioReset;
  @BindView(R.id.audioParent) LinearLayout audioParent;
  @BindView(R.id.alternateText) TextView alternateText;
  @BindView(R.id.alternateTextTitle) TextView alternateTextTitle;
  @BindView(R.id.alternateParent) LinearLayout alternateParent;
  @BindView(R.id.time_count) TextView timeCount;
  @BindView(R.id.time_elapsed) TextView timeElapsed;
  @BindView(R.id.collapsedOverlay) ImageView collapsedOverlay;
  @BindView(R.id.spaceEdit) ImageView spaceEdit;

  /**
   * True while the description is cut to the collapsed line limit; it starts true, and
   * updateDescriptionLayout recomputes it from the rendered line count.
   */
  public boolean descriptionCollapsed;
  /**
   * While this is true, updateDescriptionLayout leaves the size and click handlers alone and only
   * highlights terms.
   */
  public boolean descriptionExpanded;

  public ExoPlayer player;
  /**
   * Replaced on each startProgressTimer call, because a cancelled java.util.Timer cannot accept
   * new tasks.
   */
  public Timer playbackTimer;
  /**
   * Set by showMessage; onResume restarts playback only when it is non-empty.
   */
  public String audioUrl;

  public static final int DEFAULT_SEEK = 0;

  public ImageActivity() {
    this.descriptionCollapsed = true;
    this.descriptionExpanded = false;
  }

  public static void setAudioParentVisibility(ImageActivity imageActivity, int visibility) {
    imageActivity.audioParent.setVisibility(visibility);
  }

  @Override public final int getLayoutId() {
    return R.layout.activity_image;
  }

  /**
   * Reads descriptionCollapsed and passes its negation as the expanded flag, with the collapsed
   * height set to line height times the collapsed line limit; the flag itself is not changed here.
   */
  public static void toggleDescription(ImageActivity imageActivity) {
    boolean expanded = !imageActivity.descriptionCollapsed;
    int maxLines = imageActivity.getResources()
        .getInteger(R.integer.image_description_max_lines_collapsed);

    ViewAnimations.createTextHeightAnimator(expanded, imageActivity.description,
        imageActivity.description.getLineHeight() * maxLines).start();
  }

  public static void updateDescriptionLayout(ImageActivity imageActivity,
      List<String> terms) {
    // showAnswers posts this call, so the line count reflects the text after layout.
    if (!imageActivity.descriptionExpanded) {
      // Text shorter than the collapsed limit needs no toggle, so the more/less control and the
      // overlay are hidden and the text counts as not collapsed. Otherwise the text starts
      // collapsed, with the arrow rotation reset and the expand label shown.
      if (imageActivity.description.getLineCount()
          < imageActivity.getResources().getInteger(R.integer.image_description_max_lines_collapsed)) {
        imageActivity.descriptionCollapsed = false;

        imageActivity.more_less_layout.setVisibility(View.GONE);
        imageActivity.collapsedOverlay.setVisibility(View.GONE);
      } else {
        imageActivity.descriptionCollapsed = true;
        imageActivity.more_less_layout.setVisibility(View.VISIBLE);
        imageActivity.moreImage.setRotation(0);
        imageActivity.tv_more_less.setText(R.string.session_description_expand);
        imageActivity.collapsedOverlay.setVisibility(View.VISIBLE);
      }

      ViewGroup.LayoutParams imageDescriptionLayoutParams = imageActivity.description.getLayoutParams();
      int maxLines;
      if (imageActivity.descriptionCollapsed) {
        maxLines = imageActivity.getResources()
            .getInteger(R.integer.image_description_max_lines_collapsed);
      } else {
        maxLines = Integer.MAX_VALUE;
      }
      // Example: a 40 px line height, 10 lines and a collapsed limit of 3 give 40 × min(3, 10) =
      // 120 px. When the text is not collapsed, MAX_VALUE makes the min fall back to the 10 lines,
      // giving 400 px.
      imageDescriptionLayoutParams.height =
          imageActivity.description.getLineHeight() * Math.min(maxLines, imageActivity.description.getLineCount());
      imageActivity.description.requestLayout();

      ImageClickListener imageClickListener = new ImageClickListener(imageActivity, 4);
      // One listener instance serves both views, and both listeners are removed when the text is
      // not collapsed.
      imageActivity.more_less_layout.setOnClickListener(imageActivity.descriptionCollapsed ? imageClickListener : null);
      imageActivity.description.setOnClickListener(imageActivity.descriptionCollapsed ? imageClickListener : null);
    }
    // Highlighting runs on every call, even when the expanded flag skips the layout work.
    imageActivity.description.highlightTerms(terms);
  }

  /** The image action's description once its notes and placeholders are rendered. */
  public final void showDescription(String description) {
    // An empty or null description leaves the current text untouched.
    if (!TextUtils.isEmpty(description)) {
      this.description.setHtml(description);
    }
  }

  @Override public final void showAnswers(String imageUrl, String audioUrl, String actionContent,
      String actionTitle, String actionDescription, List<String> keywords,
      String fileName, String fileName2, String alternateText, String imageUrlToken) {

    // With no description, the whole info block is hidden. Otherwise, sizing is posted so that it
    // runs after the HTML has been laid out.
    if (!TextUtils.isEmpty(actionDescription)) {
      this.description.setHtml(actionDescription);
      this.description.setScrollable(false);
      this.description.post(() -> updateDescriptionLayout(this, keywords));
    } else {
      this.actionInfo.setVisibility(View.GONE);
    }
    this.actionTitle.setText(actionTitle);
    this.textTitle.setText(LocaleUtils.lookupUserAction(this, actionContent));

    // A local copy replaces the remote URL only when a file name is given, the URL is non-empty,
    // and the file exists with a non-zero length, so an empty file falls back to the network.
    if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(imageUrl)) {
      File imageFile = FileUtils.getInternalFile(this, fileName);
      if (imageFile.exists() && imageFile.length() > 0) imageUrl = imageFile.getAbsolutePath();
    }
    if (!TextUtils.isEmpty(fileName2) && !TextUtils.isEmpty(audioUrl)) {
      File audioFile = FileUtils.getInternalFile(this, fileName2);
      if (audioFile.exists() && audioFile.length() > 0) audioUrl = audioFile.getAbsolutePath();
    }

    boolean showAudio = !TextUtils.isEmpty(audioUrl);
    // The audio controls appear or hide after a 500 ms delay; showAudio is captured as a final
    // value for the lambda.
    this.audioParent.postDelayed(
        () -> setAudioParentVisibility(this, showAudio ? View.VISIBLE : View.GONE), 500);

    if (!TextUtils.isEmpty(imageUrl)) {
      this.audioImageDefault.setVisibility(View.GONE);
      this.loadingProgress.setVisibility(View.VISIBLE);
      // Network URLs are wrapped in AuthenticatedGlideUrl together with the token, while local
      // paths are loaded as plain strings.
      Object glideUrl = URLUtil.isNetworkUrl(imageUrl)
          ? new AuthenticatedGlideUrl(imageUrl, imageUrlToken)
          : imageUrl;
      com.bumptech.glide.Glide.with(this)
          .load(glideUrl)
          .centerCrop()
          .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
          @Override public final boolean onResourceReady(Drawable resource, Object imageUrl, com.bumptech.glide.request.target.Target<Drawable> target,
                com.bumptech.glide.load.DataSource aFrom, boolean isFirstResource) {
              loadingProgress.setVisibility(View.GONE);
              imageView.setVisibility(View.VISIBLE);
              alternateParent.setVisibility(View.GONE);
              // Returning false lets Glide still deliver the image into imageView itself.
              return false;
          }

          @Override public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object imageUrl, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
              loadingProgress.setVisibility(View.GONE);
              alternateParent.setVisibility(View.VISIBLE);
              alternateTextTitle.setText(R.string.alternate_text_image_failed_title);
              ImageActivity.this.alternateText.setText(alternateText);
              imageView.setVisibility(View.GONE);
              // The text set here is the alternateText string argument of showAnswers, assigned to
              // the TextView field of the same name.
              return false;
          }
        }).into(imageView);
    } else {
      loadingProgress.setVisibility(View.GONE);
    }

    // Show the default artwork when there is audio but no image
    if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(audioUrl)) {
      this.audioImageDefault.setVisibility(View.VISIBLE);
    } else {
      this.audioImageDefault.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(audioUrl)) {
      // The screen is kept on while audio is present; onStop clears the flag.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      ActionFormPresenter formPresenter = presenter;
      // Only HTTPS audio goes through a signature lookup keyed by company and course id, and that
      // subscription is added to the presenter's disposables. Any other URL, local file paths
      // included, goes straight to showMessage.
      if (URLUtil.isHttpsUrl(audioUrl)) {
        CompositeDisposable disposables = formPresenter.disposables;
        String courseKey = StringUtils.buildCourseKey(formPresenter.actionModel.getCompanyId(),
            formPresenter.actionModel.getCourseId());
        disposables.add(formPresenter.dataSource.getSignature(courseKey)
            .map(new DispatchingMapper(formPresenter, 21, audioUrl))
            .subscribe(new PresenterConsumer(formPresenter, 1), formPresenter.errorHandler));
      } else {
        formPresenter.view.showMessage(audioUrl);
      }
    } else {
      // Without audio, any earlier player is paused, released and dropped, so no older track keeps
      // playing.
      PlayerUtil.pausePlayer(player);
      if (player != null) {
        player.release();
      }
      player = null;
    }
  }

  @Override public final void showMessage(String requestUrl) {
    // The URL is recorded on every call, but a player is built only when none exists, so a second
    // call while a player is present does not switch the track.
    this.audioUrl = requestUrl;
    if (player == null) {
      // The new player gets the activity's audio listener and the parsed URI, then is told to play
      // when ready.
      player = PlayerUtil.ensurePlayer(this, player);
      player.addListener(new ImageAudioPlayerListener(this));
      PlayerUtil.setMediaUri(this, player, Uri.parse(requestUrl));
      if (player != null) {
        player.setPlayWhenReady(true);
      }
    }
  }

  @Override public final void setSpaceEditVisible(boolean visible) {
    super.setSpaceEditVisible(visible);
    spaceEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final void applyAlternateTextColor() {
    alternateTextTitle.setTextColor(ContextCompat.getColor(this, R.color.reflect_light_blue));
  }

  @Override public final void setupAudioControls() {
    super.setupAudioControls();
    // Each control gets its own ImageClickListener, told apart by the integer passed with the
    // activity.
    audioPlay.setOnClickListener(new ImageClickListener(this, 0));
    audioPause.setOnClickListener(new ImageClickListener(this, 1));
    audioPause.clearAnimation();
    this.audioPlay.setVisibility(View.GONE);
    this.audioPause.setVisibility(View.VISIBLE);
    audioReset.setOnClickListener(new ImageClickListener(this, 2));
    imageView.setOnClickListener(new ImageClickListener(this, 3));
  }

  public final String formatElapsedTime() {
    // A missing player counts as position 0. Example: 125400 ms is 125 s, which is 2 minutes and 5
    // seconds and is formatted as 02:05; Locale.US keeps the digits ASCII.
    int elapsed = player != null
        ? (int) player.getCurrentPosition()
        : 0;
    int seconds = elapsed / 1000;
    int minutes = seconds / 60;
    seconds = seconds % 60;
    return String.format(Locale.US, "%02d:%02d", minutes, seconds);
  }

  public final void resetAudio() {
    // Leaves the player allocated but paused, stops progress updates, and leaves only the play
    // button showing.
    PlayerUtil.pausePlayer(player);
    if (playbackTimer != null) {
      playbackTimer.cancel();
    }
    audioReset.setVisibility(View.GONE);
    audioPlay.setVisibility(View.VISIBLE);
    audioPause.setVisibility(View.GONE);
    audioPause.clearAnimation();
  }

  public final void resumePlayback() {
    if (player != null) {
      player.setPlayWhenReady(true);
    }

    // A fresh timer is started because resetAudio or ProgressTask may have cancelled the previous
    // one.
    startProgressTimer();

    audioPause.clearAnimation();
    audioReset.setVisibility(View.GONE);
    audioPlay.setVisibility(View.GONE);
    audioPause.setVisibility(View.VISIBLE);
  }

  public final void startProgressTimer() {
    if (playbackTimer != null) {
      playbackTimer.cancel();
    }

    playbackTimer = new Timer();
    // The task runs at once and then every 500 ms on the timer's background thread; ProgressTask
    // moves the view updates onto the UI thread.
    playbackTimer.scheduleAtFixedRate(new ProgressTask(this), 0, 500);
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Uses the same hand-built wiring as ExternalLinkActivity: the application context must be
    // Mivetor, and the presenter's extra members are set before it is attached.
    AppComponent component = ((Mivetor) getApplicationContext()).component;
    BaseActivity_MembersInjector.injectActivityDependency(this, component.activityDependency());
    BaseActionActivityInjector.injectPermissionManager(this, component.activityConfig());
    DeviceInfoProvider networkHelper = component.networkHelperProvider.get();
    LocalStore localStore = component.localStore();
    NotesRenderer notesRenderer = component.notesRenderer();
    SessionStateManager sessionStateManager = component.sessionStateManagerProvider.get();
    UserSearch deviceInfoProvider = component.userSearch();
    SignatureCache filterRepository = component.filterProvider.get();
    RealmRepository realmRepository = AppComponent.realmRepository();
    AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
    AppModule module = component.module;
    CompositeDisposable disposables = CompositeDisposableFactory.provide(module);
    Scheduler scheduler = module.scheduler();
    Preconditions.checkNotNull(scheduler);
    // The arguments are positional and must match the ActionFormPresenter constructor order; the
    // variable named deviceInfoProvider holds a UserSearch.
    presenter = new ActionFormPresenter(
        networkHelper,
        localStore,
        notesRenderer,
        sessionStateManager,
        deviceInfoProvider,
        filterRepository,
        realmRepository,
        analyticsTracker,
        disposables,
        scheduler);

    BasePresenterMembersInjector.setTaskQueue(presenter, component.networkHelperProvider.get());
    BasePresenterMembersInjector.setRewardRepository(presenter, component.rewardRepository());
    BasePresenterMembersInjector.setRewardStore(presenter, component.routerProvider.get());
    BasePresenterMembersInjector.setRewardTracker(presenter, component.lifecycleProvider.get());

    attachPresenter(presenter);
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // The player is paused, then released, and the reference is set to null so later checks see it
    // as gone.
    PlayerUtil.pausePlayer(player);
    if (player != null) {
      player.release();
    }
    player = null;
  }

  @Override public final void onPause() {
    super.onPause();
    // This only pauses playback; the timer keeps running until onStop cancels it.
    PlayerUtil.pausePlayer(player);
  }

  @Override public final void onResume() {
    super.onResume();

    // Playback and the timer restart only once an audio URL has been set, but the pause button is
    // shown either way.
    if (!TextUtils.isEmpty(audioUrl)) {
      if (player != null) {
        player.setPlayWhenReady(true);
      }
      startProgressTimer();
    }

    audioPause.clearAnimation();
    audioReset.setVisibility(View.GONE);
    audioPlay.setVisibility(View.GONE);
    audioPause.setVisibility(View.VISIBLE);
  }

  @Override public final void showAction(ActionModel actionData) {
    ZoomableImageFragment zoomableImageFragment = new ZoomableImageFragment();
    Bundle bundle = new Bundle();
    // The action model is wrapped with Parceler under the ACTION_MODEL key of the fragment's
    // arguments.
    bundle.putParcelable("ACTION_MODEL", Parcels.wrap(actionData));
    zoomableImageFragment.setArguments(bundle);
    zoomableImageFragment.show(getSupportFragmentManager(), "ZoomableImageFragment");
  }

  @Override public final void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override public final void onStopTrackingTouch(SeekBar seekBar) {

  }

  @Override public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Only user drags seek, and nothing happens until the player reports a positive duration.
    if (!fromUser) return;

    if (PlayerUtil.getDuration(player) <= 0) return;

    // The bar counts seconds, so progress 42 seeks to 42000 ms, and the seek applies only if that
    // does not pass the duration.
    long seek = progress * 1000;

    if (seek <= PlayerUtil.getDuration(player)) {
      PlayerUtil.seekTo(player, seek);
      timeElapsed.setText(formatElapsedTime());
    }
  }

  @Override public final void onStop() {
    super.onStop();

    // The timer is cancelled here and again inside resetAudio; after that, the keep-screen-on flag
    // that showAnswers added is cleared.
    if (playbackTimer != null) {
      playbackTimer.cancel();
    }
    resetAudio();
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }
}
