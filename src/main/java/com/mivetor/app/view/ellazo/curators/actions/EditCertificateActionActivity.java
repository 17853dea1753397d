/*
 * Edits a certificate action that has only a title and a thumbnail; showTexts fills those two
 * fields and nothing else. onCreate wires ActionTextPresenter by the same manual sequence as the
 * other edit screens, ending with initPresenter.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.os.Bundle;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.ActionTextPresenter;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;

import app.di.AppComponent;
import app.di.ServiceProvider;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public class EditCertificateActionActivity extends BaseEditActionActivity<ActionTextPresenter.ActionTextView> implements ActionTextPresenter.ActionTextView {
    /**
     * Assigned in onCreate, not by an injector.
     */
    @Inject
    ActionTextPresenter presenter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_certificate_layout;
    }

    @Override
    public final void showTexts(String title, String thumbnail) {
        this.onTextSelected(thumbnail);
        this.actionTitle.setText(title);
        // Places the cursor after the last title character; a null title throws here.
        this.actionTitle.setSelection(title.length());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        BaseActivity_MembersInjector.injectRepository(this, appComponent.createNetworkHelper());
        BaseEditActivity_MembersInjector.injectPermissionManager(this, appComponent.createLocalSource());
        Scheduler scheduler = appComponent.appModule.provideScheduler();
        // Throws a NullPointerException when the module supplies no scheduler.
        dagger.internal.Preconditions.checkNotNull(scheduler);
        this.presenter = new ActionTextPresenter(AppComponent.createNetworkFactory(),
                appComponent.createChatSource.get(),
                ServiceProvider.provideRouter(appComponent.appModule),
                scheduler);
        ActionPresenterInjector.injectProvider(this.presenter, appComponent.networkFactoryProvider.get());
        ActionPresenterInjector.injectManager(this.presenter, appComponent.apiClientProvider());
        ActionPresenterInjector.injectHandler(this.presenter, appComponent.createStorageClient());
        // The presenter is passed on only after its three setter injections.
        this.initPresenter(this.presenter);
    }
}
