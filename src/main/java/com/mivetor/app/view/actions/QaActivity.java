/*
 * Screen for a question-and-answer action. It builds and attaches a QaPresenter by hand from the
 * application's AppComponent, and showQaAction fills in the question and the answer field. Every
 * edit of the answer updates the presenter's completed, answered and shared state. Option-menu
 * picks and the keyboard-done button lead to saving, sharing, unsharing or deleting. Both close
 * and confirmSave ask before leaving while presenter.answered is set. The presenter also calls
 * back into this activity through its QaView interface, so setCompletedState and showFeedbackBadge
 * are driven both from the presenter and from the local text watcher.
 */
package com.mivetor.app.view.actions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.dialogs.OnOptionTypeListener;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.mivetor.app.view.misc.PlaybackCallback;
import com.mivetor.app.view.views.other.DispatchingCallback;

import androidx.core.content.ContextCompat;
import app.config.RealmRepository;
import app.download.DeviceInfoProvider;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import io.reactivex.Scheduler;
import app.presenter.action.BaseActionPresenter;
import app.presenter.action.QaPresenter;
import io.reactivex.disposables.CompositeDisposable;
import app.chapter.UserSearch;
import selection.SelectionCallback;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.util.DialogBuilder;
import app.util.LinkifyHtml;
import app.util.LocaleUtils;
import app.util.ViewAnimations;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QaActivity extends BaseActionActivity<QaPresenter.QaView> implements QaPresenter.QaView, PlaybackCallback,
	OnOptionTypeListener, selection.SelectionCallback.NoteListener {

	@Inject
	QaPresenter presenter;

	@BindView(R.id.reflectContainerExpandCollapse)
	RelativeLayout collapseExpandLayout;
	@BindView(R.id.reflectContainerImage)
	ImageView collapseExpandImage;
	@BindView(R.id.reflect_title)
	TextView title;
	@BindView(R.id.reflectContainerText)
	EditText enteredText;
	@BindView(R.id.reflectContainerTitle)
	TextView containerTitle;
	@BindView(R.id.footerDone)
	LinearLayout reflectFooter;
	@BindView(R.id.keyboardDoneLayout)
	RelativeLayout keyboardDoneLayout;
	@BindView(R.id.keyboardDone)
	TextView keyboardDone;

	/**
	 * Latest untrimmed text of the answer field, written by the text watcher. showQaAction prefers
	 * it over any placeholder, so a redraw keeps what the user typed.
	 */
	public String answerText;

	/**
	 * Flipped by ExpandCollapseListener each time an expand/collapse animation ends. Its value at
	 * that moment chooses the icon that is shown next.
	 */
	public boolean expanded = true;

	/**
	 * Cursor position used when there is no answer text to place the cursor after.
	 */
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Static entry point that runs the base-class confirmSave without this class's unsaved-answer
	 * dialog. It goes through the private instance method because super can only be reached from
	 * inside the instance.
	 */
	public static void callSuperConfirmSave(QaActivity activity) {
		activity.superConfirmSave();
	}

	@Override
	public final void setCompletedState(boolean completed) {
		// remindMeParent is null-checked here, while moreIcon is used directly. A completed answer
		// hides the reminder row and shows the more menu; an incomplete one does the reverse.
		if (remindMeParent != null) remindMeParent.setVisibility(completed ? View.GONE : View.VISIBLE);
		moreIcon.setVisibility(completed ? View.VISIBLE : View.GONE);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_qa;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every presenter collaborator is pulled from the AppComponent held by the application
		// object, so the application context must be the Mivetor application or this cast fails.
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
		// Fails fast if the module's scheduler is null, before it reaches the presenter's
		// constructor.
		dagger.internal.Preconditions.checkNotNullFromProvides(taskDispatcher);
		QaPresenter qaPresenter = new QaPresenter(deviceRepository, localStore, notesStore, sessionStateManager,
			userSearch, localRepository, analyticsTracker, taskScope, taskDispatcher);
		// Base-presenter members that the constructor does not take are injected here. They are
		// all set before attachPresenter below hands the presenter to the base class.
		BasePresenterMembersInjector.injectDeviceRepository(qaPresenter, component.deviceRepositoryProvider.get());
		BasePresenterMembersInjector.injectResources(qaPresenter, component.resources());
		BasePresenterMembersInjector.injectPreferences(qaPresenter, component.preferencesProvider.get());
		BasePresenterMembersInjector.injectEventBus(qaPresenter, component.eventBusProvider.get());
		presenter = qaPresenter;

		// Created only for what its constructor does; the instance itself is not kept.
		new ViewAnimations.KeyboardWatcher(this, this);

		attachPresenter(presenter);
	}

	@Override
	public final void setStudyLocked(boolean locked) {
		super.setStudyLocked(locked);
		if (locked) moreIcon.setVisibility(View.GONE);
	}

	@Override
	public final void showFeedbackBadge(boolean show) {
		enteredText.setTextColor(ContextCompat.getColor(this, show ? R.color.med_warm_grey : R.color.black));
	}


	@Override
	public final void setupListeners() {
		super.setupListeners();
		// One click listener serves both the expand/collapse bar and the description. Its second
		// argument selects the behaviour: 0 here, and 1 for keyboardDone further down.
		QaClickListener listener = new QaClickListener(this, 0);
		collapseExpandLayout.setOnClickListener(listener);
		description.setOnClickListener(listener);
		enteredText.addTextChangedListener(new TextWatcher() {
			@Override public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

			@Override
			public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

			}

			@Override
			public final void afterTextChanged(Editable editable) {
				// The raw text is stored before trimming, so showQaAction can restore exactly what
				// was typed, spaces included.
				answerText = editable.toString();
				QaPresenter qaPresenter = presenter;
				String text = editable.toString().trim();
				// Trimmed text counts as a real answer only if it is non-empty and equals neither
				// trimmed placeholder. For example, with placeholder "Write here " the text "Write
				// here" still leaves the action incomplete, and showFeedbackBadge(true) greys the
				// text. Because && binds tighter than ||, a null actionModel makes any non-empty
				// text complete.
				if (!TextUtils.isEmpty(text)) {
					ActionModel actionModel = qaPresenter.actionModel;
					if (actionModel == null || !text.equals(actionModel.getPlaceholderAnswer() != null
						? qaPresenter.actionModel.getPlaceholderAnswer().trim() : "")
						&& !text.equals(qaPresenter.actionModel.getPlaceholderAnswerAugmented() != null
						? qaPresenter.actionModel.getPlaceholderAnswerAugmented().trim() : "")) {
						text.equals(qaPresenter.answer);
						// Completion goes to the presenter, and the presenter's view reference,
						// which is this activity, reflects it on screen.
						qaPresenter.setCompleted(true);
						qaPresenter.view.setCompletedState(true);
						qaPresenter.view.showFeedbackBadge(false);
					} else {
						qaPresenter.setCompleted(false);
						qaPresenter.view.setCompletedState(false);
						qaPresenter.view.showFeedbackBadge(true);
					}
				} else {
					qaPresenter.setCompleted(false);
					qaPresenter.view.setCompletedState(false);
					qaPresenter.view.showFeedbackBadge(true);
				}
				// The answer counts as changed when it differs from the saved one, or from the placeholders if nothing is saved
				boolean answered = false;
				// When a saved answer exists, only that answer is compared. For example, with
				// saved answer "Yes", typing "Yes " trims to "Yes" and leaves answered false. The
				// placeholders are consulted only when nothing has been saved.
				if (!TextUtils.isEmpty(qaPresenter.answer) ? !text.equals(qaPresenter.answer)
					: !text.equals(qaPresenter.actionModel.getPlaceholderAnswer() != null
					? qaPresenter.actionModel.getPlaceholderAnswer().trim() : "")
					&& !text.equals(qaPresenter.actionModel.getPlaceholderAnswerAugmented() != null
					? qaPresenter.actionModel.getPlaceholderAnswerAugmented().trim() : "")) {
					answered = true;
				}
				qaPresenter.answered = answered;
				// Changing an answer that was shared to the group withdraws the share.
				if (qaPresenter.sharedToGroup && answered) qaPresenter.unshareFromGroup();
			}
		});
		// The keyboard-done button uses the same listener class in mode 1.
		keyboardDone.setOnClickListener(new QaClickListener(this, 1));
	}

	@Override
	public final void showOptions(ArrayList list) {
		OptionsDialogFragment.newInstance(list).show(getSupportFragmentManager(), "OptionsDialogFragment");
	}

	/**
	 * Text picked in the answer goes into the program's notes, tagged with this action (as the
	 * session screen's notes do): the stored notes are read first, then the tagged text is queued.
	 */
	@Override
	public final void onTextSelected(String text) {
		QaPresenter qaPresenter = presenter;
		// The course id combines the company id and course id of the action model. The
		// read-then-queue subscription is added to the presenter's disposables, so disposing them
		// cancels a pending note write.
		String companyCourseId = app.util.StringUtils.toCompanyCourseId(qaPresenter.actionModel.getCompanyId(), qaPresenter.actionModel.getCourseId());
		io.reactivex.Observable notes = io.reactivex.Observable.fromCallable(new storage.StoreCallable(qaPresenter.augmentInteractor, companyCourseId, 7));
		qaPresenter.disposables.add(common.RxSchedulers.applySchedulers(qaPresenter.scheduler, notes)
			.subscribe(new app.dispatch.CallbackDispatcher(qaPresenter, 5, text), qaPresenter.errorHandler));
	}

	@Override
	public final void onOptionTypeSelected(OptionType type) {
		// Cases follow the declaration order of OptionType
		switch (type.ordinal()) {
			// Ordinals that are not listed fall to the default case and do nothing. Two ordinals
			// share the save path.
			case 9:
			case 10:
				saveAnswer();
				break;
			case 11:
				presenter.unshareFromGroup();
				break;
			case 13:
				// Deletion is confirmed through a destructive-styled yes/no dialog. Yes runs
				// QaActionRunnable mode 4, and no passes no action.
				DialogBuilder.createYesNoDialog(this, R.string.delete, R.string.action_qa_delete,
					new QaActionRunnable(this, 4), null, ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG).show();
				break;
			case 14:
				presenter.openShareDialog();
				break;
			default:
				break;
		}
	}

	@Override
	public final void saveAnswer() {
		BaseActionPresenter actionPresenter = presenter;
		// The answer is trimmed before sharing. When the action model disables the wall, the view
		// is told that sharing is off and nothing is shared.
		String answer = enteredText.getText().toString().trim();
		if (actionPresenter.actionModel.isWallDisabled()) {
			actionPresenter.actionView.showShareDisabled();
		} else {
			actionPresenter.actionView.showSharingProgress();
			if (actionPresenter.actionModel.isWallDisabled()) {
				actionPresenter.actionView.showShareDisabled();
			} else {
				actionPresenter.actionView.showSharingProgress();
				actionPresenter.shareToGroup(answer, null, null);
			}
		}
	}

	@Override
	public final void onFailed() {
		// Failure swaps the done footer for the keyboard-done row; onReady below swaps them back.
		reflectFooter.setVisibility(View.GONE);
		keyboardDoneLayout.setVisibility(View.VISIBLE);
	}

	public final void onSaveRequested() {
		confirmSave();
	}

	@Override
	public final void onReady() {
		reflectFooter.setVisibility(View.VISIBLE);
		keyboardDoneLayout.setVisibility(View.GONE);
	}

	@Override
	public final void submitAnswer() {
		// The base submit step and hiding the keyboard come before the trimmed text is saved, with
		// false as the presenter's second argument.
		super.submitAnswer();
		hideKeyboard();
		presenter.saveAnswer(enteredText.getText().toString().trim(), false);
	}

	@Override
	public final void confirmSave() {
		hideKeyboard();
		// If the presenter holds an edited answer, a save prompt appears whose two buttons run
		// QaActionRunnable modes 2 and 3. Otherwise the base confirmation runs straight away.
		if (presenter.answered) {
			DialogBuilder.createTextYesNoDialog(this,
				null,
				getString(R.string.save_answer_question_do),
				new QaActionRunnable(QaActivity.this, 2),
				new QaActionRunnable(QaActivity.this, 3),
				ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
		} else {
			super.confirmSave();
		}
	}

	@Override
	public final void close() {
		/**
		 * If the image is still being shown close it
		 */
		if (layoutZoomedImage != null && layoutZoomedImage.getVisibility() == View.VISIBLE) {
			// Clicking the zoomed image is what dismisses it, so while the image is open a close
			// request only hides the image and keeps the action open.
			imageViewZoomedImage.performClick();
		} else {
			hideKeyboard();
			//exit the flow off action/reflect
			if (presenter.answered) {
				//confirm if they really want to exit as they might have unsaved answer
				DialogBuilder.createTextYesNoDialog(this,
					null,
					getString(R.string.save_answer_question_do),
					new QaActionRunnable(QaActivity.this, 0),
					new QaActionRunnable(QaActivity.this, 1),
					ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
			} else {
				closeAction();
			}
		}
	}

	@Override
	public final void showQaAction(ActionModel model, String placeholderFromPresenter, String question, List searchTerms,
							 String groupContent, String topContent, String insetContent, boolean studyLocked, boolean imageAudioAvailable) {

		title.setText(LocaleUtils.lookupUserAction(this, model.getUserAction()));
		setupMedia(model.getContentUrl(), groupContent, topContent, insetContent);

		containerTitle.setText(model.getTitle());

		if (!TextUtils.isEmpty(question)) {
			description.setHtml(question);
			description.highlightTerms(searchTerms);
		}

		enteredText.setCustomSelectionActionModeCallback(new SelectionCallback(enteredText, this, false));

		// The placeholder branch runs when the presenter supplied no placeholder and the field is
		// empty or differs from the model's placeholder. For example, with answerText null and a
		// model placeholder, that placeholder is rendered as linkified HTML. With presenter
		// placeholder "Draft" and answerText null, the else branch shows "Draft" with the cursor
		// at 5.
		if (TextUtils.isEmpty(placeholderFromPresenter) && (TextUtils.isEmpty(answerText) || !answerText.equals(model.getPlaceholderAnswer()))) {
			if (!TextUtils.isEmpty(model.getPlaceholderAnswer())) {
				LinkifyHtml.setHtmlText(enteredText, (TextUtils.isEmpty(answerText) ? model.getPlaceholderAnswer() : answerText), true, new DispatchingCallback(QaActivity.this, 6, model), false, null);
			} else {
				enteredText.setText(answerText);
				// A null answer puts the cursor at position 0; otherwise the cursor goes after the
				// last character.
				enteredText.setSelection(answerText == null ? DEFAULT_VALUE : answerText.length());
			}
		} else {
			enteredText.setText(answerText == null ? placeholderFromPresenter : answerText);
			enteredText.setSelection(answerText != null ? answerText.length() : placeholderFromPresenter.length());
		}
		// A locked study makes the answer read-only and shows the lock icon.
		enteredText.setEnabled(!studyLocked);
		studyLockedIcon.setVisibility(studyLocked ? View.VISIBLE : View.GONE);
		// Available image or audio hides the more icon. Otherwise the icon keeps whatever
		// visibility setCompletedState or setStudyLocked gave it.
		moreIcon.setVisibility(imageAudioAvailable ? View.GONE : moreIcon.getVisibility());
	}

	// Runs the base confirmation flow without the unsaved-answer dialog
	private void superConfirmSave() {
		super.confirmSave();
	}
}
