/*
 * Lets a curator invite another curator to a program by email, and shows the program's header
 * card, the list of its current editors and an upgrade card. onCreate builds a ProfilePresenter by
 * hand from the application's component. onViewCreated attaches the fragment as the presenter's
 * view and starts three streams whose results come back through the ProfileView callbacks
 * (showProfile, showItems, showToast, showError and the rest). Every subscription, including the
 * invite started in onClick, goes into the presenter's single CompositeDisposable, which
 * onDestroyView clears.
 */
package com.mivetor.app.view.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RealmRepository;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.internal.Preconditions;

import app.curators.dialogs.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.fragments.CuratorsAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import app.adapters.CourseRepository;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.view.dialog.ThemedDialog;


import bridge.RxCalls;

import app.course.enroll.RxFunctions;

import com.apollographql.apollo.api.Input;

import com.apollographql.apollo.api.internal.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.forms.TransformFunction;

import app.graphql.InviteCuratorMutation;

import presenters.PresenterCallback;
import app.home.ProfilePresenter;

import app.graphql2.GetCourseEditorsQuery;

import app.model.DividerRow;
import app.model.StaticRow;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;



import app.dispatch.LambdaDispatcher;
import app.dispatch.ObservableUtils;


import io.reactivex.schedulers.Schedulers;

import app.course.ChangeOperation;

import util.DialogBuilder;
import app.util.EmailValidator;
import app.util.IntentUtils;
import app.util.StringUtils;

public class InviteCoCuratorFragment extends RewardFragment implements View.OnClickListener, ProfilePresenter.ProfileView {

    public static final int DEFAULT_ZERO = 0;
    @BindView(R.id.shareProgramParent)
    CardView shareProgramParent;
    @BindView(R.id.programImage)
    RoundedImageView programImage;
    @BindView(R.id.programName)
    TextView programName;
    @BindView(R.id.organizationName)
    TextView organizationName;
    @BindView(R.id.shareProgramRemoved)
    LinearLayout shareProgramRemoved;
    @BindView(R.id.inviteCoCurator)
    LinearLayout inviteCoCurator;
    @Inject
    ProfilePresenter presenter;
    @BindView(R.id.inviteCoCuratorTitleDescription)
    HtmlTextView inviteCoCuratorTitleDescription;
    @BindView(R.id.enterEmail)
    EditText enterEmail;
    @BindView(R.id.extendParent)
    CardView extendParent;
    @BindView(R.id.extendUpgradeEmail)
    HtmlTextView extendUpgradeEmail;
    @BindView(R.id.upgrade)
    Button upgrade;
    @BindView(R.id.curator_list)
    RecyclerView recyclerView;
    /**
     * Created once per fragment instance, so it outlives view recreation; showItems swaps its rows
     * and onViewCreated re-attaches it to each new RecyclerView.
     */
    public final CuratorsAdapter curatorAdapter = new CuratorsAdapter();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireContext throws if the fragment is not attached, which cannot happen in onCreate;
        // the application context is then cast to Mivetor to reach its component.
        Context context = requireContext();
        int appState = Mivetor.DEFAULT_STATE;
        AppComponent component = ((Mivetor) context.getApplicationContext()).component;
        // Builds the presenter by hand from the application component.
        CourseRepository courseRepository = component.courseRepository();
        RealmRepository realmRepository = AppComponent.realmRepository();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        PreferencesStore preferencesStore = component.preferencesStore();
        AppModule appModule = component.appModule;
        Scheduler scheduler = ServiceProvider.provideScheduler(appModule);
        CompositeDisposable disposables = appModule.provideCompositeDisposable();
        // The composite is checked for null here so that a module returning null fails at once
        // with a NullPointerException rather than later inside a subscription.
        Preconditions.checkNotNullFromProvides(disposables);
        // The scheduler and disposables passed here are the same presenter fields that
        // onViewCreated and onClick read back, so all work started by this screen shares one
        // container.
        ProfilePresenter profilePresenter = new ProfilePresenter(realmRepository, courseRepository, analyticsTracker,
                preferencesStore, scheduler, disposables);
        // The session, network monitor, logger and error handler are not constructor arguments, so
        // they are set on the built presenter. They must be in place before onViewCreated, which
        // reads presenter.errorHandler for every subscription.
        BasePresenterMembersInjector.injectSession(profilePresenter, component.sessionProvider.get());
        BasePresenterMembersInjector.injectNetworkMonitor(profilePresenter, component.networkMonitor());
        BasePresenterMembersInjector.injectLogger(profilePresenter, component.loggerProvider.get());
        BasePresenterMembersInjector.injectErrorHandler(profilePresenter, component.errorHandlerProvider.get());
        presenter = profilePresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_program, container, false);
        // Fills every @BindView field from the inflated layout; the returned Unbinder is kept in
        // the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // clear (not dispose) cancels every running stream and any pending invite, so no result
        // reaches views that are going away. The container stays usable for the subscriptions that
        // the next onViewCreated adds.
        presenter.disposables.clear();
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * The program's header from its stored subscription: the organization's logo, the program's
     * name and the organization's name (in showProfile's order); a stored program's header card is
     * shown.
     */
    public static ProfilePresenter.ProfileData programHeader(Object stored) {
        // Null or any type other than UserSubscriptionData fails instanceof and becomes null, so
        // such input still yields a result instead of a ClassCastException.
        com.mivetor.app.models.realm.UserSubscriptionData subscription = stored instanceof com.mivetor.app.models.realm.UserSubscriptionData
                ? (com.mivetor.app.models.realm.UserSubscriptionData) stored : null;
        if (subscription == null) {
            // Example: a null input gives ProfileData(null, null, null, false), so showProfile
            // hides the header card and Glide shows the gray error drawable.
            return new ProfilePresenter.ProfileData(null, null, null, false);
        }
        // The argument order matches showProfile: the image URL is used as the logo, the name as
        // the program name and the title as the organization name; true makes the header card
        // visible.
        return new ProfilePresenter.ProfileData(subscription.getImageUrl(), subscription.getName(), subscription.getTitle(), true);
    }

    @Override
    public void showProfile(String logoUrl, String programName, String organizationName, boolean showSharedProgramHeader) {
        // Glide.with(this) ties the request to the fragment's lifecycle. Placeholder and error use
        // the same gray drawable, so a missing or failing URL looks the same as one still loading.
        Glide.with(this)
                .load(logoUrl)
                .placeholder(R.drawable.rounded_button_light_gray)
                .error(R.drawable.rounded_button_light_gray)
                .into(programImage);
        this.programName.setText(programName);
        this.organizationName.setText(organizationName);
        // Case 5 of the shared click dispatcher handles the removed-program banner.
        shareProgramRemoved.setOnClickListener(new ClickDispatcher(5, this));
        shareProgramParent.setVisibility(showSharedProgramHeader ? View.VISIBLE : View.GONE);
        // Clicks on the invite row reach onClick through its R.id.inviteCoCurator case.
        inviteCoCurator.setOnClickListener(this);
        // The program name is put into the description string, which is then rendered as HTML.
        inviteCoCuratorTitleDescription.setHtml(getString(R.string.invite_co_curator_description, programName));
    }

    @Override
    public void showLoading() {
        extendParent.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String str) {
        // Shows the upgrade card with the given text inserted into its HTML description. It also
        // wires the upgrade button to onClick's R.id.upgrade case, so the button does nothing
        // until this has run.
        extendParent.setVisibility(View.VISIBLE);
        extendUpgradeEmail.setHtml(getString(R.string.share_extend_descr, str));
        upgrade.setOnClickListener(this);
    }

    @Override
    public void showInviteSuccess() {
        // The email field is emptied only after success, so a failed invite leaves the address for
        // the user to retry.
        enterEmail.setText(null);
        DialogBuilder.newDialog(requireContext(), null, getString(R.string.invite_co_curator_success), null, ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments; both keys are
        // read as strings and may be null.
        String courseId = requireArguments().getString("companyIdcourseId");
        String organizationId = requireArguments().getString("organizationId");
        ProfilePresenter presenter = this.presenter;
        // The view is attached before any subscription starts, so callbacks from the streams below
        // already have a view to call.
        presenter.attachView(this);
        CompositeDisposable disposables = presenter.disposables;
        Scheduler scheduler = presenter.scheduler;
        CourseRepository courseRepository = presenter.api;
        // Course details
        Observable courseResult = new io.reactivex.internal.operators.observable.ObservableFromPublisher<>(presenter.service.observeUserSubscription(scheduler, courseId))
                .map(stored -> programHeader(new TransformFunction(4).apply(stored)));
        Scheduler retryScheduler = presenter.scheduler;
        Observable courseStream = ObservableUtils.applySchedulers(retryScheduler, courseResult);
        io.reactivex.functions.Consumer errorConsumer = presenter.errorHandler;
        // Errors from this stream go to the presenter's error handler rather than to showError
        // directly.
        disposables.add(courseStream.subscribe(presenter.profileConsumer, errorConsumer));
        // User courses
        presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, Observable.just(""))
                .subscribe(new PresenterCallback(presenter, 2), errorConsumer));
        // Curator list, headed by a divider row
        CompositeDisposable curatorDisposables = presenter.disposables;
        Observable header = Observable.just(new DividerRow());
        // The same course id extraction is used here and in both onClick cases. A null result
        // makes checkNotNull below throw a NullPointerException ("courseId == null") before any
        // query is sent.
        String plainCourseId = StringUtils.extractCourseId(courseId);
        CourseRepository graphqlRepository = presenter.api;
        String queryDocument = GetCourseEditorsQuery.QUERY_DOCUMENT;
        GetCourseEditorsQuery.Builder builder = new GetCourseEditorsQuery.Builder();
        // The organization id is wrapped with Input.optional, so it may be null, while the course
        // id is required.
        builder.organizationId = Input.optional(organizationId);
        builder.courseId = plainCourseId;
        Utils.checkNotNull(plainCourseId, "courseId == null");
        GetCourseEditorsQuery query = new GetCourseEditorsQuery(builder.organizationId, builder.courseId);
        Observable editors = ObservableUtils.mapResult(5, RxCalls.fromQuery(graphqlRepository.apiClient.query(query)));
        Scheduler defaultScheduler = Schedulers.single();
        // combineLatest waits until both sources have emitted. Since header emits one DividerRow,
        // each editors result yields one combined value through RxFunctions(20), with the divider
        // available to it.
        Observable rows = Observable.combineLatest(header,
                editors.subscribeOn(Schedulers.from(graphqlRepository.executor)).map(new TransformFunction(6)),
                new RxFunctions(20));
        // The combined rows are observed on the presenter's scheduler and go to listConsumer;
        // errors go to the shared error handler.
        curatorDisposables.add(ObservableUtils.observeOnScheduler(presenter.scheduler, rows).subscribe(presenter.listConsumer, errorConsumer));
        recyclerView.setAdapter(curatorAdapter);

    }

    @Override
    public void showItems(List<StaticRow> items) {
        CuratorsAdapter curatorAdapter = this.curatorAdapter;
        ArrayList adapterItems = curatorAdapter.items;
        // The old rows are dropped and the new list copied in whole, so an empty list empties the
        // adapter. notifyDataSetChanged then rebinds every visible row.
        adapterItems.clear();
        adapterItems.addAll(items);
        curatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable e) {
        // getMessage may be null; the generic title is always shown through the inherited
        // fetchData.
        String errorMessage = e.getMessage();
        fetchData(getString(R.string.error_title_generic), errorMessage, ThemedDialog.DialogStyle.REGULAR_DIALOG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inviteCoCurator:
                // The address is validated before any request; an invalid one only shows the error
                // dialog in the else branch.
                if (EmailValidator.isValid(enterEmail.getText().toString())) {
                    ProfilePresenter invitePresenter = this.presenter;
                    String email = enterEmail.getText().toString();
                    String courseId = StringUtils.extractCourseId(requireArguments().getString("companyIdcourseId"));
                    CompositeDisposable disposables = invitePresenter.disposables;
                    CourseRepository graphqlRepository = invitePresenter.api;
                    String mutationDocument = InviteCuratorMutation.queryDocument;
                    InviteCuratorMutation.Builder builder = new InviteCuratorMutation.Builder();
                    // The mutation adds the email as a curator of the extracted course id.
                    builder.operation = ChangeOperation.ADD;
                    builder.email = email;
                    builder.courseId = courseId;
                    InviteCuratorMutation mutation = builder.build();
                    Observable invite = ObservableUtils.mapResult(1, RxCalls.fromMutation(graphqlRepository.apiClient.mutate(mutation)));
                    Scheduler defaultScheduler = Schedulers.single();
                    // The mutation runs on the repository executor and its result is delivered on
                    // the main thread. LambdaDispatcher(4, …) runs with the email and course id
                    // before PresenterCallback 0 on success, while errors go to PresenterCallback
                    // 1 rather than the shared error handler. The subscription joins the
                    // presenter's composite, so onDestroyView cancels it.
                    disposables.add(invite.subscribeOn(Schedulers.from(graphqlRepository.executor))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new LambdaDispatcher(4, invitePresenter, email, courseId))
                            .subscribe(new PresenterCallback(invitePresenter, 0), new PresenterCallback(invitePresenter, 1)));
                    // The keyboard is hidden and focus dropped right away, without waiting for the
                    // invite result.
                    hideKeyboard();
                    enterEmail.clearFocus();
                } else {
                    String errorMessage = getString(R.string.invalid_email_check);
                    fetchData(getString(R.string.error_title_generic), errorMessage, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                }
                break;
            case R.id.upgrade:
                ProfilePresenter upgradePresenter = this.presenter;
                String programId = StringUtils.extractCourseId(requireArguments().getString("companyIdcourseId"));
                // Analytics properties for the upsell event: the screen label and the plain
                // program id.
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("onScreen", "Invite co-curator");
                properties.put("programId", programId);
                upgradePresenter.userRepository.trackWithProperties("Upsell Navigation Clicked", properties);
                // The upsell event is tracked before the store page is opened in an ACTION_VIEW
                // intent, so it is recorded even if no app can open it.
                IntentUtils.startIntentSafely(requireContext(), new Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/buy_extend")));
                break;
        }
    }
}
