/*
 * Plays one chapter video in an ExoPlayer with custom controls, a choice between standard and high
 * quality, and a fallback message. onCreate builds the presenter by hand, takes the stream URLs
 * from the intent, swaps in downloaded files when they exist, and starts a background lookup with
 * both URIs and the alternate text. showSignatures then stores the URIs, picks the quality, loads
 * the media and clicks play. Two Timers run beside the player: one updates progress every 500 ms,
 * and one hides the controls after 5 s. onStop releases the player. onResume builds a new one and
 * seeks back to playbackPositionSeconds.
 */
package com.mivetor.app.view.misc;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import app.di.AppComponent;
import app.di.ServiceProvider;
import app.forms.AccountSwitcher;
import app.presenter.action.SignatureHandler;
import app.presenter.action.SignaturePresenter;
import app.signature.SignatureCache;
import app.util.FileUtils;
import app.util.PlayerUtil;
import app.util.StringUtils;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.actions.PlayerClickListener;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.dialogs.OnOptionTypeListener;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public class VideoActivity extends BaseActivity implements Player.Listener, SignaturePresenter.SignatureView,OnOptionTypeListener{

    @BindView(R.id.loadingProgress) RelativeLayout loadingProgress;
    @BindView(R.id.watch_controllers_top) RelativeLayout watchControllersTop;
    @BindView(R.id.watch_controllers) RelativeLayout controllers;
    @BindView(R.id.watch_video) PlayerView videoView;
    @BindView(R.id.close) ImageView buttonClose;
    @BindView(R.id.watch_pause)
    ImageView buttonPause;
    @BindView(R.id.watch_play)
    ImageView buttonPlay;
    @BindView(R.id.watch_play_small)
    ImageView buttonPlaySmall;
    @BindView(R.id.watch_replay)
    ImageView buttonReplay;
    @BindView(R.id.time_count)
    TextView timeCount;
    @BindView(R.id.time_elapsed)
    TextView timeElapsed;
    @BindView(R.id.videoSeekbar)
    SeekBar videoSeekbar;
    @BindView(R.id.settingsIcon)
    ImageView settingsIcon;

    @BindView(R.id.alternateParent)
    LinearLayout alternateParent;
    @BindView(R.id.alternateText)
    TextView alternateTextView;
    @BindView(R.id.alternateTextTitle)
    TextView alternateTextTitle;

    @Inject
    SignaturePresenter presenter;

    public static final int DEFAULT_INDEX = 0;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Read as seconds: each seek multiplies it by 1000L, so 42 becomes 42000 ms.
     */
    public int playbackPositionSeconds;

    public Animation hideControllersAnimation;
    public Animation showControllersAnimation;
    public Animation showTopAnimation;
    public Animation hideTopAnimation;

    /**
     * These stay null until showSignatures runs; onResume skips the player rebuild while
     * standardUri is null.
     */
    public Uri standardUri;
    public Uri highQualityUri;
    /**
     * Kept across onStop, so the chosen quality survives a trip to the background.
     */
    public Uri currentUri;
    public String alternateMessage;

    public Timer progressTimer;
    public Timer hideControlsTimer;

    public com.google.android.exoplayer2.ExoPlayer player;
    /**
     * Picks which switch option the settings dialog offers.
     */
    public boolean isHighQuality = false;


    /**
     * Puts the player and the controls into the playing state, and restarts both timers from
     * scratch.
     */
    public final void showPlayingState() {


        com.google.android.exoplayer2.ExoPlayer player = this.player;
        if (player != null){
            player.setPlayWhenReady(true);
        }
        // The seek bar counts whole seconds, so a duration of 125000 ms gives a maximum of 125.
        videoSeekbar.setMax(PlayerUtil.getDuration(this.player)/1000);
        // The old timer is cancelled first, so only one progress task runs; it fires at once and
        // then every 500 ms.
        cancelProgressTimer();
        progressTimer = new Timer();
        progressTimer.scheduleAtFixedRate(new TimeUpdateTask(this), 0, 500);
        scheduleHideControls();
        buttonPause.clearAnimation();
        buttonPlay.setVisibility(View.GONE);
        buttonPlaySmall.setVisibility(View.GONE);
        buttonPause.setVisibility(View.VISIBLE);
        buttonReplay.setVisibility(View.GONE);
    }

    /**
     * Each call restarts the 5-second countdown, so any action that calls it keeps the controls on
     * screen longer.
     */
    public final void scheduleHideControls() {
        cancelHideTimer();
        hideControlsTimer = new Timer();
        hideControlsTimer.schedule(new HideControllersTask(this), 5000);
    }

    /**
     * A cancelled Timer cannot take new tasks, so it is dropped here and a new Timer is made on
     * the next schedule. Nulling it lets repeated calls do nothing.
     */
    public final void cancelHideTimer() {
        if (hideControlsTimer != null) {
            hideControlsTimer.cancel();
            hideControlsTimer.purge();
            hideControlsTimer = null;
        }
    }

    /**
     * Follows the same cancel, purge and null rule as cancelHideTimer.
     */
    public final void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
    }

    /** The play buttons: resume playback with the timers and the pause button. */
    public final void play() {
        showPlayingState();
    }

    /** The pause button (completed false) or the end of the video (completed true). */
    public final void handleControlClick(boolean completed) {
        showPausedState(completed);
    }

    /** The settings icon: playback pauses while the quality options are offered. */
    public final void pausePlayback() {
        showPausedState(false);
        showOptionsDialog();
    }

    public final void close() {
        finishWithSlideOut();
    }

    /**
     * Offers only the opposite quality plus CANCEL. The activity is an OnOptionTypeListener, and
     * onOptionTypeSelected handles the two switch choices; CANCEL matches no case there.
     */
    public final void showOptionsDialog(){
        ArrayList<OptionType> options = new ArrayList<>();
        if(isHighQuality){
            options.add(OptionType.SWITCH_TO_LOW_QUALITY);
        }else {
            options.add(OptionType.SWITCH_TO_HIGH_QUALITY);
        }
        options.add(OptionType.CANCEL);
        OptionsDialogFragment optionsDialogFragment = OptionsDialogFragment.newInstance(options);
        optionsDialogFragment.show(getSupportFragmentManager(),"OptionsDialogFragment");
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent component = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.inject(this, component.activityDependencies());
        SignatureCache signatureCache = component.signatureCacheProvider.get();
        AccountSwitcher accountSwitcher = component.accountSwitcher();
        CompositeDisposable disposables = ServiceProvider.provide(component.appModule);
        SignaturePresenter signaturePresenter = new SignaturePresenter(signatureCache, accountSwitcher, disposables);
        BasePresenterMembersInjector.injectRepository(signaturePresenter, component.repositoryProvider.get());
        BasePresenterMembersInjector.injectPreferences(signaturePresenter, component.preferences());
        BasePresenterMembersInjector.injectAnalytics(signaturePresenter, component.analyticsProvider.get());
        BasePresenterMembersInjector.injectEventBus(signaturePresenter, component.eventBusProvider.get());
        this.presenter = signaturePresenter;

        Intent intent = getIntent();
        String courseId = intent.getStringExtra("courseId");
        String chapterId = intent.getStringExtra("chapterId");

        String contentUrl = intent.getStringExtra("contentUrl");
        String contentUrlHq = intent.getStringExtra("contentUrl_720dp");

        Uri contentUri = null;
        if (!TextUtils.isEmpty(contentUrl)) {
            contentUri = Uri.parse(contentUrl);
        }

        Uri contentUriHq = null;
        // A high-quality URL containing "video_processing" is dropped, so that video offers no
        // high-quality choice.
        if(!TextUtils.isEmpty(contentUrlHq) && !contentUrlHq.contains("video_processing")){
            contentUriHq = Uri.parse(contentUrlHq);
        }

        // Prefer downloaded copies of the video when they exist
        String key = StringUtils.buildKey("download-chapter-video", courseId, chapterId);
        String keyHq = StringUtils.buildKey("download-chapter-video_hq", courseId, chapterId);
        // A downloaded file replaces the network URI only when a network URL was given, the file
        // exists and the file is not empty.
        if (!TextUtils.isEmpty(key) && contentUri != null) {
            File file = FileUtils.getInternalFile(this, key);
            if (file.exists() && file.length() > 0) {
                contentUri = Uri.fromFile(file);
            }
        }
        if (!TextUtils.isEmpty(keyHq) && contentUriHq != null) {
            File file = FileUtils.getInternalFile(this, keyHq);
            if (file.exists() && file.length() > 0) {
                contentUriHq = Uri.fromFile(file);
            }
        }
        String alternateText = intent.getStringExtra("alternate_text");
        // The lookup runs on the io scheduler and reports on the main thread. It is added to the
        // presenter's disposables, so onDestroy's clear() disposes it. Results are posted to the
        // main thread after onCreate returns, so the view fields set just below are in place by
        // then.
        signaturePresenter.disposables.add(signaturePresenter.realmRepository.getSubscriptionNames()
                .flatMap(new SwitchingCallbackAdapter(24, signaturePresenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignatureHandler(signaturePresenter, contentUri, contentUriHq, alternateText),
                        signaturePresenter.errorHandler));
        SignaturePresenter presenter = this.presenter;
        presenter.view = this;
        presenter.signatureView = this;

        // The player is muted of its built-in controller; the custom views below drive it instead.
        player = PlayerUtil.ensurePlayer(this, player);
        player.addListener(this);
        videoView.setUseController(false);
        videoView.setPlayer(player);

        buttonPlay.setOnClickListener(new VideoClickListener(this, 0));
        buttonPlaySmall.setOnClickListener(new VideoClickListener(this, 1));
        buttonPause.setOnClickListener(new VideoClickListener(this, 2));
        buttonClose.setOnClickListener(new VideoClickListener(this, 3));
        settingsIcon.setOnClickListener(new VideoClickListener(this, 4));
        buttonReplay.setOnClickListener(new VideoClickListener(this, 5));
        videoView.setOnTouchListener(new VideoTouchListener(this, 0));
        videoSeekbar.setOnSeekBarChangeListener(new SeekBarListener(this));
        hideControllersAnimation = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom_out);
        showControllersAnimation = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom_in);
        showTopAnimation = AnimationUtils.loadAnimation(this, R.anim.top_to_top_in);
        hideTopAnimation = AnimationUtils.loadAnimation(this, R.anim.top_to_top_out);

        // This replaces the touch listener set above, because a view holds only one touch
        // listener.
        videoView.setOnTouchListener(new VideoTouchListener(this, 1));
        showControllersAnimation.setAnimationListener(new ControllersShowAnimationListener(this));
        hideControllersAnimation.setAnimationListener(new ControllersHideAnimationListener(this));
        hideTopAnimation.setAnimationListener(new TopControllersHideAnimationListener(this));
        showTopAnimation.setAnimationListener(new TopControllersShowAnimationListener(this));
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (standardUri != null) {
            player = PlayerUtil.ensurePlayer(this, player);
            player.addListener(this);
            videoView.setUseController(false);
            videoView.setPlayer(player);
            if (currentUri == null) {
                if (!isHighQuality) {
                    currentUri = standardUri;
                } else {
                    currentUri = highQualityUri;
                }
            }
            // The media is set before the seek, so playback comes back at the saved position
            // instead of the start.
            PlayerUtil.setMediaUri(this, player, currentUri);
            showPlayingState();
            player.seekTo(playbackPositionSeconds * 1000L);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        cancelProgressTimer();
        cancelHideTimer();
        if (player != null) {
            player.release();
        }
        // Set to null, so onResume builds a new player instead of reusing the released one.
        player = null;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.disposables.clear();
    }

    @Override
    public final void onIsLoadingChanged(boolean show) {
        loadingProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }



    @Override
    public final void onRenderedFirstFrame(){
        loadingProgress.setVisibility(View.GONE);
        showPlayingState();
    }

    @Override
    public final void onPlayerError(com.google.android.exoplayer2.PlaybackException error) {
        loadingProgress.setVisibility(View.GONE);
        alternateParent.setVisibility(View.VISIBLE);
        alternateTextTitle.setText(R.string.alternate_text_video_failed_title);
        alternateTextView.setText(alternateMessage);
        videoView.setVisibility(View.INVISIBLE);
        cancelProgressTimer();
        cancelHideTimer();
        controllers.setVisibility(View.GONE);
    }

    @Override
    public final void onOptionTypeSelected(OptionType optionType) {
        switch (optionType){
            case SWITCH_TO_LOW_QUALITY:
                cancelProgressTimer();
                cancelHideTimer();
                currentUri = standardUri;
                PlayerUtil.setMediaUri(this, player, currentUri);
                isHighQuality = false;
                PlayerUtil.seekTo(player,playbackPositionSeconds*1000L);
                break;
            case SWITCH_TO_HIGH_QUALITY:
                cancelProgressTimer();
                cancelHideTimer();
                currentUri = highQualityUri;
                PlayerUtil.setMediaUri(this, player, currentUri);
                isHighQuality = true;
                PlayerUtil.seekTo(player,playbackPositionSeconds*1000L);
                break;
        }
    }


    /**
     * With completed true, only play and replay are shown; with false, both play buttons are
     * shown. The play button's listener is replaced, so its next click knows which case it came
     * from.
     */
    public final void showPausedState(boolean completed) {
        PlayerUtil.pausePlayer(player);
        cancelProgressTimer();
        cancelHideTimer();
        buttonPlay.setVisibility(View.VISIBLE);
        buttonPlay.setOnClickListener(new PlayerClickListener(this, completed, 1));
        buttonPlaySmall.setVisibility(completed ? View.GONE : View.VISIBLE);
        buttonPause.setVisibility(View.GONE);
        buttonPause.clearAnimation();
        buttonReplay.setVisibility(completed ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void showSignatures(Uri standard, Uri highQuality, String alternate) {
        this.standardUri = standard;
        this.highQualityUri = highQuality;
        this.alternateMessage = alternate;
        this.isHighQuality = ( currentUri != null && currentUri == highQuality) ||
                (currentUri == null && highQuality != null) ;
        currentUri = currentUri != null ? currentUri : (isHighQuality ? highQualityUri : standardUri);
        PlayerUtil.setMediaUri(this,player,currentUri);
        // The settings icon appears only when a high-quality URI exists; its listener replaces the
        // one set in onCreate.
        settingsIcon.setVisibility(highQualityUri == null ?  View.INVISIBLE  : View.VISIBLE);
        if(highQualityUri != null) {
            settingsIcon.setOnClickListener(new VideoClickListener(this, 6));
        }
        // Runs the play button's current listener to start playback.
        buttonPlay.callOnClick();

    }

    public final void onSeekProcessed() {
        showPlayingState();
    }

    @Override
    public final void onPlayerStateChanged(boolean value, int state) {
        // 4 is the player's ended state
        if (state == 4) {
            if (controllers.getVisibility() == View.GONE) {
                controllers.startAnimation(showControllersAnimation);
            }
            if (watchControllersTop.getVisibility() == View.GONE) {
                watchControllersTop.startAnimation(showTopAnimation);
            }
            showPausedState(true);
            cancelProgressTimer();
            cancelHideTimer();
        }
    }

    @Override
    public final void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize size) {
        showPlayingState();
    }

    /**
     * The remaining Player.Listener callbacks do nothing here; loading, playback and errors are
     * handled by the callbacks above.
     */
    @Override
    public final void onMediaItemTransition(MediaItem item, int value) {}

    @Override
    public final void onPlaybackStateChanged(int value) {}

    @Override
    public final void onPlayerErrorChanged(com.google.android.exoplayer2.PlaybackException error) {}

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {}

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {}

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo first, Player.PositionInfo second, int value) {}

    @Override
    public final void onIsPlayingChanged(boolean value) {}

    @Override
    public final void onCues(List list) {}

    @Override
    public final void onDeviceVolumeChanged(int value, boolean enabled) {}

    @Override
    public final void onTracksChanged(Tracks info) {}

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public final void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo info) {}

    public final void Z1() {}

    @Override
    public final void onCues(com.google.android.exoplayer2.text.CueGroup cues) {}

    @Override
    public final void onPlayWhenReadyChanged(boolean enabled, int value) {}

    @Override
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean value) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {}

    @Override
    public final void onLoadingChanged(boolean value) {}

    @Override
    public final void onEvents(Player player, Player.Events events) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {}

    @Override
    public final void onPositionDiscontinuity(int value) {}

    @Override
    public final void onRepeatModeChanged(int value) {}
}
