/*
 * Runs a screen for editing a session's settings: assessment mode, shuffling, question count, time
 * limit, session lock and unlock day, and the daily push and email texts. onCreate builds a
 * CuratorPresenter by hand from the application component, registers this activity as its view,
 * binds its streams and routes all nine clickable views to onClick. The presenter fills the
 * widgets through the CuratorView callbacks, mainly showSettings and updateAssessmentViews. Every
 * widget change is pushed into one of the presenter's subjects, and saveSettings later combines
 * the presenter's sources into a single save request. The handlers also read the presenter's
 * settingsBuilder, requestBuilder, span and disposables, and view tags carry extra state between
 * methods.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import app.presentation.explore.CallbackDispatcher;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.DrawerActivity;

import app.curator.CuratorPresenter;
import app.curator.ActionDispatcher;

import app.chapter.SwitchFetchCallable;

import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.CompositeDisposableFactory;

import app.view.dialog.ThemedDialog;

import app.curators.dialogs.ActionsCountPickerDialogFragment;

import functions.PresenterFunction;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.course.AssessmentMode;
import app.course.CourseDayUpdate;

import app.reactive.ValueHolder;

import app.dispatch.ConstantFlagFunction;
import app.dispatch.ObservableUtils;

import app.flow.FlowableTransforms;

import settings.CombineFunction;
import settings.SessionSettingsSource;

import app.util.DateFormatter;
import app.util.DialogBuilder;
import util.StringUtils;
import app.util.ViewAnimations;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class EditSessionSettingsActivity extends BaseActivity implements CuratorPresenter.CuratorView, View.OnClickListener, NumberPicker.OnValueChangeListener {

    /**
     * Assigned in onCreate from the application component rather than read back from an injector;
     * every handler below reads this presenter's subjects, builders and disposables.
     */
    @Inject
    CuratorPresenter presenter;
    /**
     * Lower bound used for the question count, the time limit and a layout's measured height: only
     * values above it count as set or expanded.
     */
    public static final int ZERO = 0;
    @BindView(R.id.backArrow)
    ImageView backArrow;
    @BindView(R.id.save)
    ImageView save;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.sessionTitle)
    TextView sessionTitle;
    @BindView(R.id.assessmentModeText)
    TextView assessmentModeText;
    @BindView(R.id.assessmentModeParent)
    LinearLayout assessmentModeParent;
    @BindView(R.id.assessmentModeDescription)
    TextView assessmentModeDescription;
    @BindView(R.id.assessmentsParent)
    LinearLayout assessmentsParent;
    @BindView(R.id.randomAssessmentsCount)
    TextView randomAssessmentsCount;
    @BindView(R.id.randomAssessmentsCountParent)
    LinearLayout randomAssessmentsCountParent;
    @BindView(R.id.shuffleChoicesParent)
    LinearLayout shuffleChoicesParent;
    @BindView(R.id.timeLimitValue)
    TextView timeLimitValue;
    @BindView(R.id.timeLimitSelectParent)
    LinearLayout timeLimitSelectParent;
    @BindView(R.id.timeLimitParent)
    LinearLayout timeLimitParent;
    @BindView(R.id.timeLimit)
    SwitchCompat timeLimit;
    @BindView(R.id.shuffleChoices)
    SwitchCompat shuffleChoices;
    @BindView(R.id.shuffleActionsParent)
    LinearLayout shuffleActionsParent;
    @BindView(R.id.shuffleActions)
    SwitchCompat shuffleActions;
    /**
     * Besides its checked state, this switch's tag holds the editEnabled flag written by
     * updateAssessmentViews and read back by assessmentModeChanged.
     */
    @BindView(R.id.assessmentMode)
    SwitchCompat assessmentMode;
    @BindView(R.id.unlockDate)
    TextView unlockDate;
    @BindView(R.id.unlockDateParent)
    LinearLayout unlockDateParent;
    @BindView(R.id.lockSession)
    SwitchCompat lockSession;
    @BindView(R.id.lockSessionToday)
    TextView lockSessionToday;
    @BindView(R.id.lockSessionFirst)
    TextView lockSessionFirst;
    @BindView(R.id.sequentialActions)
    SwitchCompat sequentialActions;
    @BindView(R.id.lockSessionDescription)
    TextView lockSessionDescription;
    @BindView(R.id.assessmentModeDisabled)
    TextView assessmentModeDisabled;
    @BindView(R.id.assessmentModeExpandText)
    TextView assessmentModeExpandText;
    @BindView(R.id.sessionParent)
    LinearLayout sessionParent;
    @BindView(R.id.sessionPushParent)
    LinearLayout sessionPushParent;
    @BindView(R.id.sessionEmailParent)
    LinearLayout sessionEmailParent;
    @BindView(R.id.sessionDailyPushText)
    TextView sessionDailyPushText;
    @BindView(R.id.sessionDailyEmailText)
    TextView sessionDailyEmailText;
    @BindView(R.id.sessionDailyPush)
    EditText sessionDailyPush;
    @BindView(R.id.sessionPushMessageParent)
    LinearLayout sessionPushMessageParent;
    @BindView(R.id.sessionDailyEmailParent)
    LinearLayout sessionDailyEmailParent;
    @BindView(R.id.sessionDailySubject)
    EditText sessionDailySubject;
    @BindView(R.id.sessionDailyEmail)
    EditText sessionDailyEmail;
    @BindView(R.id.assessmentsLockText)
    TextView assessmentsLockText;
    @BindView(R.id.assessmentsLockIcon)
    ImageView assessmentsLockIcon;
    @BindView(R.id.sessionDailyEmailUnavailable)
    TextView sessionDailyEmailUnavailable;
    @BindView(R.id.sessionDailyPushUnavailable)
    TextView sessionDailyPushUnavailable;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_session_settings;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
        // Base activity members are injected from the same component before the presenter is
        // built.
        BaseActivity_MembersInjector.inject(this, component.baseActivityDependency());
        AppModule appModule = component.appModule;
        io.reactivex.disposables.CompositeDisposable disposables = CompositeDisposableFactory.provide(appModule);
        Scheduler scheduler = appModule.provideScheduler();
        // Fails fast with an exception if the module supplies no scheduler, so the presenter is
        // never built with a null one.
        dagger.internal.Preconditions.checkNotNull(scheduler);
        presenter = new CuratorPresenter(component.accountSwitcher(), component.chapterRepository(), component.upsellModeInteractor(),
                component.analyticsTracker(), disposables, scheduler);

        new ViewAnimations.KeyboardWatcher(this, null);
        // The activity registers as the presenter's view before the presenter binds its streams.
        presenter.attachView(this);
        presenter.bindStreams();
        // All click targets share onClick, which dispatches on the view id.
        this.backArrow.setOnClickListener(this);
        this.save.setOnClickListener(this);
        this.randomAssessmentsCountParent.setOnClickListener(this);
        this.timeLimitSelectParent.setOnClickListener(this);
        this.unlockDateParent.setOnClickListener(this);
        this.assessmentModeParent.setOnClickListener(this);
        this.sessionTitle.setOnClickListener(this);
        this.sessionDailyPushText.setOnClickListener(this);
        this.sessionDailyEmailText.setOnClickListener(this);

    }

    @Override
    public final void showSettings(boolean sequentialActions, boolean enabled, boolean locked, boolean toggle, long disabledUntilDay, String dueDate, int stage, String message, String email, boolean assessmentEnabled, boolean shuffleActionsEnabled, int actionsCount, boolean shuffleChoicesEnabled, long timeLimit, boolean assessmentModeEnabled, boolean editEnabled) {
        // The values are pushed into the presenter's subjects as well as the widgets, so the
        // presenter starts from what the screen shows.
        this.sequentialActions.setChecked(sequentialActions);
        presenter.dirtySubject.onNext(sequentialActions);
        presenter.pageSubject.onNext(new ValueHolder<>((int) disabledUntilDay));
        // Reduces to: disabled when stage is 1, when enabled is true, or when both toggle and
        // locked are false. Example: stage 2, enabled false, toggle false, locked true gives
        // false, so the lock switch stays usable and its description is shown.
        boolean disabled = (stage == 1 || (toggle && enabled) || (!toggle && !locked) || enabled);
        this.lockSessionFirst.setVisibility(stage == 1 ? View.VISIBLE : View.GONE);

        this.lockSession.setEnabled(!disabled);
        this.lockSessionDescription.setVisibility(disabled ? View.GONE : View.VISIBLE);
        // If this changes the switch's state, lockSessionChanged runs and shows or hides the
        // unlock-day row and starts its request; the lockSessionToday label appears only when the
        // stored day is today.
        this.lockSession.setChecked(toggle || (disabledUntilDay == DateFormatter.getTodayEpochDay()));
        setEnabled(disabledUntilDay == DateFormatter.getTodayEpochDay());
        this.unlockDate.setText(dueDate);
        unlockDateParent.setClickable(!disabled);

        // Stages 0 and 1 hide both message editors and show the unavailable labels in their place.
        boolean daily = stage > 1;
        // setText fires the OnTextChanged handlers below, so the presenter's text subjects also
        // receive these stored values.
        sessionDailyPush.setText(message);
        // The stored email holds the subject on the first line and the body on the second
        sessionDailySubject.setText(StringUtils.getLine(email, 0, "[\n]"));
        sessionDailyEmail.setText(StringUtils.getLine(email, 1, "[\n]"));
        sessionDailyEmailParent.setVisibility(daily ? View.VISIBLE : View.GONE);
        sessionPushMessageParent.setVisibility(daily ? View.VISIBLE : View.GONE);
        sessionDailyPushUnavailable.setVisibility(daily ? View.GONE : View.VISIBLE);
        sessionDailyEmailUnavailable.setVisibility(daily ? View.GONE : View.VISIBLE);

        updateAssessmentViews(assessmentEnabled, shuffleActionsEnabled, actionsCount, shuffleChoicesEnabled, timeLimit, assessmentModeEnabled, editEnabled);

    }

    @Override
    public final void showProgress() {
        showProgressDialog();
    }

    // The presenter's save result: whether the screen closes after saving.
    @Override
    public final void setVisible(boolean finish) {
        // The keyboard is hidden whether or not the screen closes.
        hideKeyboard2();
        if (finish) {
            finishWithSlideOut();
        }
    }

    @Override
    public final void setEditable(boolean editable) {
        // The save button's enabled state also serves onBackPressed as the sign that there are
        // unsaved changes.
        this.save.setEnabled(editable);
    }

    @Override
    public final void setCount(int count) {
        // A count of zero or less opens nothing; otherwise the count reaches the picker dialog
        // through its arguments under ACTIONS_COUNT.
        if (count > ZERO) {
            ActionsCountPickerDialogFragment actionsCountPickerDialogFragment = new ActionsCountPickerDialogFragment();
            Bundle args = new Bundle();
            args.putInt("ACTIONS_COUNT", count);
            actionsCountPickerDialogFragment.setArguments(args);
            actionsCountPickerDialogFragment.show(getSupportFragmentManager(), ActionsCountPickerDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        lockSessionToday.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Unchecking sends 0, so the text reads zero hours and zero minutes and the presenter's long
     * subject receives 0; checking uses the builder's stored limit, or 0 when none is set.
     */
    @OnCheckedChanged(R.id.timeLimit)
    public void timeLimitChanged(boolean checked) {
        timeLimitSelectParent.setVisibility(checked ? View.VISIBLE : View.GONE);
        updateTimeLimitText(checked ? presenter.settingsBuilder.build().getTimeLimit() != null ? presenter.settingsBuilder.build().getTimeLimit().longValue() : ZERO : ZERO);
    }

    @OnCheckedChanged(R.id.sequentialActions)
    public void sequentialActionsChanged(boolean checked) {
        // Both this switch and showSettings feed the same subject.
        presenter.dirtySubject.onNext(checked);
    }

    @OnCheckedChanged(R.id.lockSession)
    public void lockSessionChanged(boolean checked) {
        unlockDateParent.setVisibility(checked ? View.VISIBLE : View.GONE);
        // defer builds the fetch only at subscription; it runs on the presenter's scheduler, its
        // result goes to a dispatcher together with the new checked state, and errors go to the
        // presenter's error action.
        Observable lockRequest = Observable.defer(new SwitchFetchCallable(presenter.repository, 1));
        presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, lockRequest)
                .subscribe(new CallbackDispatcher(4, presenter, checked), presenter.errorAction));
    }

    /**
     * Rebuilds the assessment section from the current switches and the builder's count and time
     * limit, each 0 when unset. Availability is passed as true, so the switch stays usable exactly
     * when the tag's edit flag is set; a missing tag counts as false. Inside updateAssessmentViews
     * the switch is set to the value it already has, which notifies nobody, so this handler does
     * not call itself again.
     */
    @OnCheckedChanged(R.id.assessmentMode)
    public void assessmentModeChanged(boolean checked) {
        presenter.boolSubjectQ.onNext(checked);
        boolean shuffleActions = this.shuffleActions.isChecked();
        AssessmentMode.Builder limitBuilder = presenter.settingsBuilder;
        int countActions = limitBuilder.build().limit.value != null ? limitBuilder.build().limit.value.intValue() : 0;
        boolean shuffleChoices = this.shuffleChoices.isChecked();
        AssessmentMode.Builder timeLimitBuilder = presenter.settingsBuilder;
        long timeLimit = timeLimitBuilder.build().getTimeLimit() != null ? timeLimitBuilder.build().getTimeLimit().longValue() : 0L;
        updateAssessmentViews(checked, shuffleActions, countActions, shuffleChoices, timeLimit, true, Boolean.TRUE.equals(assessmentMode.getTag()));
    }

    @OnCheckedChanged(R.id.shuffleActions)
    public void shuffleActionsChanged(boolean checked) {
        presenter.boolSubjectR.onNext(checked);
    }

    @OnCheckedChanged(R.id.shuffleChoices)
    public void shuffleChoicesChanged(boolean checked) {
        presenter.boolSubjectS.onNext(checked);
    }

    @Override
    public final void showDate(long timeLimit) {
        // Splits milliseconds into whole hours and the minutes left over: 5,400,000 ms gives 1
        // hour and 30 minutes, shown in a 24-hour time picker.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(timeLimit);
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(timeLimit - TimeUnit.HOURS.toMillis(hours));
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new SessionTimeSetListener(this), hours, minutes, true);
        timePickerDialog.show();
    }

    @Override
    public final void showSpan(long defaultDay, long start, long end) {
        // Days are counted from the epoch, so the calendar is read in UTC to make the year, month
        // and day match that day count whatever the device's zone; day 1 is 86,400,000 ms.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(TimeUnit.DAYS.toMillis(defaultDay));
        DatePickerDialog dialog = new DatePickerDialog(EditSessionSettingsActivity.this, new SessionDateSetListener(this, Calendar.getInstance()),
                calendar.get(Calendar.YEAR), 
                calendar.get(Calendar.MONTH), 
                calendar.get(Calendar.DAY_OF_MONTH));
        // The picker's range runs from the start day to the end day, both converted to
        // milliseconds the same way.
        dialog.getDatePicker().setMinDate(TimeUnit.DAYS.toMillis(start));
        dialog.getDatePicker().setMaxDate(TimeUnit.DAYS.toMillis(end));
        dialog.show();
    }

    @Override
    public final void navigateHome() {
        Intent intent = new Intent(this, DrawerActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing DrawerActivity and removes the activities
        // above it instead of stacking a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public final void showLoading() {
        // Each of these three dialogs has a single close button and no cancel; only showMessage
        // inserts a value, the given text, into its body string.
        DialogBuilder.createTextDialogWithoutCancel(this, getString(R.string.upsell_admin_contact_title),
                getString(R.string.upsell_admin_no_email), getString(R.string.close), null, null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public final void showMessage(String message) {
        DialogBuilder.createTextDialogWithoutCancel(this, getString(R.string.upsell_admin_contact_title),
                getString(R.string.upsell_admin_with_email, message), getString(R.string.close), null, null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public final void showSuccess() {
        DialogBuilder.createTextDialogWithoutCancel(this, getString(R.string.upsell_upgrade_plan_title),
                getString(R.string.upsell_upgrade_plan_description), getString(R.string.close), null, null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public final void showException(Throwable throwable, ThemedDialog.DialogStyle dialogStyle) {
        // The base class's handling runs first; a second, generic error dialog then shows the
        // throwable's message.
        super.showException(throwable, dialogStyle);
        showDialogWithAction(getString(R.string.error_title_generic), throwable.getMessage(), null, ThemedDialog.DialogStyle.EDIT_DIALOG);
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // A picked count updates the label and the presenter's int subject.
        this.randomAssessmentsCount.setText(String.valueOf(newVal));
        presenter.intSubject.onNext(newVal);
    }

    @Override
    public final void onBackPressed() {
        // With save enabled, a dialog offers save and discard, passed click tasks with codes 0 and
        // 1; otherwise the screen closes at once.
        if (this.save.isEnabled()) {
            DialogBuilder.createDialogWithButtons(this, R.string.dialog_unsaved_changes_title, R.string.dialog_unsaved_changes_message,
                    R.string.global_save, R.string.camera_discard, new EditSessionSettingsClickTask(this, 0),
                    new EditSessionSettingsClickTask(this, 1),
                    ThemedDialog.DialogStyle.EDIT_DIALOG).show();
        }else {
            finishWithSlideOut();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The view is detached only after the base activity's own teardown.
        presenter.detachView();
    }

    public final void saveSettings(boolean exit) {
        SessionSettingsSource settingsSource = new SessionSettingsSource(presenter);
        // zip waits for one item from each of the two settings sources and combines them into one
        // value; flatMap passes it through a presenter step, and the final map carries the exit
        // flag. The save button passes false.
        Observable saveRequest = Observable.zip(settingsSource.assessmentSettings(), settingsSource.sessionSettings(), new CombineFunction(14))
                .flatMap(new PresenterFunction(5, presenter)).map(new ConstantFlagFunction(14, exit));
        // The two dispatchers run when the request is subscribed and when it completes or fails;
        // results go to the presenter's change filter and errors to its error action.
        presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, saveRequest)
                .doOnSubscribe(new ActionDispatcher(presenter, 5)).doOnTerminate(new ActionDispatcher(presenter, 2))
                .subscribe(presenter.changeFilter, presenter.errorAction));
    }

    // The first call remembers the layout's height in its tag; a visible layout collapses, a hidden one expands.
    public static void toggleExpandable(LinearLayout linearLayout, TextView textView){
        // Only the first call stores a height, so a layout already collapsed to 0 still keeps its
        // full height in the tag.
        if (linearLayout.getTag() == null) {
            linearLayout.setTag(linearLayout.getMeasuredHeight());
        }

        // A measured height of 240 means the layout is showing, so it collapses; a height of 0
        // means it expands. The listener receives the header text view together with the
        // direction.
        boolean collapse = linearLayout.getMeasuredHeight() > ZERO;
        ValueAnimator animator = ViewAnimations.createToggleAnimator(linearLayout, collapse);
        animator.addListener(new ArrowAnimationListener(linearLayout, collapse, textView));
        animator.start();
    }

    /**
     * The first flag is whether assessment mode is switched on, the sixth whether it is available,
     * the seventh whether editing is allowed. The four option rows show only while the mode is on;
     * the unavailable notice shows when the mode is unavailable yet editing is allowed; the lock
     * text and icon show whenever editing is not allowed.
     */
    public final void updateAssessmentViews(boolean assessmentModeEnabled, boolean shuffleActionsEnabled, int actionsCount, boolean shuffleChoicesEnabled, long timeLimit, boolean assessmentModeEnabled1, boolean editEnabled1) {
        // The tag is written before setChecked because a change of state runs
        // assessmentModeChanged, which reads this tag.
        assessmentMode.setTag(editEnabled1);
        assessmentMode.setChecked(assessmentModeEnabled);
        presenter.boolSubjectQ.onNext(assessmentModeEnabled);
        assessmentMode.setEnabled(assessmentModeEnabled1 && editEnabled1);
        randomAssessmentsCountParent.setVisibility(assessmentModeEnabled ? View.VISIBLE : View.GONE);
        randomAssessmentsCountParent.setEnabled(editEnabled1);
        shuffleActionsParent.setVisibility(assessmentModeEnabled ? View.VISIBLE : View.GONE);
        shuffleActions.setEnabled(editEnabled1);
        shuffleChoicesParent.setVisibility(assessmentModeEnabled ? View.VISIBLE : View.GONE);
        shuffleChoices.setEnabled(editEnabled1);
        timeLimitParent.setVisibility(assessmentModeEnabled ? View.VISIBLE : View.GONE);
        this.timeLimit.setEnabled(editEnabled1);
        assessmentModeDisabled.setVisibility(!assessmentModeEnabled1 && editEnabled1 ? View.VISIBLE : View.GONE);
        assessmentsLockText.setVisibility(editEnabled1 ? View.GONE : View.VISIBLE);
        assessmentsLockIcon.setVisibility(editEnabled1 ? View.GONE : View.VISIBLE);
        assessmentModeDescription.setVisibility(editEnabled1 ? View.VISIBLE : View.GONE);
        // When editing is not allowed and the parent has no tag yet, click task 3 is posted to the
        // UI thread's queue, so it runs after this call and not inside it.
        if (!editEnabled1 && assessmentModeParent.getTag() == null) {
            assessmentModeParent.post(new EditSessionSettingsClickTask(this, 3));
        }
        // Each switch's subject is also sent its value directly, because setChecked notifies the
        // handlers only when the state actually changes.
        shuffleActions.setChecked(shuffleActionsEnabled);
        presenter.boolSubjectR.onNext(shuffleActionsEnabled);

        presenter.intSubject.onNext(actionsCount);
        randomAssessmentsCount.setText(String.valueOf(actionsCount));
        randomAssessmentsCount.setEnabled(editEnabled1);

        presenter.boolSubjectS.onNext(shuffleChoicesEnabled);
        shuffleChoices.setChecked(shuffleChoicesEnabled);
        // This may run timeLimitChanged with the builder's stored limit; the call below comes
        // after it, so the value passed in here sets the final text and subject value.
        this.timeLimit.setChecked(timeLimit > ZERO);
        this.timeLimit.setEnabled(editEnabled1);
        updateTimeLimitText(timeLimit);
    }

    public final void updateTimeLimitText(long timeLimit) {
        // Example: 5,400,000 ms gives 1 hour and 30 remaining minutes, each word picked by its
        // plural resource with the count cast to int.
        long hours = TimeUnit.MILLISECONDS.toHours(timeLimit);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeLimit - TimeUnit.HOURS.toMillis(hours));
        this.timeLimitValue.setText(String.format("%d %s %d %s", hours,
                getResources().getQuantityString(R.plurals.hour, (int) hours),
                minutes,
                getResources().getQuantityString(R.plurals.minutes, (int) minutes)));
        // The presenter receives the same milliseconds that were shown.
        presenter.longSubject.onNext(timeLimit);
    }

    @OnTextChanged(R.id.sessionDailyPush)
    public void sessionDailyPushChanged(CharSequence charSequence) {
        // The push text is sent without leading or trailing spaces.
        presenter.stringSubjectV.onNext(String.valueOf(charSequence).trim());
    }

    @OnTextChanged(R.id.sessionDailySubject)
    public void sessionDailySubjectChanged(CharSequence charSequence) {
        // The subject and body are joined by a newline, the same layout showSettings reads back.
        // Trimming the whole text removes the newline when the body is empty: a subject of Hi with
        // an empty body gives Hi.
        presenter.stringSubjectW.onNext(String.format("%s\n%s", String.valueOf(charSequence).trim(), sessionDailyEmail.getText().toString()).trim());
    }

    @OnTextChanged(R.id.sessionDailyEmail)
    public void sessionDailyEmailChanged(CharSequence charSequence) {
        // Mirrors the subject handler, reading the subject from its field and taking the body from
        // the new text.
        presenter.stringSubjectW.onNext(String.format("%s\n%s", sessionDailySubject.getText().toString().trim(), String.valueOf(charSequence).trim()).trim());
    }
    
    @Override
    public void onClick(View view) {
        // Holds the unlock day read from the request builder; it stays 0 when no day is stored.
        int position = 0;
        switch (view.getId()) {
            case R.id.backArrow:
                onBackPressed();
                break;
            case R.id.save:
                saveSettings(false);
                break;
            case R.id.timeLimitSelectParent:
                {
                    AssessmentMode.Builder settingsBuilder = presenter.settingsBuilder;
                    // The time picker opens at the stored limit, or at zero hours and minutes when
                    // none is set.
                    presenter.view.showDate(settingsBuilder.build().getTimeLimit() != null ? settingsBuilder.build().getTimeLimit().longValue() : 0L);
                    break;
                }
            case R.id.unlockDateParent:
                {
                    CourseDayUpdate.Builder requestBuilder = presenter.requestBuilder;
                    if (requestBuilder.build().getDisabledUntilDay() != null)
                        position = requestBuilder.build().getDisabledUntilDay();
                    // Day 0 means no unlock day yet: the allowed span is fetched and handed to the
                    // presenter's span action instead of a picker opening here.
                    if (position == 0) {
                        Observable unlockRequest = Observable.defer(new SwitchFetchCallable(presenter.repository, 2));
                        presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, unlockRequest)
                                .subscribe(presenter.spanAction, presenter.errorAction));
                        break;
                    }
                    CuratorPresenter.Span dateRange = presenter.span;
                    // The picker opens on the stored day, bounded by the span the presenter
                    // already holds.
                    presenter.view.showSpan(position, dateRange.start, dateRange.end);
                    break;
                }
            case R.id.randomAssessmentsCountParent:
                {
                    // The fetch runs lazily on the presenter's scheduler; its result goes to a
                    // presenter dispatcher and errors to the error action.
                    io.reactivex.Flowable countRequest = io.reactivex.Flowable.defer(new SwitchFetchCallable(presenter.repository, 3));
                    presenter.disposables.add(FlowableTransforms.applySchedulers(countRequest, 7, presenter.scheduler)
                            .subscribe(new ActionDispatcher(presenter, 4), presenter.errorAction));
                    break;
                }
            case R.id.assessmentModeParent:
                // The section toggles in every case; while the lock icon is showing, which means
                // editing is not allowed, an image dialog with one button handled by click task 2
                // also appears.
                toggleExpandable(assessmentsParent, assessmentModeExpandText);
                if (assessmentsLockIcon.getVisibility() == View.VISIBLE) {
                    DialogBuilder.createImageDialog(this, R.drawable.ic_upsell_image,
                            R.string.upsell_modal_generic_title,
                            getString(R.string.upsell_free_starter_message),
                            getString(R.string.upsell_free_starter_description),
                            getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
                            R.string.upsell_pptx_modal_negative_button, new EditSessionSettingsClickTask(this, 2), null).show();
                }
                break;
            case R.id.sessionTitle:
                // Each remaining header expands or collapses its own section and passes itself to
                // the animation listener.
                toggleExpandable(sessionParent, sessionTitle);
                break;
            case R.id.sessionDailyPushText:
                toggleExpandable(sessionPushParent, sessionDailyPushText);
                break;
            case R.id.sessionDailyEmailText:
                toggleExpandable(sessionEmailParent, sessionDailyEmailText);
                break;
        }
    }
}
