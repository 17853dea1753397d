/*
 * Full-screen dialog that looks up the groups behind a join-group access code and lets the user
 * redeem one. onCreate builds an AccessCodePresenter by hand from the application component, binds
 * itself as its view and clears the stored access code and URL. onCreateView builds the
 * access-code query and subscribes to it, sending results to the presenter's consumer and error
 * handler. The presenter answers through the AccessCodeView methods: showAccessCodeResult fills
 * the list, showSubscription and showBadInput lead to an employee id prompt or a direct
 * redemption, and showLoading opens DrawerActivity as a new task. Closing the dialog also restarts
 * the task at DrawerActivity, and onDestroy detaches the presenter.
 */
package com.mivetor.app.view.deeplink.joingroup;

import androidx.fragment.app.DialogFragment;

import dagger.internal.Preconditions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.deeplink.AccessCodeAction;
import app.deeplink.AccessCodePresenter;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseRewardFragment;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.views.other.DispatchingCallback;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.dispatch.ObservableUtils;
import app.dispatch.SubscriptionChanger;
import app.dispatch.ValueMapper;

import app.adapters.CourseRepository;

import app.config.RealmRepository;

import app.view.dialog.ThemedDialog;

import app.graphql2.JoinCompanyEmployeeIdRequiredQuery;

import org.parceler.Parcels;

import javax.inject.Inject;

import util.DialogBuilder;


public class DeeplinkJoinGroupFragment extends BaseRewardFragment
        implements AccessCodePresenter.AccessCodeView, JoinGroupListener {
    public static final int DEFAULT_VALUE = 0;
    //region View
    @BindView(R.id.closeDialog) ImageView closeDialog;
    @BindView(R.id.companyName) TextView companyName;
    @BindView(R.id.orgName) TextView orgName;
    @BindView(R.id.groupsRv) RecyclerView groupsRv;
    @BindView(R.id.viewAllPrograms) TextView viewAllPrograms;
    @BindView(R.id.parentLayout) RelativeLayout parentLayout;
    @BindView(R.id.progressBar) DilatingDotsProgressBar progressBar;
    //endregion
    public final JoinGroupAdapter adapter = new JoinGroupAdapter(this);

    // region Dependencies

    @Inject AccessCodePresenter presenter;

    // endregion

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-screen light theme without a title bar makes the dialog cover the host activity.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        // Builds and injects the presenter from the application component
        Context context = requireContext();
        // The application object must be Mivetor for this cast; its component supplies every
        // constructor argument below.
        AppComponent component = ((Mivetor) context.getApplicationContext()).appComponent;
        RealmRepository realmRepository = AppComponent.realmRepository();
        SubscriptionChanger subscriptionChanger = component.subscriptionChanger();
        CourseRepository courseRepository = component.courseRepositoryProvider.get();
        PreferencesStore preferencesStore = component.preferencesStore();
        AppModule module = component.appModule;
        CompositeDisposable disposables = ServiceProvider.provideCompositeDisposable(module);
        Scheduler scheduler = module.provideScheduler();
        // Fails fast if the module returns no scheduler, before the presenter is built with it.
        Preconditions.checkNotNullFromProvides(scheduler);
        AccessCodePresenter accessCodePresenter = new AccessCodePresenter(realmRepository, subscriptionChanger,
                courseRepository, preferencesStore, disposables, scheduler);
        // These four members are set after construction, so the presenter has no analytics,
        // resources, event bus or error handler until these lines run.
        BasePresenterMembersInjector.injectAnalytics(accessCodePresenter, component.analyticsProvider.get());
        BasePresenterMembersInjector.injectResources(accessCodePresenter, component.resources());
        BasePresenterMembersInjector.injectEventBus(accessCodePresenter, component.eventBusProvider.get());
        BasePresenterMembersInjector.injectErrorHandler(accessCodePresenter, component.errorHandlerProvider.get());
        this.presenter = accessCodePresenter;
        // Binding here, before onCreateView, matters because the query subscribed there reports
        // back through this view.
        accessCodePresenter.bindView(this);

        // The values DeeplinkJoinGroupActivity stored are used up once the dialog exists; the
        // access code still reaches this fragment through its arguments.
        PreferencesStore store = accessCodePresenter.prefsRepository;
        store.setAccessCode(null);
        store.setDeeplinkUrl(null);
    }

    // region Methods

    public final void navigateToHome() {
        // NEW_TASK plus CLEAR_TASK makes DrawerActivity the only activity in the task. The host is
        // finished with a zero transition, so the switch shows no animation.
        Intent intent = new Intent(requireContext(), DrawerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
        requireActivity().overridePendingTransition(0, 0);
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Releases the view bound in onCreate once the fragment is destroyed.
        presenter.detachView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_group_dialog, container, false);
        ButterKnife.bind(this, view);
        this.closeDialog.setOnClickListener(v -> navigateToHome());
        this.groupsRv.setAdapter(this.adapter);
        // The "deeplink" argument is required; requireArguments throws if the fragment was shown
        // without arguments.
        DeeplinkData deeplinkData = (DeeplinkData) Parcels.unwrap(requireArguments().getParcelable("deeplink"));

        // Requests the groups behind the access code
        AccessCodePresenter accessCodePresenter = this.presenter;
        String accessCode = deeplinkData.getAccessCode();
        if (accessCode == null) {
            // No code to look up; the dialog stays open so the user can close it.
            return view;
        }
        // The course id may be null; it only feeds the ValueMapper below.
        String courseId = deeplinkData.getCourseId();
        CompositeDisposable disposables = accessCodePresenter.disposables;
        CourseRepository repository = accessCodePresenter.sessionStore;
        JoinCompanyEmployeeIdRequiredQuery.Builder queryBuilder = new JoinCompanyEmployeeIdRequiredQuery.Builder();
        queryBuilder.accessCode = accessCode;
        // The early return above already guarantees a non-null code, so this check cannot fail
        // here.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(accessCode, "accessCode == null");
        JoinCompanyEmployeeIdRequiredQuery query = new JoinCompanyEmployeeIdRequiredQuery(queryBuilder.accessCode);
        // The Apollo query becomes an Rx2 Observable and passes through ObservableUtils.prepare
        // before subscription.
        Observable request = ObservableUtils.prepare(2, com.apollographql.apollo.rx2.Rx2Apollo.from(repository.apiClient.query(query)));
        // The request runs on the repository's executor and results arrive on the main thread. The
        // subscription joins the presenter's disposables. AccessCodeAction with codes 4 and 0 runs
        // on subscribe and on finish, and each result is mapped by a ValueMapper built from the
        // course id before resultConsumer or errorHandler receives it.
        disposables.add(request.subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor)).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new AccessCodeAction(accessCodePresenter, 4))
                .doFinally(new AccessCodeAction(accessCodePresenter, 0))
                .map(new ValueMapper(courseId, 15))
                .subscribe(accessCodePresenter.resultConsumer, accessCodePresenter.errorHandler));
        return view;
    }

    @Override public final void showSubscriptionMessage(String message) {
        AccessCodePresenter accessCodePresenter = presenter;
        // Records the message with the presenter's subscription repository, then calls showLoading
        // on the presenter's bound view, which onCreate set to this fragment.
        accessCodePresenter.subscriptionRepository.changeSubscription(message);
        accessCodePresenter.view.showLoading();
    }

    @Override public final void showLoading() {
        // Opens DrawerActivity with "joined_course" set to true as the only activity of a new
        // task, then finishes the host without animation.
        Intent i = new Intent(requireContext(), DrawerActivity.class);
        i.putExtra("joined_course", true);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        requireActivity().finish();
        requireActivity().overridePendingTransition(0, 0);
    }

    @Override public final void hideLoading2() {
        progressBar.hide(0);
    }

    @Override public final void showError(Throwable t) {
        // The title is the generic error string and the body is the throwable's message. The
        // dialog's two actions are JoinGroupRunnable with codes 0 and 1.
        DialogBuilder.createErrorDialog(requireContext(), getString(R.string.error_message_generic), t.getMessage(),
                new JoinGroupRunnable(this, 0), new JoinGroupRunnable(this, 1)).show();
    }

    @Override public final void showOfflineError() {
        progressBar.show(0);
    }

    public final void showSubscriptionCompletedMessage(String message) {
        // Takes the same two steps as showSubscriptionMessage.
        AccessCodePresenter accessCodePresenter = presenter;
        accessCodePresenter.subscriptionRepository.changeSubscription(message);
        accessCodePresenter.view.showLoading();
    }

    @Override public final void showSubscription(String message, String allowEmployeeId, boolean ackRequired) {
        DeeplinkData deeplinkData = (DeeplinkData) Parcels.unwrap(requireArguments().getParcelable("deeplink"));
        // ackRequired picks the path. True prompts for an employee id with the message as title
        // and no error. False redeems at once with no employee id and allowEmployeeId as the third
        // argument.
        if (ackRequired) {
            showEmployeeIdPrompt(deeplinkData.getAccessCode(), message, "");
        } else {
            presenter.redeemAccessCode(deeplinkData.getAccessCode(), null, allowEmployeeId);
        }
    }

    @Override public final void showBadInput(String message, String employeeIdFromBackend) {
        DeeplinkData deeplinkData = (DeeplinkData) Parcels.unwrap(requireArguments().getParcelable("deeplink"));
        // The backend's employee id goes in as the prompt's title, and the message shows as the
        // input error.
        showEmployeeIdPrompt(deeplinkData.getAccessCode(), employeeIdFromBackend, message);
    }

    public final void showEmployeeIdPrompt(String accessCode, String message, String error) {
        Context context = requireContext();
        // Example: an empty message uses the employee id title string for both the title and the
        // hint's placeholder; a message "Staff number" becomes the title and fills the hint
        // instead.
        String title = TextUtils.isEmpty(message) ? getString(R.string.join_group_employee_id_title) : message;
        String content = getString(R.string.join_group_employee_id_hint, TextUtils.isEmpty(message) ?
                getString(R.string.join_group_employee_id_title) : message);
        String positiveText = getString(R.string.ok);
        String negativeButton = getString(R.string.cancel);
        // The callback carries the access code, so the text entered in the prompt is submitted
        // together with it.
        DispatchingCallback positiveListener = new DispatchingCallback(
                this, 7, accessCode);
        JoinGroupRunnable negativeListener = new JoinGroupRunnable(this, 2);

        ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);
        builder.style = ThemedDialog.DialogStyle.ACTION_PROMPT_DIALOG;
        builder.title = title;
        builder.message = null;
        builder.inputCallback = positiveListener;
        builder.positiveText = positiveText;
        builder.positiveAction = null;
        builder.negativeText = negativeButton;
        builder.negativeAction = negativeListener;
        builder.inputHint = content;
        // Not cancelable, so the prompt closes only through its OK or Cancel button; the input
        // starts empty and shows any error passed in.
        builder.cancelable = false;
        builder.inputError = error;
        builder.inputText = "";
        builder.inputType = 97;
        builder.show();
    }

    @Override public final void setAccessGranted(boolean granted) {
        // The view-all link is enabled only while access is granted.
        viewAllPrograms.setEnabled(granted);
    }

    @Override public final void showAccessCodeResult(AccessCodePresenter.AccessCodeResult result) {
        // The content layout becomes visible only once a result arrives. companyName shows
        // result.courseId, and orgName shows the course type through the placeholder string.
        parentLayout.setVisibility(View.VISIBLE);
        companyName.setText(result.courseId);
        orgName.setText(getString(R.string.join_group_course_placeholder, result.courseType));
        JoinGroupAdapter adapter = this.adapter;
        // Items are replaced in full, and the whole list is redrawn.
        adapter.items.clear();
        adapter.items.addAll(result.subscriptionItems);
        adapter.notifyDataSetChanged();
        // The view-all listener gets action 5 and this result.
        viewAllPrograms.setOnClickListener(new ActionClickListener(this, 5, result));
    }
    // endregion

    public static void submitAccessCode(DeeplinkJoinGroupFragment fragment, String accessCode, String employeeId) {
        // Passes the employee id with a null third argument, the reverse of the direct redemption
        // in showSubscription.
        fragment.presenter.redeemAccessCode(accessCode, employeeId, null);
    }

    // A tap on a group row redeems that group's code.
    public final void submitCode(String accessCode) {
        presenter.redeemAccessCode(accessCode, null, null);
    }

    // The merged text-entry callback submits the code with the entered text under this name.
    public static void submitAccessCode2(DeeplinkJoinGroupFragment fragment, String accessCode, String employeeId) {
        submitAccessCode(fragment, accessCode, employeeId);
    }
}
