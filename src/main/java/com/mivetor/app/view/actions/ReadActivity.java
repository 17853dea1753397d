package com.mivetor.app.view.actions;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import checks.NullChecks;
import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import database.LocalRepository;
import device.DeviceRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.TaskScopeFactory;
import dispatch.TaskDispatcher;
import listeners.IndexedClickListener;
import app.presenter.action.ChapterActionPresenter;
import scope.TaskScope;
import app.chapter.UserSearch;
import app.forms.LocalStore;
import storage.NotesStore;
import app.util.FileUtils;
import app.util.LocaleUtils;
import app.util.PlayerUtil;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import ob.j0_2;
import ob.k0_2;
import ob.m1_2;
import ob.v0_2;
import ob.w0_2;
import ob.x_2;

/**
 * Reading action screen that reads the title and description aloud. Text is rendered to an audio
 * file, and then that file is played through the activity's player.
 */
public class ReadActivity extends BaseActionActivity<ChapterActionPresenter.ChapterActionView>
	implements ChapterActionPresenter.ChapterActionView, w0_2.c_2 {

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

	public String audioPath;
	public ob.o_2 player;
	public TextToSpeech tts;

	public static final int DEFAULT_VALUE = 0;

	public final TtsInitListener ttsInitListener = new TtsInitListener(this);


	@Override
	public final int getLayoutId() {
		return R.layout.activity_read_link;
	}

	@Override
	public final void refreshAction() {
		try {
			// The file path must exist before the listener's onInit writes speech to it. If
			// creating it fails, audioPath stays as it was.
			audioPath = FileUtils.createAudioFile(this).getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Creating the engine starts initialisation asynchronously. The work continues in
		// TtsInitListener.onInit.
		tts = new TextToSpeech(getApplicationContext(), ttsInitListener);
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
		BaseActivity_MembersInjector.injectActivityDependencies(this, component.activityDependencies());
		navigator = component.navigator();
		DeviceRepository deviceRepository = component.deviceRepositoryProvider.get();
		LocalStore localStore = component.localStore();
		NotesStore notesStore = component.notesStore();
		SessionStateManager sessionStateManager = component.sessionStateManagerProvider.get();
		UserSearch userSearch = component.userSearch();
		LocalRepository localRepository = AppComponent.localRepository();
		AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
		AppModule appModule = component.appModule;
		TaskScope taskScope = TaskScopeFactory.provide(appModule);
		TaskDispatcher taskDispatcher = appModule.taskDispatcher();
		NullChecks.checkNotNull(taskDispatcher);
		ChapterActionPresenter actionPresenter = new ChapterActionPresenter(deviceRepository, localStore, notesStore,
			sessionStateManager, userSearch, localRepository, analyticsTracker, taskScope, taskDispatcher);
		BasePresenterMembersInjector.injectDeviceRepository(actionPresenter, component.deviceRepositoryProvider.get());
		BasePresenterMembersInjector.injectResources(actionPresenter, component.resources());
		BasePresenterMembersInjector.injectPreferences(actionPresenter, component.preferencesProvider.get());
		BasePresenterMembersInjector.injectEventBus(actionPresenter, component.eventBusProvider.get());
		presenter = actionPresenter;
		attachPresenter(actionPresenter);
		// Ensures the player exists early and registers this activity for playback events.
		startPlayback();
	}

	@Override
	public final void setupListeners() {
		super.setupListeners();
		playTextToSpeech.setOnClickListener(new IndexedClickListener(8, this));
	}

	@Override
	public final void ea(int playbackState, boolean playWhenReady) {
		// State 4 is the end of playback. The player is rewound to 0 and paused so the next tap
		// replays from the start.
		if (playbackState == 4) {
			this.playTextToSpeech.setImageResource(R.drawable.ic_volume_muted);
			PlayerUtil.pausePlayer(player);
			PlayerUtil.seekTo(player, 0L);
		}
		// The icon follows playWhenReady, which overrides the muted icon set above whenever
		// playback is still requested.
		if (playWhenReady) {
			playTextToSpeech.setImageResource(R.drawable.ic_volume_available);
		} else {
			playTextToSpeech.setImageResource(R.drawable.ic_volume_muted);
		}
	}

	public final void startPlayback() {
		// Reuses any existing player. onResume and each finished synthesis call this again, so the
		// listener may be added more than once.
		player = PlayerUtil.ensurePlayer(this, player);
		((x_2) player).g0(false);
		x_2 exoPlayer = (x_2) player;
		exoPlayer.l.a(this);
	}

	@Override
	public final void showActionDetails(String containerTitle, String description, String title, String groupContent, List<String> termOfTheDay, String topContent, String insetContent, String orientation) {

		this.containerTitle.setText(containerTitle);
		this.description.setHtmlProcessOnComputationThread(description);
		this.description.highlightTerms(termOfTheDay);
		this.title.setText(LocaleUtils.lookupUserAction(this, title));

		setupMedia(groupContent, topContent, insetContent, orientation);
	}


	@Override
	public final void onResume() {
		super.onResume();
		startPlayback();

	}

	@Override
	public final void onPause() {
		super.onPause();
		// Playback only pauses here. Release waits until onDestroy.
		PlayerUtil.pausePlayer(player);
	}

	@Override
	public final void onDestroy() {
		// Don't forget to shutdown tts!
		if (tts != null) {
			// The progress listener is detached first, so a late onDone does not restart playback
			// while the activity is being torn down.
			tts.setOnUtteranceProgressListener(null);
			tts.stop();
			tts.shutdown();
			tts = null;
		}
		if (player != null) {
			((x_2) player).b0();
		}
		((x_2) player).j(this);
		player = null;
		// Deletes the synthesized audio file after the player has let go of it.
		FileUtils.deleteFile(audioPath);
		presenter.destroy();
		super.onDestroy();
	}

	@Override
	public final void Bc(j0_2 item, int value) {}

	@Override
	public final void D2(int value) {}

	@Override
	public final void E9(ob.n_2 event) {}

	@Override
	public final void I1() {}

	@Override
	public final void I7(w0_2.a_2 event) {}

	@Override
	public final void J3(k0_2 metadata) {}

	@Override
	public final void Kc(int value, w0_2.d_2 oldPosition, w0_2.d_2 newPosition) {}

	@Override
	public final void L0() {}

	@Override
	public final void L1(boolean enabled) {}

	@Override
	public final void P2(boolean enabled) {}

	@Override
	public final void Q1(List list) {}

	@Override
	public final void S4(int value, boolean enabled) {}

	@Override
	public final void Sa(m1_2 timeline) {}

	@Override
	public final void Sb(int first, int second) {}

	@Override
	public final void Y3(ob.m_2 event) {}

	@Override
	public final void Z1() {}

	@Override
	public final void c2(rc.d_2 event) {}

	@Override
	public final void e8(int value, boolean enabled) {}

	@Override
	public final void f0(fd.p_2 event) {}

	@Override
	public final void f1(gc.a_2 event) {}

	@Override
	public final void lb(ob.n_2 event) {}

	@Override
	public final void md(boolean enabled) {}

	@Override
	public final void n4(boolean enabled) {}

	@Override
	public final void n6(v0_2 parameters) {}

	@Override
	public final void onRepeatModeChanged(int repeatMode) {}

	@Override
	public final void r6(boolean enabled) {}

	@Override
	public final void ra(w0_2.b_2 event) {}

	@Override
	public final void t8(int value) {}

	@Override
	public final void w5(int value) {}

}
