/*
 * Screen for editing an action that carries a default answer. onCreate builds an
 * ActionSavePresenter by hand from the application component, and showSaveDetails fills the form.
 * Each edit of the default-answer field is pushed into the presenter's saveSubject. The watcher
 * attached by EditQaActionActivity_ViewBinding calls actionDefaultAnswerChanged on every change,
 * so filling the field from code also emits.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.ActionSavePresenter;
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

public class EditQaActionActivity extends BaseEditActionActivity<ActionSavePresenter.ActionSaveView> implements ActionSavePresenter.ActionSaveView {
	
	/**
	 * Assigned by EditQaActionActivity_ViewBinding, which also attaches the watcher that calls
	 * actionDefaultAnswerChanged.
	 */
	@BindView(R.id.actionDefaultAnswer)
	EditText actionDefaultAnswer;
	@Inject
	ActionSavePresenter presenter;
	
	@Override
	public final void onCreate(Bundle state) {
		// presenter is still null while the base onCreate runs; it is only assigned at the end of
		// this method.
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
		// Throws NullPointerException when the module yields no scheduler, before any presenter is
		// built.
		dagger.internal.Preconditions.checkNotNull(provideUiHelper);
		ActionSavePresenter vm = new ActionSavePresenter(createContentDataSource, courseDataSource, compositeDisposable, provideUiHelper);
		// The three collaborators are set on the already constructed presenter, so they are in
		// place before initPresenter below.
		ActionPresenterInjector.injectProvider(vm, component.actionProvider.get());
		ActionPresenterInjector.injectManager(vm, component.apiClientProvider());
		ActionPresenterInjector.injectHandler(vm, component.createStorageClient());
		this.presenter = vm;
		// Called only after the presenter is fully wired and assigned to the field.
		this.initPresenter(this.presenter);
	}
	
	@Override
	public final int getLayoutResId() {
		return R.layout.activity_edit_qa_layout;
	}
	
	@Override
	public final void showSaveDetails(String actionTitle, String actionDesc, String actionDefaultAnswer, String actionType, String imageId, String thumbnailId, String bodyId, String bodyUrl, int readingTime) {
		// The type is applied first, then the title with the cursor moved to its end; a null title
		// would throw at length().
		onTextSelected(actionType);
		this.actionTitle.setText(actionTitle);
		this.actionTitle.setSelection(actionTitle.length());
		// Setting the text fires the answer watcher, so the loaded answer is also emitted to
		// saveSubject.
		this.actionDefaultAnswer.setText(actionDefaultAnswer);
		applyDescription(actionDesc);
		setInteractionMinutes(readingTime);
		loadActionImage(imageId, thumbnailId, bodyId, bodyUrl);
	}
	
	@OnTextChanged(R.id.actionDefaultAnswer)
	public void actionDefaultAnswerChanged(CharSequence defaultAnswer) {
		// Each change emits the field's whole text as a String, e.g. typing a fourth character
		// after "Yes" emits "Yes!".
		this.presenter.saveSubject.onNext(String.valueOf(defaultAnswer));
	}
}
