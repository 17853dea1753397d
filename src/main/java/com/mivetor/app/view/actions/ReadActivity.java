/*
 * Screen for a reading action whose title and body can be read aloud. refreshAction creates a
 * temporary audio file and a TextToSpeech engine. TtsInitListener picks a language once the engine
 * is ready and synthesizes the text into that file. SpeechProgressListener then loads the finished
 * file into this activity's ExoPlayer. The activity's own player callbacks only switch the speaker
 * icon between playing and muted, and rewind when the clip ends. onDestroy tears down speech,
 * player, audio file and presenter, in that order.
 */
package com.mivetor.app.view.actions;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import dagger.internal.Preconditions;
import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import app.config.RealmRepository;
import app.download.DeviceInfoProvider;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import io.reactivex.Scheduler;
import app.events4.ClickDispatcher;
import app.presenter.action.ChapterActionPresenter;
import io.reactivex.disposables.CompositeDisposable;
import app.chapter.UserSearch;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.util.FileUtils;
import app.util.LocaleUtils;
import app.util.PlayerUtil;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.ExoPlayer;

public class ReadActivity extends BaseActionActivity<ChapterActionPresenter.ChapterActionView>
	implements ChapterActionPresenter.ChapterActionView, Player.Listener {

	@Inject
	ChapterActionPresenter presenter;

	@BindView(R.id.playTextToSpeech)
	ImageView playTextToSpeech;
	@BindView(R.id.readContainerTitle)
	HtmlTextView containerTitle;
	@BindView(R.id.linkTitle)
	TextView title;
	@BindView(R.id.scrollView2)
	ScrollView scrollView2;

	/**
	 * Absolute path of the temporary file that speech is written to and then played from. It stays
	 * null if refreshAction cannot create the file.
	 */
	public String audioPath;
	/**
	 * Created or re-obtained by startPlayback and released in onDestroy.
	 */
	public ExoPlayer player;
	/**
	 * Replaced with a new engine on each refreshAction, and shut down and cleared in onDestroy.
	 */
	public TextToSpeech tts;

	/**
	 * Read by SpeechProgressListener when it starts the stream.
	 */
	public static final int DEFAULT_VALUE = 0;

	/**
	 * A single listener instance, kept for the activity's lifetime and handed to every
	 * TextToSpeech that refreshAction creates.
	 */
	public final TtsInitListener ttsInitListener = new TtsInitListener(this);


	@Override
	public final int getLayoutId() {
		return R.layout.activity_read_link;
	}

	@Override
	public final void refreshAction() {
		try {
			// If the file cannot be created, the error is only printed and the engine is still
			// built, leaving audioPath as it was.
			audioPath = FileUtils.createAudioFile(this).getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Engine initialization is asynchronous; synthesis waits until TtsInitListener.onInit
		// reports a status.
		tts = new TextToSpeech(getApplicationContext(), ttsInitListener);
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same manual wiring as the presenter injection in QaActivity: all collaborators come from
		// the application's AppComponent, and the base-presenter members are set before
		// attachPresenter.
		AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
		BaseActivity_MembersInjector.injectActivityDependencies(this, component.activityDependencies());
		BaseActionActivityInjector.injectPermissionManager(this, component.navigator());
		DeviceInfoProvider deviceRepository = component.deviceRepositoryProvider.get();
		LocalStore localStore = component.localStore();
		NotesRenderer notesStore = component.notesRenderer();
		SessionStateManager sessionStateManager = component.sessionStateManagerProvider.get();
		UserSearch userSearch = component.userSearch();
		RealmRepository localRepository = AppComponent.provideRealmRepository();
		AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
		AppModule appModule = component.appModule;
		CompositeDisposable taskScope = ServiceProvider.provide(appModule);
		Scheduler taskDispatcher = appModule.taskDispatcher();
		Preconditions.checkNotNullFromProvides(taskDispatcher);
		ChapterActionPresenter actionPresenter = new ChapterActionPresenter(deviceRepository, localStore, notesStore,
			sessionStateManager, userSearch, localRepository, analyticsTracker, taskScope, taskDispatcher);
		BasePresenterMembersInjector.injectDeviceRepository(actionPresenter, component.deviceRepositoryProvider.get());
		BasePresenterMembersInjector.injectResources(actionPresenter, component.resources());
		BasePresenterMembersInjector.injectPreferences(actionPresenter, component.preferencesProvider.get());
		BasePresenterMembersInjector.injectEventBus(actionPresenter, component.eventBusProvider.get());
		presenter = actionPresenter;
		attachPresenter(actionPresenter);
		// The player exists from creation onward, so the player-state callback and
		// SpeechProgressListener can use it.
		startPlayback();
	}

	@Override
	public final void setupListeners() {
		super.setupListeners();
		// The speaker button is routed through a ClickDispatcher in mode 8, with this activity as
		// its target.
		playTextToSpeech.setOnClickListener(new ClickDispatcher(8, this));
	}

	@Override
	public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		// Playback state 4 is Player.STATE_ENDED. At the end of the clip the player is paused and
		// rewound to 0, so the next play starts from the beginning. The icon is then set from
		// playWhenReady: available while playing is requested, muted otherwise.
		if (playbackState == 4) {
			this.playTextToSpeech.setImageResource(R.drawable.ic_volume_muted);
			PlayerUtil.pausePlayer(player);
			PlayerUtil.seekTo(player, 0L);
		}
		if (playWhenReady) {
			playTextToSpeech.setImageResource(R.drawable.ic_volume_available);
		} else {
			playTextToSpeech.setImageResource(R.drawable.ic_volume_muted);
		}
	}

	public final void startPlayback() {
		// ensurePlayer receives the current player, so the same startPlayback can be used from
		// onCreate, onResume and SpeechProgressListener. playWhenReady false keeps a newly loaded
		// clip from starting on its own.
		player = PlayerUtil.ensurePlayer(this, player);
		player.setPlayWhenReady(false);
		ExoPlayer exoPlayer = player;
		exoPlayer.addListener(this);
	}

	@Override
	public final void showActionDetails(String containerTitle, String description, String title, String groupContent, List<String> termOfTheDay, String topContent, String insetContent, String orientation) {

		this.containerTitle.setText(containerTitle);
		// The description HTML is processed on a computation thread, and the highlighted terms are
		// applied to the same view.
		this.description.setHtmlProcessOnComputationThread(description);
		this.description.highlightTerms(termOfTheDay);
		this.title.setText(LocaleUtils.lookupUserAction(this, title));

		setupMedia(groupContent, topContent, insetContent, orientation);
	}


	@Override
	public final void onResume() {
		super.onResume();
		// Returning to the screen makes sure a player is available again.
		startPlayback();

	}

	@Override
	public final void onPause() {
		super.onPause();
		// Leaving the screen pauses reading without releasing the player.
		PlayerUtil.pausePlayer(player);
	}

	@Override
	public final void onDestroy() {
		// Don't forget to shutdown tts!
		if (tts != null) {
			// The progress listener is removed before stopping, so a synthesis that finishes
			// during teardown does not start playback in the destroyed activity.
			tts.setOnUtteranceProgressListener(null);
			tts.stop();
			tts.shutdown();
			tts = null;
		}
		if (player != null) {
			player.release();
		}
		player.removeListener(this);
		player = null;
		// The temporary speech file is deleted once neither the engine nor the player needs it.
		FileUtils.deleteFile(audioPath);
		// The presenter is destroyed before the base-class teardown runs.
		presenter.destroy();
		super.onDestroy();
	}

	/**
	 * The remaining Player.Listener callbacks are empty; only onPlayerStateChanged reacts to the
	 * player.
	 */
	@Override
	public final void onMediaItemTransition(MediaItem item, int value) {}

	@Override
	public final void onPlaybackStateChanged(int value) {}

	@Override
	public final void onPlayerErrorChanged(PlaybackException event) {}

	@Override
	public final void onRenderedFirstFrame() {}

	@Override
	public final void onAvailableCommandsChanged(Player.Commands event) {}

	@Override
	public final void onMediaMetadataChanged(MediaMetadata metadata) {}

	@Override
	public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int value) {}

		public final void L0() {}

	@Override
	public final void onIsLoadingChanged(boolean enabled) {}

	@Override
	public final void onLoadingChanged(boolean enabled) {}

	@Override
	public final void onCues(List list) {}

	@Override
	public final void onDeviceVolumeChanged(int value, boolean enabled) {}

	@Override
	public final void onTracksChanged(Tracks timeline) {}

	@Override
	public final void onSurfaceSizeChanged(int first, int second) {}

	@Override
	public final void onDeviceInfoChanged(DeviceInfo event) {}

		public final void Z1() {}

	@Override
	public final void onCues(CueGroup event) {}

	@Override
	public final void onPlayWhenReadyChanged(boolean enabled, int value) {}

	@Override
	public final void onVideoSizeChanged(VideoSize event) {}

	@Override
	public final void onMetadata(Metadata event) {}

	@Override
	public final void onPlayerError(PlaybackException event) {}

	@Override
	public final void onIsPlayingChanged(boolean enabled) {}

	@Override
	public final void onShuffleModeEnabledChanged(boolean enabled) {}

	@Override
	public final void onPlaybackParametersChanged(PlaybackParameters parameters) {}

	@Override
	public final void onRepeatModeChanged(int repeatMode) {}

	@Override
	public final void onSkipSilenceEnabledChanged(boolean enabled) {}

	@Override
	public final void onEvents(Player player, Player.Events event) {}

	@Override
	public final void onPlaybackSuppressionReasonChanged(int value) {}

	@Override
	public final void onAudioSessionIdChanged(int value) {}

}
