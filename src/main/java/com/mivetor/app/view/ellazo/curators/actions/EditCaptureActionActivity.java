/*
 * Shows an editable capture action. The presenter pushes the title, description, thumbnail, reward
 * values and interaction minutes into the base-class fields through showActionDetails. onCreate
 * builds SimpleActionPresenter by hand from the application component, applies three setter
 * injections and then passes it to initPresenter. This screen has no option list and no save guard
 * of its own.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.os.Bundle;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.SimpleActionPresenter;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;

import app.di.AppComponent;
import app.di.ServiceProvider;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public class EditCaptureActionActivity extends BaseEditActionActivity<SimpleActionPresenter.SimpleActionView> implements SimpleActionPresenter.SimpleActionView {
    /**
     * Assigned directly in onCreate rather than by an injector, despite the annotation.
     */
    @Inject
    SimpleActionPresenter presenter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_capture_layout;
    }

    @Override
    public final void showActionDetails(String title,
                                        String description,
                                        String thumbnail,
                                        String xpReward,
                                        String tfaEmailReward,
                                        String notificationReward,
                                        String ratingReward,
                                        int interactionMinutes) {
        this.onTextSelected(thumbnail);
        this.actionTitle.setText(title);
        // Places the cursor after the last title character; a null title throws at the length
        // call.
        this.actionTitle.setSelection(title.length());
        this.applyDescription(description);
        this.setInteractionMinutes(interactionMinutes);
        // The four reward strings reach loadActionImage together, in the same order as in the
        // other edit screens.
        this.loadActionImage(xpReward, tfaEmailReward, notificationReward, ratingReward);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectRepository(this, appComponent.createNetworkHelper());
        BaseEditActivity_MembersInjector.injectPermissionManager(this, appComponent.createLocalSource());
        Scheduler scheduler = appComponent.appModule.provideScheduler();
        // A null scheduler aborts with a NullPointerException before the presenter is built.
        dagger.internal.Preconditions.checkNotNull(scheduler);
        this.presenter = new SimpleActionPresenter(AppComponent.createNetworkFactory(),
                appComponent.createChatSource.get(),
                ServiceProvider.provideRouter(appComponent.appModule),
                scheduler);
        ActionPresenterInjector.injectProvider(this.presenter, appComponent.networkFactoryProvider.get());
        ActionPresenterInjector.injectManager(this.presenter, appComponent.apiClientProvider());
        ActionPresenterInjector.injectHandler(this.presenter, appComponent.createStorageClient());
        // Called last, so the presenter already holds all three injected collaborators.
        this.initPresenter(this.presenter);
    }
}
