/*
 * Screen for editing a read action's title, description, reading time and image. onCreate builds
 * an ActionEditPresenter from the application component once the base onCreate has run.
 * showActionDetails fills the form with the values it is given.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.os.Bundle;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionEditPresenter;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public class EditReadActionActivity extends BaseEditActionActivity<ActionEditPresenter.ActionEditView> implements ActionEditPresenter.ActionEditView {
	
	@Inject
	ActionEditPresenter presenter;
	
	@Override
	public final int getLayoutResId() {
		return R.layout.activity_edit_read_action;
	}
	
	@Override
	public final void showActionDetails(String actionTitle, String actionDesc, String actionType, String imageId, String thumbId, String bodyId, String bodyUrl, int readingTime) {
		// Type first, then the title with the cursor at its end; a null title would throw at
		// length(). The image arguments pass through in the same order they arrive.
		onTextSelected(actionType);
		this.actionTitle.setText(actionTitle);
		this.actionTitle.setSelection(actionTitle.length());
		applyDescription(actionDesc);
		setInteractionMinutes(readingTime);
		loadActionImage(imageId, thumbId, bodyId, bodyUrl);
	}
	
	@Override
	public final void onCreate(Bundle state) {
		// presenter stays null until the end of this method.
		super.onCreate(state);
		
		// Members and presenter are injected by hand from the application component.
		AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
		BaseActivity_MembersInjector.injectRepository(this, component.createNetworkHelper());
		BaseEditActivity_MembersInjector.injectPermissionManager(this, component.createLocalSource());
		
		ContentRepository createContentDataSource = AppComponent.provideContentRepository();
		CourseRepository courseDataSource = component.createChatSource.get();
		AppModule appModule = component.appModule;
		io.reactivex.disposables.CompositeDisposable compositeDisposable = ServiceProvider.provideRouter(appModule);
		Scheduler provideUiHelper = appModule.provideUiHelper();
		// Throws NullPointerException when no scheduler is provided, before the presenter exists.
		dagger.internal.Preconditions.checkNotNull(provideUiHelper);
		ActionEditPresenter vm = new ActionEditPresenter(createContentDataSource, courseDataSource, compositeDisposable, provideUiHelper);
		// These setters run on the constructed presenter, before initPresenter sees it.
		ActionPresenterInjector.injectProvider(vm, component.actionProvider.get());
		ActionPresenterInjector.injectManager(vm, component.apiClientProvider());
		ActionPresenterInjector.injectHandler(vm, component.createStorageClient());
		this.presenter = vm;
		// Receives the presenter only once it is assigned and fully injected.
		this.initPresenter(this.presenter);
	}
}
