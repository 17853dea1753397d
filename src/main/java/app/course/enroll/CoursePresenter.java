/*
 * Presenter for a course screen that keeps its injected repositories. It exposes two RxJava
 * consumers that turn emitted values into calls on the attached view. attachView stores the view
 * both in the base class field and in view24, which the consumers read.
 */
package app.course.enroll;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.feed.RewardStore;
import app.forms.AccountSwitcher;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

public final class CoursePresenter extends BasePresenter<CoursePresenter.CourseView>
{
	public final AccountSwitcher courseRepository;
	public final CourseRepository enrollUseCase;
	public final RewardStore userRepository;
	public final ContentRepository settingsRepository;
	public final PreferencesStore appRepository;
	/**
	 * Null until attachView runs. Both consumers and ViewActionConsumer call it directly, so
	 * values must not reach them before a view is attached.
	 */
	public CourseView view24;
	/**
	 * true shows the premium-required state and false hides it; a null Boolean throws
	 * NullPointerException on unboxing.
	 */
	public final Consumer premiumConsumer = new Consumer()
	{
		@Override
		public final void accept( Object input ) throws Exception
		{
			boolean booleanValue = (Boolean) input;
			CoursePresenter presenter = CoursePresenter.this;
			if( booleanValue )
			{
				presenter.view24.showPremiumRequired();
			}
			else
			{
				presenter.view24.hidePremiumRequired();
			}
		}
	};
	public final Consumer userConsumer = new Consumer()
	{
		@Override
		public final void accept( Object input ) throws Exception
		{
			RewardStore.Entry user = (RewardStore.Entry) input;
			CoursePresenter.this.view24.showUser( user );
		}
	};

	@Inject
	public CoursePresenter( AccountSwitcher courseRepository, CourseRepository enrollUseCase, RewardStore userRepository, ContentRepository settingsRepository, PreferencesStore appRepository, CompositeDisposable compositeDisposable, Scheduler scheduler )
	{
		this.courseRepository = courseRepository;
		this.enrollUseCase = enrollUseCase;
		this.userRepository = userRepository;
		this.settingsRepository = settingsRepository;
		this.appRepository = appRepository;
		// disposables and scheduler are inherited from BasePresenter and set from the injected
		// instances.
		this.disposables = compositeDisposable;
		this.scheduler = scheduler;
	}

	public final void attachView( BaseView baseView )
	{
		CourseView courseView = (CourseView) baseView;
		// view keeps the BaseView reference and view24 keeps the typed CourseView that the
		// callbacks call. A view that is not a CourseView throws ClassCastException above.
		this.view = courseView;
		this.view24 = courseView;
	}

	public interface CourseView extends BaseView
	{
		void showEmptyState();

		void hideLoading3();

		void showProgress();

		void showError2();

		void hideProgress();

		void showPremiumRequired();

		void showUser( RewardStore.Entry user );

		void showLoginRequired();

		void hidePremiumRequired();
	}
}
