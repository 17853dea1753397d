/*
 * Email reward editor. onCreate builds an EditRewardPresenter by hand from the application's
 * component and passes it to initPresenter. The presenter fills the delay spinner, subject and
 * message through showDelayAndContent. Edits flow back into it through its title, text and
 * delay-index subjects. Tapping the message starts a presenter load; showEditor opens
 * EditTextActivity, and the text it returns replaces the message. Save checks the subject and the
 * message before calling sendReward.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.curators.KpiSpinnerAdapter;

import app.di2.RewardRepository;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.presentation.ellazo.rewards.BaseRewardMembersInjector;
import com.mivetor.app.presentation.ellazo.rewards.EditRewardPresenter;
import com.mivetor.app.presentation.ellazo.rewards.EditRewardHandler;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.actions.EditTextActivity;

import app.forms.AccountSwitcher;

import app.config.ContentRepository;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.dispatch.ApiHolder;
import app.dispatch.ObservableUtils;

import java.util.List;

import javax.inject.Inject;

import app.ellazo.rx.ActionMapper;

import org.parceler.Parcels;

import app.reactive.ValueHolder;

import app.model2.Tag;

import app.text.HtmlTextUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class EditEmailRewardActivity extends BaseEditRewardActivity<EditRewardPresenter.EditRewardView> implements EditRewardPresenter.EditRewardView, View.OnClickListener, AdapterView.OnItemSelectedListener {

    // region Injections
    @Inject
    EditRewardPresenter rewardPresenter;
    // endregion

    // region Bindings
    @BindView(R.id.emailTitle)
    TextView emailTitle;
    @BindView(R.id.emailSubject)
    EditText emailSubject;
    @BindView(R.id.emailMessageTitle)
    TextView emailMessageTitle;
    @BindView(R.id.emailDescription)
    HtmlTextView emailDescription;
    @BindView(R.id.emailSendTitle)
    TextView emailSendTitle;
    @BindView(R.id.emailSpinner)
    Spinner emailSpinner;
    @BindView(R.id.sendEmailToMe)
    TextView sendEmailToMe;
    // endregion

    @OnTextChanged({R.id.emailSubject})
    public void rewardTitleChanged(CharSequence title) {
        // Every change to the subject, including programmatic setText, pushes the trimmed text
        // wrapped in a ValueHolder.
        this.rewardPresenter.titleSubject.onNext(new ValueHolder<>(String.valueOf(title).trim()));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_email_reward;
    }

    @Override
    public final String getRewardType() {
        return "email";
    }

    @Override
    public final void submitReward(boolean sendToMe) {
        String errorMessage = null;
        // Only the first failing check is reported. A blank subject wins even when the message is
        // also empty. The message counts as empty when it is blank or still equals the
        // global_message placeholder. For example, subject "  " and message "Hi" trims to "" and
        // shows email_error_subject.
        if (TextUtils.isEmpty(this.emailSubject.getText().toString().trim())) {
            errorMessage = this.getString(R.string.email_error_subject);
        } else if (TextUtils.isEmpty(this.emailDescription.getText().toString().trim()) || this.emailDescription.getText().toString().trim().equals(this.getString(R.string.global_message))) {
            errorMessage = this.getString(R.string.email_error_message);
        }

        if (errorMessage != null) {
            this.showErrorDialog(errorMessage);
        } else {
            // The selected spinner position is sent as the delay index, together with the trimmed
            // subject, the trimmed visible message text and the caller's sendToMe.
            this.rewardPresenter.sendReward(this.emailSpinner.getSelectedItemPosition(), this.emailSubject.getText().toString().trim(), this.emailDescription.getText().toString().trim(), sendToMe);
        }

    }

    @Override
    public final void setClickListeners() {
        // Besides the shared buttons, taps on the message and on the send-to-me link are routed to
        // onClick.
        super.setClickListeners();
        this.emailDescription.setOnClickListener(this);
        this.sendEmailToMe.setOnClickListener(this);
    }

    public final void updateDescription(String description) {
        // When the parsed text is empty, the placeholder is shown in gray instead. The raw
        // description, not the placeholder, still reaches textSubject, so the presenter never
        // receives the placeholder as content.
        Spanned finalDescription = HtmlTextUtils.parseHtmlTrimmed(description);
        this.emailDescription.setTextColor(androidx.core.content.ContextCompat.getColor(this, !TextUtils.isEmpty(finalDescription) ? R.color.deep_gray : R.color.gray));
        String html = !TextUtils.isEmpty(finalDescription) ? description : this.getString(R.string.global_message);
        this.emailDescription.setHtml(html);
        this.rewardPresenter.textSubject.onNext(new ValueHolder<>(description));
    }

    @Override
    public final void showEditor(EditViewModel editViewModel) {
        Intent intent = new Intent(this, EditTextActivity.class);
        intent.putExtra("edit_model", Parcels.wrap(editViewModel));
        intent.setFlags(603979776);
        this.startActivityForResultWithAnimation(intent, 458);
    }

    @Override
    public final void showDelayAndContent(List<Tag> tags, int selectedIndex, String title, String description, boolean sendToMe) {
        // The listener is set before setSelection, so the initial selection can also reach
        // delayIndexSubject. setText on the subject fires the watcher, which sends the initial
        // title to titleSubject, and updateDescription sends the initial text.
        emailSpinner.setAdapter(new KpiSpinnerAdapter(this, tags, 1));
        emailSpinner.setOnItemSelectedListener(this);
        emailSubject.setText(title);
        updateDescription(description);
        emailSpinner.setSelection(selectedIndex);
        // The send-to-me link stays hidden unless the presenter passes true.
        sendEmailToMe.setVisibility(sendToMe ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The base class handles close, save and delete first. Its ids differ from the two below,
        // so at most one branch acts on a tap.
        super.onClick(view);
        switch(view.getId()) {
            case R.id.emailDescription:
                EditRewardPresenter editPresenter = this.rewardPresenter;
                // Empty while only the placeholder message is shown
                String description = !this.getString(R.string.global_message).equals(this.emailDescription.getHtml()) ? this.emailDescription.getHtml() : "";
                io.reactivex.disposables.CompositeDisposable disposables = editPresenter.disposables;
                ContentRepository contentRepository = editPresenter.manager;
                // Loads content off the caller's thread, maps it to an editor model seeded with
                // the current message, and tracks the subscription in the presenter's disposables.
                // The organization is the selected workspace's, as ActionHandler looks it up.
                Observable observable = Observable.fromCallable(() -> new app.reactive.ValueHolder<>(contentRepository.getClientData().getWorkspaceId()))
                        .map(new EditRewardHandler(editPresenter, 0))
                        .map(new ActionMapper(editPresenter, 1, description));
                Scheduler scheduler = editPresenter.scheduler;
                // Each emitted value goes to an EditRewardHandler and each error to the
                // presenter's errorHandler, with scheduling taken from the presenter's scheduler.
                disposables.add(ObservableUtils.schedule(scheduler, observable).subscribe(new EditRewardHandler(editPresenter, 0), editPresenter.errorHandler));
                break;
            case R.id.sendEmailToMe:
                // Tapping send-to-me only asks the presenter to load rewards; nothing is submitted
                // here.
                this.rewardPresenter.loadRewards();
        }

    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Dependencies come straight from the application component. The @Inject field is then
        // simply assigned the presenter built here.
        AppComponent component = ((Mivetor) this.getApplicationContext()).component;
        BaseActivityInjector.inject(this, component.baseActivityDependency());
        RewardRepository rewardRepository = new RewardRepository(component.rewardApiProvider.get());
        ApiHolder apiHolder = new ApiHolder(rewardRepository);
        ContentRepository contentRepository = component.contentRepository();
        AccountSwitcher sessionConfig = component.accountSwitcher();
        AnalyticsTracker analyticsTracker = component.downloadProvider.get();
        AppModule appModule = component.appModule;
        io.reactivex.disposables.CompositeDisposable disposables = ServiceProvider.provideRouter(appModule);
        Scheduler scheduler = appModule.provideScheduler();
        // Fails with a NullPointerException when the module returns no scheduler, before the
        // presenter is built.
        dagger.internal.Preconditions.checkNotNull(scheduler);
        EditRewardPresenter editPresenter = new EditRewardPresenter(apiHolder, sessionConfig, contentRepository, analyticsTracker, disposables, scheduler);
        // The presenter is fully injected before initPresenter attaches it.
        BaseRewardMembersInjector.injectPresenterDependency(editPresenter, component.presenterDependency());
        BaseRewardMembersInjector.injectPresenterService(editPresenter, component.createChatSource.get());
        // The field is set before initPresenter because attach may call back into view methods
        // such as showDelayAndContent, which read rewardPresenter.
        this.rewardPresenter = editPresenter;
        this.initPresenter(editPresenter);
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This index is the same position that submitReward later reads with
        // getSelectedItemPosition.
        this.rewardPresenter.delayIndexSubject.onNext(position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with code -1 are handled; any other result is ignored for every request,
        // without calling super.
        if (resultCode == -1) {
            if (requestCode == 458) {
                // Request 458 matches the one started in showEditor. The edited text comes back
                // under edit_text and goes through updateDescription as well.
                this.updateDescription(data.getStringExtra("edit_text"));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

}
