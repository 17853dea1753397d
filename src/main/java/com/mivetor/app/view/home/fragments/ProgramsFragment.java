/*
 * Base for the sortable program list screens. A subclass supplies the layout, layout manager,
 * adapter, presenter and drawer setup, and this class binds the views and wires scrolling, the
 * sort controls, and the share and options dialogs. onCreateView runs in a fixed order: bind
 * views, set the layout manager and adapter, add listeners, then setupViews and initDrawer.
 * onDestroyView unbinds and detaches the presenter, and onDestroy destroys it. Rows arrive through
 * showSubscriptions, which hands them to the adapter and reapplies the host's current search
 * query.
 */
package com.mivetor.app.view.home.fragments;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.main.BaseProgramsPresenter;
import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.presentation.main.ProgramOptionsData;
import com.mivetor.app.presentation.main.ProgramSortOption;
import com.mivetor.app.presentation.main.ProgramsView;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.home.LoadingListener;
import com.mivetor.app.view.home.ScrollableFragment;
import com.mivetor.app.view.home.TitleSource;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.ProgramOptionsDialogFragment;
import com.mivetor.app.view.main.ProgramSelectGroupDialogFragment;
import com.mivetor.app.view.main.ProgramShareModel;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.ShareProgramActivity;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import app.dispatch.ObservableUtils;
import app.model.ProgramRow;
import app.model.Row;
import app.presentation.explore.CallbackDispatcher;
import org.parceler.Parcels;
import app.util.DialogBuilder;
import util.GroupUtils;
import app.util.NotificationOnboarding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public abstract class ProgramsFragment extends RewardFragment implements View.OnFocusChangeListener,
	ProgramShareView, ProgramsView, ScrollableFragment
{
	public static final int DEFAULT_POSITION = 0;
	public Unbinder unbinder;
	public TitleSource programsHost;
	public LoadingListener scrollListener;
	@BindView(R.id.progress) DilatingDotsProgressBar progress;
	@BindView(R.id.programsRecyclerView) RecyclerView programsRecyclerView;
	@BindView(R.id.program_drawer_sync_layout) RelativeLayout leftDrawerLoading;
	@BindView(R.id.currentSortDirection) ImageView currentSortDirection;
	@BindView(R.id.currentSort) TextView currentSort;
	/**
	 * When true, a share request shows the upsell dialog first; the dialog's second callback sets
	 * it back to false, so later requests go straight to the share screen.
	 */
	public boolean showUpsell;

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		if(!(context instanceof TitleSource)
			|| !(context instanceof LoadingListener)) throw new IllegalStateException();
		programsHost = (TitleSource) context;
		scrollListener = (LoadingListener) context;
	}

	public final void scrollToTop()
	{
		// Jumps to the first row without animating.
		programsRecyclerView.scrollToPosition(0);
	}

	@Nullable @Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(getLayoutRes(), container, false);
		unbinder = ButterKnife.bind(this, view);
		// The layout manager is set before the adapter, so the list can lay out as soon as it has
		// data.
		programsRecyclerView.setLayoutManager(getLayoutManager());
		programsRecyclerView.setAdapter(getAdapter());
		programsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
			{
				scrollListener.setRefreshEnabled(!recyclerView.canScrollVertically(-1));
			}
		});
		// The sort label and the arrow each get a ClickListener, told apart by the second
		// argument.
		currentSort.setOnClickListener(new ClickListener(this, 0));
		currentSortDirection.setOnClickListener(new ClickListener(this, 1));

		// setupViews runs after the views are bound and the listeners added, and before
		// initDrawer.
		setupViews();
		// The list's presenter is attached with the view; onDestroyView detaches it.
		initDrawer();

		return view;
	}

	/**
	 * An empty hook by default; subclasses override it to adjust the bound views.
	 */
	public void setupViews() {}

	/**
	 * This and the other empty view callbacks below are not final, so subclasses can override
	 * them.
	 */
	@Override
	public void showEmpty()
	{
	}

	@Override
	public final void showShareResult(String companyIdCourseId, String organizationId)
	{
		BaseProgramsPresenter presenter = getPresenter();
		HashMap<String, Object> properties = new HashMap<>();
		// Both ids are split out of the one combined string by GroupUtils before they are tracked.
		properties.put("groupId", GroupUtils.extractId(companyIdCourseId));
		properties.put("programId", GroupUtils.extractProgramId(companyIdCourseId));
		presenter.appRepository.trackWithProperties("Program Card Clicked", properties);
		Intent intent = new Intent(requireContext(), CourseActivity.class);
		intent.putExtra("companyIdcourseId", companyIdCourseId);
		intent.putExtra("organizationId", organizationId);
		startSlideActivityForResult(intent, 115);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// The views are unbound first and become null, which is why the loading methods check for
		// null; then the presenter is detached.
		unbinder.unbind();
		getPresenter().detachView();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// destroy runs only when the fragment itself goes away, after onDestroyView has already
		// detached the presenter.
		getPresenter().destroy();
	}

	@Override
	public final boolean isPullToRefreshEnabled()
	{
		return programsRecyclerView != null && !programsRecyclerView.canScrollVertically(-1);
	}


	@Override
	public void showGroupName(String groupName, String groupId)
	{
	}

	public final void showLoading()
	{
		if (progress != null) progress.show(0);
		if (leftDrawerLoading != null) leftDrawerLoading.setVisibility(View.VISIBLE);
	}

	public final void hideLoading()
	{
		if (progress != null) progress.hide(0);
		if (leftDrawerLoading != null) leftDrawerLoading.setVisibility(View.GONE);
	}

	@Override
	public void setProgramState(String groupId, boolean active)
	{
	}

	@Override
	public final void showGroups(List<ProgramRow.Lesson> groups)
	{
		ProgramSelectGroupDialogFragment.newInstance(groups)
			.show(getFragmentManager(), "ProgramSelectGroupDialogFragment");
	}

	/**
	 * showSubscriptions and applyFilter call this again and again, so it should return the same
	 * adapter the list was given in onCreateView.
	 */
	public abstract ProgramsListAdapter getAdapter();

	@Override
	public void showSubscriptions(List<Row> subscriptions)
	{
		getAdapter().setItems(subscriptions);
		// The host's current search query is reapplied, so new rows respect a search that is
		// already typed.
		applyFilter(programsHost.getSearchProgramsQuery());
	}

	@Override
	public void showSelectedGroups(List<String> selectedGroups, boolean shouldSync)
	{
		BasePresenter presenter = getPresenter();
		CompositeDisposable disposables = presenter.disposables;
		// Only CallbackDispatcher(5, ...) runs here, as the mapping step for each id; an empty
		// list completes at once.
		Observable groups = Observable.fromIterable(selectedGroups).flatMap(new CallbackDispatcher(5, presenter, shouldSync));
		Scheduler scheduler = presenter.scheduler;
		disposables.add(ObservableUtils.withScheduler(scheduler, groups).subscribe(presenter.resultHandler, presenter.errorHandler));
	}

	@Override
	public void showLicenseExceeded()
	{
	}

	@Override
	public final void showShareModel(ProgramShareModel shareModel)
	{
		BaseProgramsPresenter presenter = getPresenter();
		// The first metadata entry's course id is tracked as it is; an empty metadata list throws
		// IndexOutOfBoundsException.
		String programId = shareModel.getProgramShareMetadata().get(0).getCourseId();
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("programId", programId);
		properties.put("onScreen", "Three Dots");
		presenter.appRepository.trackWithProperties("Button Share Program Clicked", properties);

		if (showUpsell)
		{
			// Sends TRUE to the presenter's upsell subject before the dialog is built.
			getPresenter().upsell.shownSubject.onNext(Boolean.TRUE);
			// The first callback opens the share screen in the same way as the else branch; the
			// second clears showUpsell.
			DialogBuilder.createImageDialog(requireContext(), R.drawable.ic_upsell_image,
				R.string.upsell_modal_generic_title,
				getString(R.string.upsell_edit_modal_message, getString(R.string.app_name)),
				getString(R.string.upsell_edit_modal_description, getString(R.string.app_name), getString(R.string.app_name)),
				getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
				R.string.upsell_share_modal_negative_button,
				() -> {
					Intent intent = new Intent(requireContext(), ShareProgramActivity.class);
					intent.putExtra("share_model", Parcels.wrap(shareModel));
					startActivityWithSlide(intent);
				},
				() -> showUpsell = false)
				.show();
		}
		else
		{
			Intent intent = new Intent(requireContext(), ShareProgramActivity.class);
			intent.putExtra("share_model", Parcels.wrap(shareModel));
			startActivityWithSlide(intent);
		}
	}

	/** Opens the share screen for the program (the upsell dialog's positive action). */
	public final void shareProgram(ProgramShareModel shareModel)
	{
		Intent intent = new Intent(requireContext(), ShareProgramActivity.class);
		intent.putExtra("share_model", Parcels.wrap(shareModel));
		startActivityWithSlide(intent);
	}

	@Override
	public void hideListLoading()
	{

	}

	@Override
	public final void showShareDetails(String programTitle, String shareLink, ArrayList shareCages, boolean retired, List tags)
	{
		ProgramOptionsData parcel = new ProgramOptionsData(programTitle, shareLink, shareCages, retired, tags);
		ProgramOptionsDialogFragment.newInstance(parcel)
			.show(getFragmentManager(), "ProgramOptionsDialogFragment");
	}

	public final void updateGroupSort(GroupSortOption sortOption)
	{
		// An ascending option shows the up arrow, and a descending one the down arrow.
		currentSort.setText(sortOption.titleRes);
		currentSortDirection.setImageResource(sortOption.ascending
			? R.drawable.ic_home_sort_up
			: R.drawable.ic_home_sort_down);
	}

	public final void updateSortState(ProgramSortOption sortOption)
	{
		// The updateSortState overloads are chosen by the argument's static type and pass straight
		// to the matching update method.
		updateProgramSort(sortOption);
	}

	public final void updateSortState(GroupSortOption sortOption)
	{
		updateGroupSort(sortOption);
	}

	public final void updateProgramSort(ProgramSortOption sortOption)
	{
		currentSort.setText(sortOption.labelResId);
		// Here the arrow follows the option's selected flag rather than an ascending flag.
		currentSortDirection.setImageResource(sortOption.selected
			? R.drawable.ic_home_sort_up
			: R.drawable.ic_home_sort_down);
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus)
	{
		// Only gaining focus hands the tip to NotificationOnboarding, under the key onPrograms;
		// losing focus does nothing.
		if (hasFocus)
		{
			NotificationOnboarding.showQuickTipOnce(getContext(), "onPrograms", R.string.library_filter_programs_popup, () -> {});
		}
	}

	public void applyFilter(String filter)
	{
		// Filtering is done entirely by the adapter.
		getAdapter().filter(filter);
	}

	public abstract BaseProgramsPresenter getPresenter();

	public abstract int getLayoutRes();

	public abstract RecyclerView.LayoutManager getLayoutManager();

	public abstract void initDrawer();

	public abstract void initSortViews();

	/** Flips the list between ascending and descending order of the chosen sort. */
	public abstract void toggleSortDirection();
}
