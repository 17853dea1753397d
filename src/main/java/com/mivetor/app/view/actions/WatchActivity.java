/*
 * Plays an action's video with ExoPlayer and custom controls. onCreate binds the views, sets up
 * four 200 ms fades, wires the touch, replay, quality and seek-bar listeners, and builds the
 * player and then the presenter. The presenter calls showVideo, which picks the source and
 * prepares the player at the saved position. play starts playback, a once-a-second
 * PlaybackTimerTask and the hide delay. showEndScreen and onPause stop them, and each saves the
 * video state through the presenter: showEndScreen only when playback ended, onPause only when it
 * has not. Both the progressTimer and the hideControls runnable posted on controllers_top are
 * cancelled before they are started again, so at most one of each is ever pending.
 */
package com.mivetor.app.view.actions;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.presenter.action.VideoActionPresenter;

import com.mivetor.app.R;
import com.mivetor.app.view.mivetor.Mivetor;

import java.io.File;
import java.util.List;
import java.util.Timer;

/**
 * The watch action: plays the action's video (the downloaded file when there is one, the 720p or
 * plain URL otherwise), with a seek bar and time labels kept current by a timer, and an end screen
 * offering a replay.
 */
public class WatchActivity extends BaseActionActivity<VideoActionPresenter.VideoActionView>
    implements VideoActionPresenter.VideoActionView {
    public static final int initialSeekValue = 0;
    public static final int DEFAULT_POSITION = 0;
    /** Controls hide after this long without a touch. */
    public static final long HIDE_DELAY = 3000L;

    public VideoActionPresenter presenter;
    public ExoPlayer player;
    public PlayerView videoView;
    public View controllers_top;
    public View controllers_bottom;
    public View endScreen;
    public View actionInfo;
    public View more_less_layout;
    public View collapsedOverlay;
    public ImageView moreImage;
    public ImageView replay;
    public ImageView quality;
    public TextView tv_more_less;
    public TextView timeCount;
    public TextView timeElapsed;
    public SeekBar videoSeekbar;
    /**
     * Separate fade animations let the top and bottom bars run their own; onCreate gives each the
     * same duration and keeps its end state.
     */
    public Animation showTopAnimation = new AlphaAnimation(0.0f, 1.0f);
    public Animation hideTopAnimation = new AlphaAnimation(1.0f, 0.0f);
    public Animation showBottomAnimation = new AlphaAnimation(0.0f, 1.0f);
    public Animation hideBottomAnimation = new AlphaAnimation(1.0f, 0.0f);
    public boolean controlsVisible;
    public boolean descriptionExpanded;
    /**
     * True while the player is on fallbackUri (the 720p URL); showVideo resets it and
     * switchQuality flips it.
     */
    public boolean usingFallbackUri;
    /**
     * Set once showVideo has handled the source, even when no URI was found.
     */
    public boolean isReady;
    public Uri videoUri;
    public Uri fallbackUri;
    /**
     * Null whenever no progress updates are running; startProgressTimer and cancelProgressTimer
     * keep it so.
     */
    public Timer progressTimer;
    /**
     * Posted on controllers_top by scheduleHide and removed by cancelHideTimer; it hides only the
     * two bars and leaves the end screen as it is.
     */
    public final Runnable hideControls = () -> {
        controllers_top.setVisibility(View.GONE);
        controllers_bottom.setVisibility(View.GONE);
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = findViewById(R.id.watch_video);
        controllers_top = findViewById(R.id.controllers_top);
        controllers_bottom = findViewById(R.id.controllers_bottom);
        endScreen = findViewById(R.id.endScreen);
        actionInfo = findViewById(R.id.actionInfo);
        more_less_layout = findViewById(R.id.more_less_layout);
        collapsedOverlay = findViewById(R.id.collapsedOverlay);
        moreImage = findViewById(R.id.moreImage);
        replay = findViewById(R.id.replay);
        quality = findViewById(R.id.quality);
        tv_more_less = findViewById(R.id.tv_more_less);
        timeCount = findViewById(R.id.timeCount);
        timeElapsed = findViewById(R.id.timeElapsed);
        videoSeekbar = findViewById(R.id.videoSeekbar);
        // With setFillAfter(true), a view keeps the animation's final alpha after the 200 ms fade
        // ends instead of jumping back.
        for (Animation animation : new Animation[]{showTopAnimation, hideTopAnimation, showBottomAnimation, hideBottomAnimation}) {
            animation.setDuration(200L);
            animation.setFillAfter(true);
        }
        videoView.setOnTouchListener(new TouchListener(0, this));
        replay.setOnClickListener(new WatchClickListener(this, 3));
        quality.setOnClickListener(new WatchClickListener(this, 4));
        videoSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set from code arrives with fromUser false and
                // would otherwise feed back into seekTo. The bar counts seconds, so 42 becomes
                // 42000 ms.
                if (fromUser && player != null) {
                    player.seekTo(progress * 1000L);
                }
            }
            // Holding the bar keeps the controls shown; releasing it restarts the three-second
            // hide delay.
            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                cancelHideTimer();
            }
            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                scheduleHide();
            }
        });
        player = new ExoPlayer.Builder(this).build();
        videoView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override public void onPlaybackStateChanged(int state) {
                // The seek bar's max is the duration in whole seconds, for example 95500 ms gives
                // 95. It is set on each READY, so a new source after switchQuality resizes the
                // bar.
                if (state == Player.STATE_READY) {
                    videoSeekbar.setMax((int) (player.getDuration() / 1000));
                } else if (state == Player.STATE_ENDED) {
                    // Reaching the end shows the end screen with ended true, which also saves
                    // position 0 with the full duration.
                    showEndScreen(true);
                }
            }
        });
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        AppModule appModule = appComponent.appModule;
        VideoActionPresenter videoPresenter = new VideoActionPresenter(appComponent.deviceInfoProvider.get(),
            appComponent.localStore(), appComponent.notesRenderer(), appComponent.sessionStateManagerProvider.get(),
            appComponent.userSearch(), appComponent.signatureCacheProvider.get(), AppComponent.provideRealmRepository(),
            appComponent.videoSavedState(), appComponent.analyticsTrackerProvider.get(),
            ServiceProvider.provideDisposables(appModule), appModule.provideScheduler());
        // What the checkmark's completion reads (the rewards it fetches before reporting back done), as the other step screens give it.
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.setTaskQueue(videoPresenter, appComponent.networkHelperProvider.get());
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.setRewardRepository(videoPresenter, appComponent.rewardRepository());
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.setRewardStore(videoPresenter, appComponent.routerProvider.get());
        com.mivetor.app.presentation.base.BasePresenterMembersInjector.setRewardTracker(videoPresenter, appComponent.lifecycleProvider.get());
        presenter = videoPresenter;
        setPresenter(videoPresenter);
    }

    @Override
    public void showVideo(String title, String description, List<String> notes, Uri uri, Uri uri720p, String localPath,
                          String downloadKey, String alternateText, long position) {
        if (description != null) {
            this.description.setHtml(description);
        }
        // Sizes the collapse controls once the text is laid out (ActionRunnable2 case 0).
        this.description.post(new ActionRunnable2(this, 0, notes));
        // A downloaded file is used only if it still exists on disk; otherwise the plain URL is
        // used, and if that is null the 720p URL takes its place with usingFallbackUri set.
        File local = localPath != null ? new File(localPath) : null;
        videoUri = local != null && local.exists() ? Uri.fromFile(local) : uri;
        fallbackUri = uri720p;
        usingFallbackUri = false;
        if (videoUri == null && uri720p != null) {
            videoUri = uri720p;
            usingFallbackUri = true;
        }
        // With no source at all the player stays empty. prepare loads without playing, and seekTo
        // takes the saved position in milliseconds before play is called.
        if (videoUri != null) {
            player.setMediaItem(MediaItem.fromUri(videoUri));
            player.prepare();
            player.seekTo(position);
        }
        isReady = true;
    }

    /** Switches between the plain and the 720p source, keeping the position. */
    public void switchQuality() {
        // Picks the other source: from the fallback back to videoUri, or from the main one to
        // fallbackUri. When that target is null, nothing changes.
        Uri next = usingFallbackUri ? videoUri : fallbackUri;
        if (next == null) {
            return;
        }
        // The position is read before setMediaItem replaces the source and restored after prepare;
        // play then hides the end screen and restarts both timers.
        long position = player.getCurrentPosition();
        usingFallbackUri = !usingFallbackUri;
        player.setMediaItem(MediaItem.fromUri(next));
        player.prepare();
        player.seekTo(position);
        play();
    }

    /** Fits the description's height to the lines its current line limit lets it show. */
    public void resizeDescription() {
        android.view.ViewGroup.LayoutParams layoutParams = description.getLayoutParams();
        // The height is the visible line count times the line height, capped by maxLines: 8 lines
        // with maxLines 3 and 40 px lines give 120 px. requestLayout is needed for the changed
        // params to apply.
        layoutParams.height = Math.min(description.getMaxLines(), description.getLineCount()) * description.getLineHeight();
        description.requestLayout();
    }

    public void play() {
        endScreen.setVisibility(View.GONE);
        // setPlayWhenReady(true) starts or resumes playback once the player is buffered, and both
        // timers are restarted on every call.
        player.setPlayWhenReady(true);
        startProgressTimer();
        scheduleHide();
    }

    /**
     * Does the same as play, but first makes the player view visible.
     */
    public void showVideo() {
        endScreen.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        play();
    }

    public void showEndScreen(boolean ended) {
        // Pausing, stopping both timers and forcing the bars visible keep the end screen and its
        // replay button on show without them fading out.
        player.setPlayWhenReady(false);
        cancelProgressTimer();
        cancelHideTimer();
        controllers_top.setVisibility(View.VISIBLE);
        controllers_bottom.setVisibility(View.VISIBLE);
        endScreen.setVisibility(View.VISIBLE);
        if (ended) {
            presenter.saveVideoState(0L, player.getDuration());
        }
    }

    public void startProgressTimer() {
        // Cancelling first stops repeated play calls from leaving two timers running. The task
        // runs at once, then every 1000 ms on the Timer's own background thread.
        cancelProgressTimer();
        progressTimer = new Timer();
        progressTimer.schedule(new PlaybackTimerTask(this), 0L, 1000L);
    }

    public void cancelProgressTimer() {
        if (progressTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is nulled and the next
            // start makes a new one.
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    public void scheduleHide() {
        // Removing the callback before posting means each touch restarts the full three seconds
        // instead of queueing several hides.
        cancelHideTimer();
        controllers_top.postDelayed(hideControls, HIDE_DELAY);
    }

    public void cancelHideTimer() {
        controllers_top.removeCallbacks(hideControls);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // An ended video had its state saved by showEndScreen, so it is not saved again here.
            if (player.getPlaybackState() != Player.STATE_ENDED) {
                presenter.saveVideoState(player.getCurrentPosition(), player.getDuration());
            }
            player.setPlayWhenReady(false);
        }
        // The progress timer stops while paused; play starts it again.
        cancelProgressTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending hide is removed so it cannot touch this screen's views after destruction.
        // Release frees the player, and nulling it makes the null checks in onPause and the seek
        // listener hold.
        cancelHideTimer();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
