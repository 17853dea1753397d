/*
 * Shows the detail screen of one course. onCreate injects the MainPresenter, reads the combined id
 * from the launching intent, and passes itself and that id to presenter.start. The presenter then
 * calls back through the MainView methods. showCourse fills the bound views and wires click
 * listeners that carry the course model; the other callbacks open dialogs, start other screens or
 * post subscription changes on a shared signal. Two view tags hold state between calls: setLoading
 * stores a Boolean on the edit toolbar that hideProgress reads, and setBookmarkState marks the
 * share icon.
 */
package com.mivetor.app.view.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.animation.FlipAnimationHelper;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.other.ChangeSubscriptionData;
import com.mivetor.app.presentation.main.ChaptersListener;
import com.mivetor.app.presentation.main.MainPresenter;
import com.mivetor.app.presentation.main.ProgramMenuItem;
import com.mivetor.app.presentation.main.ProgramViewModel;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.program.ManageProgramActivity;
import com.mivetor.app.view.misc.ThemedLinearLayout;

import app.view.dialog.ThemedDialog;

import app.events.SubscriptionChangeSignal;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.model.ProgramRow;

import org.parceler.Parcels;

import app.util.DialogBuilder;
import util.StringUtils;

public class CourseActivity extends BaseActivity implements MainPresenter.MainView, ChaptersListener
{
	public static final int NONE = 0b00000000;

	/**
	 * Filled by the component injection in onCreate, so it is null before that call and must not
	 * be used earlier.
	 */
	@Inject
	MainPresenter presenter;

	@BindView(R.id.title)
	HtmlTextView title;
	@BindView(R.id.scromHostedTitle)
	TextView scromHostedTitle;
	@BindView(R.id.statsViews)
	LinearLayout statsViews;
	@BindView(R.id.smallDescription)
	HtmlTextView smallDescription;
	@BindView(R.id.image)
	ImageView courseImage;

	@BindView(R.id.zoomIndicator)
	RelativeLayout zoomIndicator;

	@BindView(R.id.courseSessions)
	TextView courseSessions;
	@BindView(R.id.courseSessionText)
	TextView courseSessionsText;
	@BindView(R.id.courseSessionsParent)
	RelativeLayout courseSessionsParent;

	@BindView(R.id.courseHours)
	TextView courseHours;
	@BindView(R.id.courseHoursText)
	TextView courseHoursText;
	@BindView(R.id.courseActions)
	TextView courseActions;
	@BindView(R.id.courseActionsText)
	TextView courseActionsText;

	@BindView(R.id.courseDescription)
	HtmlTextView courseDescription;

	@BindView(R.id.courseSwitch)
	ThemedLinearLayout courseSwitchButton;
	@BindView(R.id.courseSwitchText)
	TextView courseSwitchText;
	@BindView(R.id.chatWithCurator)
	TextView chatWithCurator;
	@BindView(R.id.assessmentGrade)
	LinearLayout assessmentGrade;
	@BindView(R.id.courseExpired)
	TextView courseExpired;
	@BindView(R.id.coursePurchase)
	LinearLayout coursePurchase;
	@BindView(R.id.coursePurchaseText)
	TextView coursePurchaseText;
	@BindView(R.id.archiveButton)
	TextView archiveButton;
	@BindView(R.id.unarchiveProgram)
	TextView unarchiveProgram;

	@BindView(R.id.curatorName)
	TextView curatorName;
	@BindView(R.id.curatorField)
	TextView curatorField;
	@BindView(R.id.emptyUserImageText)
	TextView emptyUserImageText;
	@BindView(R.id.aboutTheCurator)
	TextView aboutTheCurator;
	@BindView(R.id.curatorDescription)
	HtmlTextView curatorDescription;
	@BindView(R.id.curatorPhoto)
	ImageView curatorPhoto;

	@BindView(R.id.moreIcon)
	ImageView moreIcon;
	@BindView(R.id.close)
	ImageView backButton;
	/**
	 * Besides the click target, its view tag carries the Boolean last given to setLoading, which
	 * hideProgress checks.
	 */
	@BindView(R.id.editToolbar)
	ImageView editToolbar;
	@BindView(R.id.editToolbarHelp)
	ImageView editToolbarHelp;

	/**
	 * Its tag is Boolean.TRUE or null, as set by setBookmarkState.
	 */
	@BindView(R.id.shareProgram)
	ImageView shareProgram;
	@BindView(R.id.headerText)
	TextView headerText;

	@BindView(R.id.shareProgramHelper)
	ImageView shareProgramHelper;

	/**
	 * Static entry point that lets code holding an activity reference start archiving through that
	 * activity's presenter; the result comes back through onProgramArchived.
	 */
	public static void archiveProgram(CourseActivity activity, String courseId, boolean needChangeSubscription)
	{
		activity.presenter.archiveProgram(courseId, needChangeSubscription);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((Mivetor) getApplicationContext()).getComponent().injectAct27(this);

		// The extra holds a combined group-and-course id. If the intent lacks it, null is passed
		// on to the presenter unchanged.
		String courseId = getIntent().getStringExtra("companyIdcourseId");

		presenter.start(this, courseId);

		// Android reads this as 1.1 extra pixels added to each line, with line height multiplied
		// by 1.5.
		smallDescription.setLineSpacing(1.1f,1.5f);

		layoutZoomedImageBackground.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.whiteFloral));
		backButton.setOnClickListener(new CourseZoomClickListener(this, 0));
	}

	@Override
	public final void hideProgress()
	{
		String organizationAndCourse = getIntent().getStringExtra("companyIdcourseId");
		presenter.trackEditClick(organizationAndCourse);
		// Only a tag equal to Boolean false takes the tooltip branch. A missing tag, or
		// setLoading(true), shows the upsell dialog and calls rewardEdit. For example,
		// setLoading(false) stores FALSE, equals(false) is true, and showToolbarTooltip runs.
		if (editToolbar.getTag() == null || !editToolbar.getTag().equals(false))
		{
			DialogBuilder.createImageDialog(
					this,
					R.drawable.ic_upsell_image,
					R.string.upsell_modal_generic_title,
					getString(R.string.upsell_edit_modal_message, getString(R.string.app_name)),
					getString(R.string.upsell_edit_modal_description, getString(R.string.app_name), getString(R.string.app_name)),
					getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)), R.string.upsell_edit_modal_negative_button,
					new CourseNavigationRunnable(this, 3), new CourseNavigationRunnable(this, 4)
			).show();
			presenter.rewardEdit();
		}
		else
		{
			showToolbarTooltip();
		}
	}

	@Override
	public final void showTitle(String courseId)
	{
		// Posts the change with isOwner false before the screen closes, so subscribers get it even
		// though this activity is finishing.
		postSubscriptionChange(courseId, false);
		finishWithSlideOut();
	}

	public final void showToolbarTooltip()
	{
		// The dispatcher is built with code 21 and this activity; the flip animation hands it on
		// to run.
		ActionDispatcher blockedNavigateUpAction = new ActionDispatcher(21, this);
		FlipAnimationHelper.flipToBack(mainLayout, getWindowManager(), blockedNavigateUpAction);
	}

	@Override
	public void showCourse(ProgramViewModel course)
	{
		title.setText(course.title);

		// An empty or null short description hides the view, so no blank block of spacing is left.
		if (!TextUtils.isEmpty(course.shortDescription))
		{
			smallDescription.setHtmlProcessOnComputationThread(course.shortDescription);
			smallDescription.setVisibility(View.VISIBLE);
		}

			else smallDescription.setVisibility(View.GONE);

		if (!TextUtils.isEmpty(course.imageUrl))
		{
			courseImage.setVisibility(View.VISIBLE);
			courseImage.setOnClickListener(new CourseOptionsClickListener(this, course, 0));
			// With DiskCacheStrategy.NONE the image is not written to Glide's disk cache, so each
			// visit loads it again from the URL.
			com.bumptech.glide.Glide.with(this).load(course.imageUrl).dontAnimate()
					.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
					.listener(new com.bumptech.glide.request.RequestListener<Drawable>()
					{
						@Override
						public final boolean onResourceReady(Drawable resource, Object model,
						                    com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource)
						{
							Drawable resource1 = (Drawable) resource;
							zoomIndicator.setVisibility(View.VISIBLE);
							courseImage.setVisibility(View.VISIBLE);
							// Returning false lets Glide still put the drawable into courseImage;
							// the listener only adjusts visibility.
							return false;
						}

						@Override
						public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource)
						{
							zoomIndicator.setVisibility(View.GONE);
							courseImage.setVisibility(View.GONE);
							// On failure both the image and its zoom hint are removed, leaving no
							// empty frame.
							return false;
						}
					})
					.into(courseImage);

			// Keeps the zoom hint drawn above the image, which shares its parent.
			zoomIndicator.bringToFront();
		}

			else courseImage.setVisibility(View.GONE);


		// populate data statBox
		courseSessions.setText(String.format(Locale.US, "%d", course.sessionCount));
		// The plural form is picked from the same count shown beside it, e.g. 1 gives the singular
		// and 4 the plural.
		courseSessionsText.setText(getResources().getQuantityString(R.plurals.sessions, course.sessionCount));
		courseHoursText.setText(getResources().getQuantityString(R.plurals.minutes, course.minutes));
		courseHours.setText(String.format(Locale.US, "%d", course.minutes));

		courseActions.setText(String.format(Locale.US, "%d", course.actionCount));
		courseActionsText.setText(getString(R.string.actions_label));

		// With an empty description the view keeps whatever text it already had.
		if (!TextUtils.isEmpty(course.description)) courseDescription.setHtmlProcessOnComputationThread(course.description);

		// curator information
		curatorName.setText(course.curatorName);
		curatorField.setText(course.curatorField);
		if (!TextUtils.isEmpty(course.curatorBiography))
		{
			curatorDescription.setHtmlProcessOnComputationThread(course.curatorBiography);
		}

		if (!TextUtils.isEmpty(course.curatorPhotoUrl))
		{
			emptyUserImageText.setVisibility(View.GONE);
			curatorPhoto.setVisibility(View.VISIBLE);
			curatorPhoto.setOnClickListener(new CourseZoomClickListener(this, 1));
			com.bumptech.glide.Glide.with(this).load(course.curatorPhotoUrl).into(curatorPhoto);
		} else
		{
			curatorPhoto.setVisibility(View.GONE);
			emptyUserImageText.setVisibility(View.VISIBLE);
			// Without a photo, initials built from the curator name stand in for the image.
			emptyUserImageText.setText(StringUtils.getInitials(course.curatorName));
		}

		// CAPABILITIES
		if (course.locked || !course.canManage)
		{
			// INVISIBLE, not GONE, keeps the icon's space in the toolbar. The listener is cleared
			// so the hidden icon cannot react to taps.
			moreIcon.setVisibility(View.INVISIBLE);
			moreIcon.setOnClickListener(null);
		}
		else
		{
			moreIcon.setVisibility(View.VISIBLE);
			moreIcon.setOnClickListener(new CourseOptionsClickListener(this, course, 4));
		}

		// Any one of the three share flags is enough to show both the icon and its helper.
		shareProgramHelper.setVisibility(course.canShare || course.canShareWithGroup || course.shareEnabled ? View.VISIBLE : View.GONE);
		shareProgram.setVisibility(course.canShare || course.canShareWithGroup || course.shareEnabled ? View.VISIBLE : View.GONE);
		shareProgram.setOnClickListener(new CourseOptionsClickListener(this, course, 5));

		courseSwitchButton.setVisibility(!course.locked && !course.expired ? View.VISIBLE : View.GONE);
		// A session above zero chooses between the completed label and continue with that session
		// number, e.g. session 3 not completed gives continue_course with 3. At zero the start
		// label is shown, whatever completed says.
		courseSwitchText.setText(course.currentSession > 0 ? course.completed ? getString(R.string.open_completed_program) : getString(R.string.continue_course, course.currentSession) :
				getString(R.string.start_now_course));
		courseSwitchButton.setOnClickListener(new CourseOptionsClickListener(this, course, 6));
		// A completed course with an assessment gets the lighter bordered background, so the
		// assessment button below keeps the solid style.
		courseSwitchButton.setBackgroundResource(course.completed && course.hasAssessment ? R.drawable.rounded_background_transparent_light_gray_border : R.drawable.programs_details_button);

		courseExpired.setOnClickListener(new CourseOptionsClickListener(this, course, 7));
		// Shown only for an unlocked, expired course. The switch button uses the opposite expired
		// test, so at most one of them is visible.
		courseExpired.setVisibility(!course.locked && course.expired ? View.VISIBLE : View.GONE);

		courseSessionsParent.setOnClickListener(new CourseOptionsClickListener(this, course, 8));
		archiveButton.setVisibility(!course.locked && course.canManage ? View.VISIBLE : View.GONE);
		archiveButton.setOnClickListener(new CourseOptionsClickListener(this, course, 9));
		unarchiveProgram.setOnClickListener(new CourseOptionsClickListener(this, course, 10));

		coursePurchase.setVisibility(course.locked ? View.VISIBLE : View.GONE);
		coursePurchase.setAlpha(course.subscriptionPending ? .5f : 1f);
		coursePurchase.setEnabled(!course.subscriptionPending);
		// The checks run in order: a pending subscription wins, then an available free trial, then
		// the plain subscribe text. Taps are also disabled and the button dimmed to half alpha
		// while pending.
		coursePurchaseText.setText(course.subscriptionPending ? R.string.gnowbelearn_pending_subscription :
				course.freeTrialAvailable ? R.string.gnowbelearn_start_free_trial : R.string.gnowbelearn_subscribe_to_unlock);
		coursePurchase.setOnClickListener(new CourseOptionsClickListener(this, course, 11));

		chatWithCurator.setVisibility(course.chatEnabled && !course.locked ? View.VISIBLE : View.GONE);
		chatWithCurator.setText(getString(R.string.chat_with, course.curatorName));
		chatWithCurator.setOnClickListener(new CourseOptionsClickListener(this, course, 1));

		if (course.hasAssessment)
		{
			assessmentGrade.setBackgroundResource(R.drawable.programs_details_button);
			assessmentGrade.setVisibility(View.VISIBLE);

			assessmentGrade.setOnClickListener(new CourseOptionsClickListener(this, course, 2));
		}
		else
		{
			assessmentGrade.setBackgroundResource(R.drawable.rounded_background_transparent_light_gray_border);
			assessmentGrade.setVisibility(View.GONE);
		}

		editToolbar.setOnClickListener(new CourseOptionsClickListener(this, course, 3));

		// SCORM-hosted courses hide the stats and session row and show their own title instead.
		statsViews.setVisibility(course.scormHosted ? View.GONE : View.VISIBLE);
		courseSessionsParent.setVisibility(course.scormHosted ? View.GONE : View.VISIBLE);
		scromHostedTitle.setVisibility(course.scormHosted ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// destroy() detaches the view, clears the presenter's disposables and shuts down its scheduler, so later callbacks
		// and streams do not reach a dead view.
		presenter.destroy();
	}

	@Override
	public final void onChaptersLoaded(ProgramMenuItem index, String organizationId, String
	courseId,
	                             List<ProgramRow.Lesson> chapters)
	{
		// The first chapter's display name is used as the id for every action, so an empty list
		// throws IndexOutOfBoundsException here.
		String lessonId = chapters.get(0).getDisplayName();
		// The switch goes by the enum's declaration position. Ordinals not listed are ignored, and
		// reordering ProgramMenuItem would change which branch runs.
		switch (index.ordinal())
		{
			case 6:
				presenter.toggleLike(lessonId, false);
				break;
			case 5:
				presenter.toggleLike(lessonId, true);
				break;
			case 4:
				presenter.trackProgramAction(lessonId, "archive_course");
				// Archiving goes through the archive button's own click listener, so it takes the
				// same path as a direct tap.
				archiveButton.performClick();
				break;
			case 1:
				Intent intent = new Intent(this, ManageProgramActivity.class);
				intent.putExtra("companyIdcourseId", lessonId);
				intent.putExtra("organizationId", organizationId);
				// Request code 115 is the code under which the result from ManageProgramActivity
				// comes back.
				startActivityForResultWithAnimation(intent, 115);
				break;
		}
	}

	@Override
	public final void onProgramArchived(String courseId, boolean needChangeSubscription)
	{
		if (needChangeSubscription)
		{
			// When the subscription must change, it is posted with isOwner true before the success
			// dialog opens.
			postSubscriptionChange(courseId, true);
		}
		DialogBuilder.createRegularDialog(this, null, getString(R.string
								.success_archiving_program), new CourseNavigationRunnable(this, 0),
				new CourseNavigationRunnable(this, 1)).show();
	}

	/**
	 * Back to the main screen with the program made the current one; a null id (a preview) goes
	 * back without changing it.
	 */
	public final void navigateToCourse(String courseId, boolean isOwner)
	{
		if (courseId != null)
		{
			postSubscriptionChange(courseId, isOwner);
		}
		// Runs whether or not an id was given, so the main screen is always brought back.
		showSubscriptionSuccess();
	}

	public final void postSubscriptionChange(String courseId, boolean isOwner)
	{
		// Every call is tracked as start_course, including the archive and close paths that also
		// use this method.
		presenter.trackProgramAction(courseId, "start_course");
		ChangeSubscriptionData data = new ChangeSubscriptionData(courseId, isOwner, true);
		// Emitting on the shared static signal reaches every current subscriber of that stream,
		// not only this screen's presenter.
		SubscriptionChangeSignal.signal.onNext(data);
	}

	@Override
	public final void showException(Throwable e, ThemedDialog.DialogStyle style)
	{
		super.showException(e, style);
		// After the base handling an error dialog shows the raw message; an exception without a
		// message passes null.
		showErrorDialog(e.getMessage());
	}

	@Override
	public final void setBookmarkState(boolean bookmarked)
	{
		shareProgram.setTag(bookmarked ? Boolean.TRUE : null);
	}

	@Override
	public void setActionEnabled(boolean enabled)
	{
		// The edit icon and its help icon are always shown or hidden together.
		editToolbar.setVisibility(enabled ? View.VISIBLE : View.GONE);
		editToolbarHelp.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void showGroupAndProgram(String organizationIdCourseId, String programTitle)
	{
		// Only the yes choice has an action: code 13 with the combined id. No is passed as null,
		// so it only closes the dialog.
		final ActionRunnable2 yesCallable = new ActionRunnable2(this, 13, organizationIdCourseId);
		DialogBuilder.createTextYesNoDialog(
				this,
				getString(R.string.ask_change_course),
				getString(R.string.dialog_change_subscription_description, programTitle),
				yesCallable, null, ThemedDialog.DialogStyle.REGULAR_DIALOG
		).show();
	}

	public final void openShareProgram(String groupAndProgramId, String title, boolean isEditableBySelectedRole,
	                             boolean isBookmarked, boolean needToDisplayUpsell)
	{
		// The combined id is split into its group and program parts for the analytics event,
		// tagged with the Details source.
		presenter.logShareProgramEvent(StringUtils.extractGroupId(groupAndProgramId),
				StringUtils.extractProgramId(groupAndProgramId),
				"Details");

		if (needToDisplayUpsell)
		{
			DialogBuilder.createImageDialog(
					this,
					R.drawable.ic_upsell_image,
					R.string.upsell_modal_generic_title,
					getString(R.string.upsell_edit_modal_message, getString(R.string.app_name)),
					getString(R.string.upsell_edit_modal_description, getString(R.string.app_name), getString(R.string.app_name)),
					getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)), R.string.upsell_share_modal_negative_button,
					new CourseNavigationRunnable(this, 2),
					new CourseRefreshRunnable(this, groupAndProgramId, title, isEditableBySelectedRole, isBookmarked)
			).show();
		} else
		{
			Intent intent = new Intent(this, ShareProgramActivity.class);
			// The model is wrapped with Parceler so it can travel in the intent. It holds a single
			// metadata entry built from the split ids, with the editable flag and its negation
			// passed side by side.
			intent.putExtra("share_model", Parcels.wrap(new ProgramShareModel(
					title, isBookmarked, true,
					Collections.singletonList(new ProgramShareMetadata(
							StringUtils.extractGroupId(groupAndProgramId),
							StringUtils.extractProgramId(groupAndProgramId),
							"", isEditableBySelectedRole, !isEditableBySelectedRole, false, false
					))
			)));
			startActivityWithAnimation(intent);
		}
	}

	@Override
	public final void setLoading(boolean buttonEnabled)
	{
		editToolbar.setTag(buttonEnabled);
	}

	@Override
	public final void showSubscriptionSuccess()
	{
		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TOP with SINGLE_TOP finishes the activities above an existing MainActivity and
		// hands this intent to that instance, instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivityWithAnimation(intent);
	}

	@Override
	public void showMessage(String message) { }

	@Override
	public final int getLayoutResId()
	{
		return R.layout.program_drawer_course_details;
	}
}
