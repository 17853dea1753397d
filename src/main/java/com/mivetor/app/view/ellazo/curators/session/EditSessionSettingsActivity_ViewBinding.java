/*
 * Wires the session settings screen's views to an EditSessionSettingsActivity. The constructor
 * looks up each required view by id, stores it in the activity's fields, and attaches text
 * watchers and checked-change listeners that call back into the activity. unbind reverses this: it
 * nulls the activity's view fields, detaches every watcher and listener it attached, then unbinds
 * the base class. unbind may run only once, since a second call finds target null and throws.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class EditSessionSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Activity being bound; unbind sets it to null, and a null here is how a repeated unbind is
	 * detected.
	 */
	public EditSessionSettingsActivity target;

	/**
	 * Each view that receives a TextWatcher is kept with its watcher, because
	 * removeTextChangedListener needs the same instance that was added.
	 */
	public View dailyPushView;

	public SessionDailyPushWatcher dailyPushWatcher;

	public View dailyEmailView;

	public SessionDailyEmailWatcher dailyEmailWatcher;

	public View dailySubjectView;

	public SessionDailySubjectWatcher dailySubjectWatcher;

	/**
	 * Switch views are kept only so unbind can clear their listeners; no listener instance is
	 * stored, since setting a null listener replaces whatever is there.
	 */
	public View sequentialActionsView;

	public View lockSessionView;

	public View assessmentModeView;

	public View timeLimitView;

	public View shuffleActionsView;

	public View shuffleChoicesView;

	/**
	 * Each Utils lookup fails if its id is missing from source or the view has the wrong type, and
	 * the quoted field and method names appear in that error.
	 */
	public EditSessionSettingsActivity_ViewBinding(EditSessionSettingsActivity target,
			View source) {
		super(target, source);

		this.target = target;

		// Reused for each view that also gets a listener: found once, cast into the activity's
		// field, then remembered in the matching View field here.
		View view;
		target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
		target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", ImageView.class);
		// Each of the three text fields gets its own watcher, which passes the full current text
		// to the activity on every change.
		view = Utils.findRequiredView(source, R.id.sessionDailyPush, "field 'sessionDailyPush' and method 'sessionDailyPushChanged'");
		target.sessionDailyPush = Utils.castView(view, R.id.sessionDailyPush, "field 'sessionDailyPush'", EditText.class);
		dailyPushView = view;
		dailyPushWatcher = new SessionDailyPushWatcher(target);
		((TextView) view).addTextChangedListener(dailyPushWatcher);
		view = Utils.findRequiredView(source, R.id.sessionDailyEmail, "field 'sessionDailyEmail' and method 'sessionDailyEmailChanged'");
		target.sessionDailyEmail = Utils.castView(view, R.id.sessionDailyEmail, "field 'sessionDailyEmail'", EditText.class);
		dailyEmailView = view;
		dailyEmailWatcher = new SessionDailyEmailWatcher(target);
		((TextView) view).addTextChangedListener(dailyEmailWatcher);
		view = Utils.findRequiredView(source, R.id.sessionDailySubject, "field 'sessionDailySubject' and method 'sessionDailySubjectChanged'");
		target.sessionDailySubject = Utils.castView(view, R.id.sessionDailySubject, "field 'sessionDailySubject'", EditText.class);
		dailySubjectView = view;
		dailySubjectWatcher = new SessionDailySubjectWatcher(target);
		((TextView) view).addTextChangedListener(dailySubjectWatcher);
		// From here the activity is called on every change of the switch state, including
		// setChecked calls made in code, so restoring saved settings after binding also runs these
		// handlers.
		view = Utils.findRequiredView(source, R.id.sequentialActions, "field 'sequentialActions' and method 'sequentialActionsChanged'");
		target.sequentialActions = Utils.castView(view, R.id.sequentialActions, "field 'sequentialActions'", SwitchCompat.class);
		sequentialActionsView = view;
		((CompoundButton) view).setOnCheckedChangeListener(new SequentialActionsListener(target));
		// Views bound without a listener are only stored in the activity, so unbind just nulls
		// them.
		target.lockSessionToday = Utils.findRequiredViewAsType(source, R.id.lockSessionToday, "field 'lockSessionToday'", TextView.class);
		target.lockSessionFirst = Utils.findRequiredViewAsType(source, R.id.lockSessionFirst, "field 'lockSessionFirst'", TextView.class);
		view = Utils.findRequiredView(source, R.id.lockSession, "field 'lockSession' and method 'lockSessionChanged'");
		target.lockSession = Utils.castView(view, R.id.lockSession, "field 'lockSession'", SwitchCompat.class);
		lockSessionView = view;
		((CompoundButton) view).setOnCheckedChangeListener(new LockSessionListener(target));
		target.assessmentModeParent = Utils.findRequiredViewAsType(source, R.id.assessmentModeParent, "field 'assessmentModeParent'", LinearLayout.class);
		target.unlockDateParent = Utils.findRequiredViewAsType(source, R.id.unlockDateParent, "field 'unlockDateParent'", LinearLayout.class);
		target.unlockDate = Utils.findRequiredViewAsType(source, R.id.unlockDate, "field 'unlockDate'", TextView.class);
		target.randomAssessmentsCount = Utils.findRequiredViewAsType(source, R.id.randomAssessmentsCount, "field 'randomAssessmentsCount'", TextView.class);
		// Like the other switches, assessmentMode reports each change through its own listener
		// object that holds the target.
		view = Utils.findRequiredView(source, R.id.assessmentMode, "field 'assessmentMode' and method 'assessmentModeChanged'");
		target.assessmentMode = Utils.castView(view, R.id.assessmentMode, "field 'assessmentMode'", SwitchCompat.class);
		assessmentModeView = view;
		((CompoundButton) view).setOnCheckedChangeListener(new AssessmentModeListener(target));
		target.assessmentsLockIcon = Utils.findRequiredViewAsType(source, R.id.assessmentsLockIcon, "field 'assessmentsLockIcon'", ImageView.class);
		target.assessmentsLockText = Utils.findRequiredViewAsType(source, R.id.assessmentsLockText, "field 'assessmentsLockText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.timeLimit, "field 'timeLimit' and method 'timeLimitChanged'");
		target.timeLimit = Utils.castView(view, R.id.timeLimit, "field 'timeLimit'", SwitchCompat.class);
		timeLimitView = view;
		((CompoundButton) view).setOnCheckedChangeListener(new TimeLimitListener(target));
		target.shuffleActionsParent = Utils.findRequiredViewAsType(source, R.id.shuffleActionsParent, "field 'shuffleActionsParent'", LinearLayout.class);
		target.randomAssessmentsCountParent = Utils.findRequiredViewAsType(source, R.id.randomAssessmentsCountParent, "field 'randomAssessmentsCountParent'", LinearLayout.class);
		target.shuffleChoicesParent = Utils.findRequiredViewAsType(source, R.id.shuffleChoicesParent, "field 'shuffleChoicesParent'", LinearLayout.class);
		target.timeLimitParent = Utils.findRequiredViewAsType(source, R.id.timeLimitParent, "field 'timeLimitParent'", LinearLayout.class);
		target.assessmentModeDisabled = Utils.findRequiredViewAsType(source, R.id.assessmentModeDisabled, "field 'assessmentModeDisabled'", TextView.class);
		view = Utils.findRequiredView(source, R.id.shuffleActions, "field 'shuffleActions' and method 'shuffleActionsChanged'");
		target.shuffleActions = Utils.castView(view, R.id.shuffleActions, "field 'shuffleActions'", SwitchCompat.class);
		shuffleActionsView = view;
		((CompoundButton) view).setOnCheckedChangeListener(new ShuffleActionsListener(target));
		view = Utils.findRequiredView(source, R.id.shuffleChoices, "field 'shuffleChoices' and method 'shuffleChoicesChanged'");
		target.shuffleChoices = Utils.castView(view, R.id.shuffleChoices, "field 'shuffleChoices'", SwitchCompat.class);
		shuffleChoicesView = view;
		((CompoundButton) view).setOnCheckedChangeListener(new ShuffleChoicesListener(target));
		target.timeLimitValue = Utils.findRequiredViewAsType(source, R.id.timeLimitValue, "field 'timeLimitValue'", TextView.class);
		target.timeLimitSelectParent = Utils.findRequiredViewAsType(source, R.id.timeLimitSelectParent, "field 'timeLimitSelectParent'", LinearLayout.class);
		target.sessionPushMessageParent = Utils.findRequiredViewAsType(source, R.id.sessionPushMessageParent, "field 'sessionPushMessageParent'", LinearLayout.class);
		target.sessionDailyPushUnavailable = Utils.findRequiredViewAsType(source, R.id.sessionDailyPushUnavailable, "field 'sessionDailyPushUnavailable'", TextView.class);
		target.sessionDailyEmailParent = Utils.findRequiredViewAsType(source, R.id.sessionDailyEmailParent, "field 'sessionDailyEmailParent'", LinearLayout.class);
		target.sessionDailyEmailUnavailable = Utils.findRequiredViewAsType(source, R.id.sessionDailyEmailUnavailable, "field 'sessionDailyEmailUnavailable'", TextView.class);
		target.sessionTitle = Utils.findRequiredViewAsType(source, R.id.sessionTitle, "field 'sessionTitle'", TextView.class);
		target.sessionParent = Utils.findRequiredViewAsType(source, R.id.sessionParent, "field 'sessionParent'", LinearLayout.class);
		target.lockSessionDescription = Utils.findRequiredViewAsType(source, R.id.lockSessionDescription, "field 'lockSessionDescription'", TextView.class);
		target.sessionDailyPushText = Utils.findRequiredViewAsType(source, R.id.sessionDailyPushText, "field 'sessionDailyPushText'", TextView.class);
		target.sessionPushParent = Utils.findRequiredViewAsType(source, R.id.sessionPushParent, "field 'sessionPushParent'", LinearLayout.class);
		target.sessionDailyEmailText = Utils.findRequiredViewAsType(source, R.id.sessionDailyEmailText, "field 'sessionDailyEmailText'", TextView.class);
		target.sessionEmailParent = Utils.findRequiredViewAsType(source, R.id.sessionEmailParent, "field 'sessionEmailParent'", LinearLayout.class);
		target.assessmentModeText = Utils.findRequiredViewAsType(source, R.id.assessmentModeText, "field 'assessmentModeText'", TextView.class);
		target.assessmentModeExpandText = Utils.findRequiredViewAsType(source, R.id.assessmentModeExpandText, "field 'assessmentModeExpandText'", TextView.class);
		target.assessmentsParent = Utils.findRequiredViewAsType(source, R.id.assessmentsParent, "field 'assessmentsParent'", LinearLayout.class);
		target.assessmentModeDescription = Utils.findRequiredViewAsType(source, R.id.assessmentModeDescription, "field 'assessmentModeDescription'", TextView.class);
	}

	/**
	 * Nulls this.target before anything else, so a call made while this one is running or after it
	 * ends fails at the check rather than detaching listeners twice.
	 */
	@Override
	public final void unbind() {
		EditSessionSettingsActivity target = this.target;
		// Without this check a second call would reach the stored views after they were nulled and
		// fail on a null view instead.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backArrow = null;
		target.toolbarTitle = null;
		target.save = null;
		target.sessionDailyPush = null;
		target.sessionDailyEmail = null;
		target.sessionDailySubject = null;
		target.sequentialActions = null;
		target.lockSessionToday = null;
		target.lockSessionFirst = null;
		target.lockSession = null;
		target.assessmentModeParent = null;
		target.unlockDateParent = null;
		target.unlockDate = null;
		target.randomAssessmentsCount = null;
		target.assessmentMode = null;
		target.assessmentsLockIcon = null;
		target.assessmentsLockText = null;
		target.timeLimit = null;
		target.shuffleActionsParent = null;
		target.randomAssessmentsCountParent = null;
		target.shuffleChoicesParent = null;
		target.timeLimitParent = null;
		target.assessmentModeDisabled = null;
		target.shuffleActions = null;
		target.shuffleChoices = null;
		target.timeLimitValue = null;
		target.timeLimitSelectParent = null;
		target.sessionPushMessageParent = null;
		target.sessionDailyPushUnavailable = null;
		target.sessionDailyEmailParent = null;
		target.sessionDailyEmailUnavailable = null;
		target.sessionTitle = null;
		target.sessionParent = null;
		target.lockSessionDescription = null;
		target.sessionDailyPushText = null;
		target.sessionPushParent = null;
		target.sessionDailyEmailText = null;
		target.sessionEmailParent = null;
		target.assessmentModeText = null;
		target.assessmentModeExpandText = null;
		target.assessmentsParent = null;
		target.assessmentModeDescription = null;

		((TextView) dailyPushView).removeTextChangedListener(dailyPushWatcher);
		dailyPushWatcher = null;
		dailyPushView = null;
		((TextView) dailyEmailView).removeTextChangedListener(dailyEmailWatcher);
		dailyEmailWatcher = null;
		dailyEmailView = null;
		((TextView) dailySubjectView).removeTextChangedListener(dailySubjectWatcher);
		dailySubjectWatcher = null;
		dailySubjectView = null;
		((CompoundButton) sequentialActionsView).setOnCheckedChangeListener(null);
		sequentialActionsView = null;
		((CompoundButton) lockSessionView).setOnCheckedChangeListener(null);
		lockSessionView = null;
		((CompoundButton) assessmentModeView).setOnCheckedChangeListener(null);
		assessmentModeView = null;
		((CompoundButton) timeLimitView).setOnCheckedChangeListener(null);
		timeLimitView = null;
		((CompoundButton) shuffleActionsView).setOnCheckedChangeListener(null);
		shuffleActionsView = null;
		((CompoundButton) shuffleChoicesView).setOnCheckedChangeListener(null);
		shuffleChoicesView = null;

		// The base unbind runs last, after this class has released everything it bound itself.
		super.unbind();
	}
}
