/*
 * Shows a quote action and lets the user share its image. onCreate binds the quote and author
 * views and gives each of the five share buttons a ShareClickListener coded by its index. It then
 * builds the summary presenter from the application's component and hands it to the base screen.
 * The presenter later calls showAction, which fills the two text views and keeps the action's
 * image URL in the inherited imagePath.
 */
package com.mivetor.app.view.actions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.presenter.action.ActionSummaryPresenter;

import com.mivetor.app.presentation.base.BasePresenterMembersInjector;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.mivetor.Mivetor;

/**
 * A quote action shared as an image: shows the quote and its author and sends the action's image
 * to the social app whose button is tapped.
 */
public class ShareCitationActivity extends BaseActionActivity<ActionSummaryPresenter.ActionSummaryView>
    implements ActionSummaryPresenter.ActionSummaryView {
    public static final int DEFAULT_FLAG = 0;

    public ActionSummaryPresenter presenter;
    public TextView citationText;
    public TextView citationAuthor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_citation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        citationText = findViewById(R.id.citationText);
        citationAuthor = findViewById(R.id.citationAuthor);
        // Listener codes are ShareClickListener's: 0 Facebook, 1 LinkedIn, 2 Instagram, 3 Twitter,
        // any other WhatsApp.
        int[] buttons = {R.id.shareFacebook, R.id.shareLinkedin, R.id.shareInstagram, R.id.shareTwitter, R.id.shareWhatsapp};
        // The loop index is the listener's code, so the order of the buttons array must match the
        // code list above; reordering it would send a button to a different app.
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new ShareClickListener(this, i));
        }
        // The application object is cast to Mivetor to reach its component, and every dependency
        // below comes from it, with each provider's get() supplying an instance.
        AppComponent appComponent = ((Mivetor) getApplicationContext()).component;
        AppModule appModule = appComponent.appModule;
        ActionSummaryPresenter summaryPresenter = new ActionSummaryPresenter(appComponent.deviceInfoProvider.get(),
            appComponent.localStore(), appComponent.notesRenderer(), appComponent.sessionStateManagerProvider.get(),
            appComponent.userSearch(), AppComponent.provideRealmRepository(), appComponent.analyticsTrackerProvider.get(),
            ServiceProvider.provideDisposables(appModule), appModule.provideScheduler());
        // What the checkmark's completion reads (the rewards it fetches before reporting back done), as the other step screens give it.
        BasePresenterMembersInjector.setTaskQueue(summaryPresenter, appComponent.networkHelperProvider.get());
        BasePresenterMembersInjector.setRewardRepository(summaryPresenter, appComponent.rewardRepository());
        BasePresenterMembersInjector.setRewardStore(summaryPresenter, appComponent.routerProvider.get());
        BasePresenterMembersInjector.setRewardTracker(summaryPresenter, appComponent.lifecycleProvider.get());
        // presenter keeps a typed reference for this screen, while setPresenter registers the same
        // object with the base class.
        presenter = summaryPresenter;
        setPresenter(summaryPresenter);
    }

    @Override
    public void showAction(ActionModel action) {
        citationText.setText(action.getTitle());
        citationAuthor.setText(action.getAnswer());
        // A TextView shows null text as empty, so the visibility is what hides the author line
        // when there is no answer.
        citationAuthor.setVisibility(action.getAnswer() == null ? View.GONE : View.VISIBLE);
        // imagePath is overwritten each time showAction runs, so it always holds the last shown
        // action's image.
        imagePath = action.getImageUrl();
    }
}
