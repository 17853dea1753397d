/*
 * Shows a list of notes for one session and can remove entries, run searches and open actions.
 * onCreate builds a MentionsPresenter by hand from the app component, attaches this activity to it
 * and subscribes to a chain that starts from the user repository's subscription names.
 * showSuggestions replaces the adapter's list. presenter.currentQuery holds the session key that
 * viewSession and onDestroy split into two parts. onDestroy compares the presenter's loaded notes
 * with the adapter's list and queues the markup of all notes as one NotesTask.
 */
package com.mivetor.app.view.session;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.queue.NotesTask;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.CompositeDisposableFactory;

import app.view.dialog.ThemedDialog;

import app.config.RealmRepository;

import functions.SharedFunctions;

import java.util.ArrayList;

import javax.inject.Inject;

import app.mentions.MentionsConsumer;
import app.mentions.MentionsPresenter;

import content.EditableBlock;

import noteoptions.NotesOptionsPresenter;

import org.jetbrains.annotations.NotNull;

import org.parceler.Parcels;

import app.download.DeviceInfoProvider;
import app.forms.AccountSwitcher;
import app.forms.NotesRenderer;


import app.util.ActivityRouter;
import util.StringUtils;

public class NotesActivity extends BaseActivity implements MentionsPresenter.MentionsView, NoteActionListener,
    NotesOptionsPresenter {
  public static final int DEFAULT_POSITION = 0;
  @BindView(R.id.noteHeaderText)
  TextView noteSessionHeaderTitle;
  @BindView(R.id.close)
  ImageView backButton;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerView;
  @Inject MentionsPresenter presenter;
  public NoteAdapter adapter;

  @Override public final int getLayoutResId() {
    return R.layout.initial_session_note_layout;
  }

  /**
   * Wraps the query in a one-item Flowable and runs it through the MentionsConsumer stage with
   * code 1, the same stage that ends the chain in onCreate. Results go to the presenter's
   * consumers, and the subscription joins its disposables.
   */
  @Override public final void search(@NotNull String query) {
    MentionsPresenter mentionsPresenter = presenter;
    mentionsPresenter.disposables.add(io.reactivex.Flowable.just(new app.reactive.ValueHolder(query)).flatMap(new MentionsConsumer(mentionsPresenter, 1))
        .subscribe(mentionsPresenter.userConsumer, mentionsPresenter.errorConsumer));
  }

  /**
   * Back to the main screen with the notes' program opened at the note's session (as the program's
   * session list does it).
   */
  @Override public final void viewSession(String chapterId) {
    // The first part of currentQuery becomes companyId and the second becomes courseId. SINGLE_TOP
    // with CLEAR_TOP reuses a running MainActivity and closes the activities above it, and finish
    // closes this screen.
    String sessionKey = presenter.currentQuery;
    Intent intent = new Intent(this, com.mivetor.app.view.main.MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("companyId", StringUtils.firstPart(sessionKey));
    intent.putExtra("courseId", StringUtils.secondPart(sessionKey));
    intent.putExtra("chapterId", chapterId);
    startActivity(intent);
    finish();
  }

  /**
   * position must be inside the adapter's list, or remove throws IndexOutOfBoundsException.
   * notifyItemRemoved keeps the RecyclerView in step with the list.
   */
  @Override public final void removeNote(int position) {
    NoteAdapter noteAdapter = adapter;
    noteAdapter.items.remove(position);
    noteAdapter.notifyItemRemoved(position);
  }

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // build and inject the presenter by hand
    AppComponent component = ((Mivetor) getApplicationContext()).component;
    BaseActivityInjector.injectUserSession(this, component.userSession());
    RealmRepository interactor = AppComponent.provideRealmRepository();
    AccountSwitcher contentRepository = component.accountSwitcherProvider.get();
    NotesRenderer syncManager = component.notesRenderer();
    AppModule appModule = component.appModule;
    io.reactivex.disposables.CompositeDisposable disposables = CompositeDisposableFactory.provide(appModule);
    io.reactivex.Scheduler scheduler = appModule.provideScheduler();
    // This throws NullPointerException if the module returns no scheduler, before any presenter is
    // built.
    dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
    MentionsPresenter mentionsPresenter =
        new MentionsPresenter(interactor, contentRepository, syncManager, disposables, scheduler);
    BasePresenterInjector.injectUserManager(mentionsPresenter, component.userManagerProvider.get());
    BasePresenterInjector.injectResourceProvider(mentionsPresenter, component.resourceProvider());
    BasePresenterInjector.injectAnalytics(mentionsPresenter, component.analyticsProvider.get());
    BasePresenterInjector.injectErrorHandler(mentionsPresenter, component.errorHandlerProvider.get());
    presenter = mentionsPresenter;
    noteSessionHeaderTitle.setText(R.string.notes);
    backButton.setOnClickListener(v -> onBackPressed());
    adapter = new NoteAdapter(this);
    recyclerView.setAdapter(adapter);
    // view and mentionsView are set before subscribing, so the presenter holds this activity
    // before the first result can arrive.
    MentionsPresenter attached = presenter;
    attached.view = this;
    attached.mentionsView = this;
    io.reactivex.disposables.CompositeDisposable presenterDisposables = attached.disposables;
    // LATEST keeps only the newest value when downstream is slower, so intermediate emissions of
    // the source can be dropped.
    io.reactivex.Flowable notesFlow = attached.userRepository.getSubscriptionNames()
        .doOnNext(new MentionsConsumer(attached, 2))
        .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        .flatMap(new MentionsConsumer(attached, 0))
        .map(new SharedFunctions(16))
        .flatMap(new MentionsConsumer(attached, 1));
    io.reactivex.Scheduler presenterScheduler = attached.scheduler;
    presenterDisposables.add(app.scheduling.ScheduleHelper.applyScheduler(notesFlow, 7, presenterScheduler)
        .subscribe(attached.userConsumer, attached.errorConsumer));
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // Sync is skipped when the notes match what was loaded or the session key is empty. Example:
    // loaded [A, B] and edited [A] differ in size, so with a non-empty key a task is queued.
    MentionsPresenter mentionsPresenter = presenter;
    ArrayList notes = adapter.items;
    // queue the edited notes for sync when they changed
    if (!sameContent(mentionsPresenter.mentionUsers, notes)
        && !TextUtils.isEmpty(mentionsPresenter.currentQuery)) {
      String sessionKey = mentionsPresenter.currentQuery;
      DeviceInfoProvider syncManager = mentionsPresenter.taskQueue;
      long now = System.currentTimeMillis();
      String firstPart = StringUtils.firstPart(sessionKey);
      String secondPart = StringUtils.secondPart(sessionKey);
      // Each note's markup is appended in list order with no separator. The whole text goes into
      // one NotesTask together with the split key and the current time in milliseconds.
      StringBuilder builder = new StringBuilder();
      for (EditableBlock note : (ArrayList<EditableBlock>) notes) {
        builder.append(note.toMarkup());
      }
      String content = builder.toString();
      NotesTask task = new NotesTask(firstPart, secondPart, now, content);
      syncManager.enqueueTask(task);
    }
    // The view is detached last, after the presenter's data has been read for the sync check.
    presenter.detachView();
  }

  /** True when both lists hold notes with the same markup, in the same order. */
  static boolean sameContent(java.util.Collection<EditableBlock> loaded, ArrayList edited) {
    // A null loaded list counts as changed, and edited must not be null because its size is read.
    // Example: markups ["a", "b"] against ["a", "c"] pass the size check and return false at the
    // second note.
    if (loaded == null || loaded.size() != edited.size()) {
      return false;
    }
    int i = 0;
    for (EditableBlock block : loaded) {
      // TextUtils.equals treats two null markups as equal.
      if (!TextUtils.equals(block.toMarkup(), ((EditableBlock) edited.get(i++)).toMarkup())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Empties and refills the adapter's own list instead of replacing it, then redraws every row. An
   * empty argument leaves an empty list.
   */
  @Override public final void showSuggestions(@NotNull ArrayList items) {
    NoteAdapter noteAdapter = adapter;
    ArrayList currentItems = noteAdapter.items;
    currentItems.clear();
    currentItems.addAll(items);
    noteAdapter.notifyDataSetChanged();
  }

  @Override
  public final void openAction(@NotNull String actionType, @NotNull String id,
      @org.jetbrains.annotations.Nullable ActionModel assessment, boolean lock) {
    Class<?> activity = ActivityRouter.activityForAction(actionType, null, id);
    // A locked action only shows a dialog with a yes button and no positive action, and this
    // screen stays open.
    if (lock) {
      ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(this);
      builder.style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
      builder.messageResId = R.string.assessment_action_disabled_message;
      builder.positiveTextResId = android.R.string.yes;
      builder.positiveAction = null;
      builder.buildDialog();
    } else {
      // The assessment is wrapped with Parceler under extra_action_data and may be null. This
      // screen finishes once the transition has started.
      Intent intent = new Intent(this, activity);
      intent.putExtra("extra_action_data", Parcels.wrap(assessment));
      startActivityWithAnimation(intent);
      finish();
    }
  }
}
