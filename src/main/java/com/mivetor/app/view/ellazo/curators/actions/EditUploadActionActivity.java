/*
 * Edit screen for an action that uses the activity_edit_upload layout; showActionDetails fills in
 * the action's title, description, type, minutes and image. onCreate builds an EditActionPresenter
 * by hand from the application component, sets three further dependencies on it and hands it to
 * the base class through initPresenter.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.os.Bundle;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.EditActionPresenter;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;

import dagger.internal.Preconditions;
import app.config.ContentRepository;
import app.adapters.CourseRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import javax.inject.Inject;

public final class EditUploadActionActivity extends BaseEditActionActivity<EditActionPresenter.EditActionView> implements EditActionPresenter.EditActionView {

    /**
     * Assigned by hand in onCreate rather than filled in by an injector.
     */
    @Inject
    public EditActionPresenter presenter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_upload;
    }

    /**
     * The title must be non-null, because its length is used to place the cursor at the end of the
     * text.
     */
    @Override
    public final void showActionDetails(String title, String description, String curationType, String imageId, String imageUri, String imageBaseUrl, String writerName, int interactionMinutes) {
        onTextSelected(curationType);
        actionTitle.setText(title);
        actionTitle.setSelection(title.length());
        applyDescription(description);
        setInteractionMinutes(interactionMinutes);
        loadActionImage(imageId, imageUri, imageBaseUrl, writerName);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mivetor app = ((Mivetor) getApplicationContext());
        AppComponent axsComponent = app.component;
        // The repository and the permission manager are injected before the presenter exists.
        BaseActivity_MembersInjector.injectRepository(this, axsComponent.repository());
        BaseEditActivity_MembersInjector.injectPermissionManager(this, axsComponent.permissionManager());
        ContentRepository contentRepository = AppComponent.contentRepository();
        CourseRepository courseRepository = axsComponent.courseRepositoryProvider.get();
        AppModule appModule = axsComponent.appModule;
        io.reactivex.disposables.CompositeDisposable router = ServiceProvider.provideRouter(appModule);
        io.reactivex.Scheduler uiHelper = appModule.provideScheduler();
        // A null scheduler throws here, before the presenter is constructed.
        Preconditions.checkNotNull(uiHelper);
        EditActionPresenter editPresenter = new EditActionPresenter(
                contentRepository,
                courseRepository,
                router,
                uiHelper
        );
        // The account switcher, upload manager and reward repository are set after construction,
        // so they are in place before initPresenter runs below.
        ActionPresenterInjector.injectHandler(editPresenter, axsComponent.accountSwitcher());
        ActionPresenterInjector.injectProvider(editPresenter, axsComponent.uploadManagerProvider.get());
        ActionPresenterInjector.injectManager(editPresenter, axsComponent.rewardRepository());
        presenter = editPresenter;
        // Called last, once the presenter is fully configured.
        initPresenter(editPresenter);
    }


}
