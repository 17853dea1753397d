/*
 * Drives the invite-and-share screen: it sends an invite for a user to a company, loads share
 * details for a program, and fetches the company and course invitation links, passing each result
 * to the view. Each request is an Rx chain added to the shared CompositeDisposable. Each kind of
 * request has one success consumer and one ErrorConsumer held in fields, so its result or failure
 * always reaches the same view method. Every handler reads the view field when it runs, so the
 * field must be set before any request completes.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.main.ProgramShareMetadata;

import app.config.RealmRepository;
import app.adapters.CourseRepository;
import app.curator.SessionMapper2;
import app.graphql.InviteCompanyUserMutation;
import app.di2.CompanyRepository;
import app.tasks.SwitchCallable;
import com.apollographql.apollo.rx2.Rx2Apollo;

import javax.inject.Inject;

public final class InvitePresenter extends com.mivetor.app.presentation.base.BasePresenter<InvitePresenter.InviteView> {

    public InviteView view;

    /**
     * Receives the ShareLinkInfo emitted by loadShareDetails and passes its company id, title,
     * description and company name to the view, in that order.
     */
    public final io.reactivex.functions.Consumer shareDetailsHandler = new io.reactivex.functions.Consumer() {
        @Override
        public final void accept(Object shareDetails) throws Exception {
            ShareLinkInfo info = (ShareLinkInfo) shareDetails;
            InviteView view = InvitePresenter.this.view;
            String companyId = info.companyId;
            String description = info.description;
            String companyName = info.companyName;
            view.showShareDetails(companyId, info.title, description, companyName);
        }
    };

    /**
     * Receives the course-specific link string from fetchCourseInvitationLink.
     */
    public final io.reactivex.functions.Consumer courseLinkHandler = new io.reactivex.functions.Consumer() {
        @Override
        public final void accept(Object courseLink) throws Exception {
            InvitePresenter.this.view.showCourseLink((String) courseLink);
        }
    };

    /**
     * Receives the company-wide link string from fetchInvitationLink.
     */
    public final io.reactivex.functions.Consumer invitationLinkHandler = new io.reactivex.functions.Consumer() {
        @Override
        public final void accept(Object invitationLink) throws Exception {
            InvitePresenter.this.view.showInvitationLink((String) invitationLink);
        }
    };

    /**
     * Ignores the mutation result and only tells the view that the invite was sent.
     */
    public final io.reactivex.functions.Consumer completionHandler = new io.reactivex.functions.Consumer<Object>() {
        @Override
        public final void accept(Object inviteResult) {
            InvitePresenter.this.view.onInviteSent();
        }
    };

    /**
     * Each action number selects an ErrorConsumer branch. A share-details failure shows the
     * exception dialog, a course-link failure shows a load error, a company-link failure shows a
     * retry error, and a failed invite only hides the progress.
     */
    public final ErrorConsumer shareErrorHandler = new ErrorConsumer(this, 0);
    public final ErrorConsumer courseLinkErrorHandler = new ErrorConsumer(this, 1);
    public final ErrorConsumer invitationErrorHandler = new ErrorConsumer(this, 2);
    public final ErrorConsumer inviteErrorHandler = new ErrorConsumer(this, 3);
    public final RealmRepository userRepository;
    public final CompanyRepository linkService;
    public final CourseRepository invitationRepo;
    public final AnalyticsTracker sessionRepo;
    public final PreferencesStore membershipRepo;

    /**
     * disposables and scheduler are not declared in this class, so they go into fields inherited
     * from the base presenter and are shared with it.
     */
    @Inject
    public InvitePresenter(RealmRepository userRepository, CompanyRepository linkService, CourseRepository invitationRepo,
            AnalyticsTracker sessionRepo, PreferencesStore membershipRepo, io.reactivex.disposables.CompositeDisposable disposables, io.reactivex.Scheduler scheduler) {
        this.userRepository = userRepository;
        this.linkService = linkService;
        this.invitationRepo = invitationRepo;
        this.sessionRepo = sessionRepo;
        this.membershipRepo = membershipRepo;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    /**
     * Builds an InviteCompanyUserMutation with noEmail set and sends it through the Apollo client
     * on the repository's executor; the outcome is delivered on the main thread. A null
     * userIdOrEmail throws NullPointerException, and a null companyId fails Apollo's null check.
     * Both checks happen before any request is made.
     */
    public final void inviteUser(String companyId, String userIdOrEmail) {
        CourseRepository invitationRepo = this.invitationRepo;
        InviteCompanyUserMutation.Builder builder = new InviteCompanyUserMutation.Builder();
        builder.noEmail = true;
        builder.userIdOrEmail = userIdOrEmail;
        builder.companyId = companyId;
        if (userIdOrEmail == null) {
            throw new NullPointerException("userIdOrEmail == null");
        }
        com.apollographql.apollo.api.internal.Utils.checkNotNull(companyId, "companyId == null");
        InviteCompanyUserMutation mutation = new InviteCompanyUserMutation(builder.userIdOrEmail, builder.companyId,
                builder.noEmail);
        // completionHandler receives the output of mapWithIndex, not the raw Apollo response.
        io.reactivex.Observable result = app.video.ViewInflater.mapWithIndex(9, Rx2Apollo.from(invitationRepo.apiClient.mutate(mutation)));
        // subscribeOn runs the mutation on invitationRepo's executor. observeOn moves both the
        // success and the error callback to the Android main thread, where the view can be
        // touched.
        disposables.add(result.subscribeOn(io.reactivex.schedulers.Schedulers.from(invitationRepo.executor)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(completionHandler, inviteErrorHandler));
    }

    /**
     * Watches the user's subscription record for the given id on the presenter scheduler and maps
     * each emission to share details. The view is updated for each emission until the chain is
     * disposed.
     */
    public final void loadShareDetails(String companyIdCourseId) {
        io.reactivex.Flowable shareDetails = userRepository.observeUserSubscription(scheduler, companyIdCourseId).map(new SessionMapper2(25));
        disposables.add(io.reactivex.Flowable.defer(new SwitchCallable(shareDetails, 7, scheduler)).subscribe(shareDetailsHandler, shareErrorHandler));
    }

    /**
     * Requests the company-wide link on the IO scheduler. The map comes after observeOn, so the
     * link is extracted on the main thread.
     */
    public final void fetchInvitationLink(String companyId) {
        disposables.add(linkService.api.getInvitationLink(companyId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new SessionMapper2(23)).subscribe(invitationLinkHandler, invitationErrorHandler));
    }

    /**
     * Same chain as fetchInvitationLink, but keyed by both company and course and using its own
     * mapper and its own success and error consumers.
     */
    public final void fetchCourseInvitationLink(String companyId, String courseId) {
        disposables.add(linkService.api.getInvitationLink(companyId, courseId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(new SessionMapper2(24)).subscribe(courseLinkHandler, courseLinkErrorHandler));
    }

    /**
     * The header, the loading state and the invite options are shown before any permission check.
     * Without invite-as-agent rights the method returns, and no link request is made.
     */
    public final void shareProgram(ProgramShareMetadata courseMetadata) {
        this.view.showCompanyHeader(courseMetadata.getCompanyId(), courseMetadata.getCompanyName());
        this.view.showLoading();
        this.view.showInviteOptions();
        if (!courseMetadata.isCanInviteUsersAsAgent()) {
            return;
        }
        // Company-only programs have no course link
        if (!courseMetadata.isCompanyOnly()) {
            fetchCourseInvitationLink(courseMetadata.getCompanyId(), courseMetadata.getCourseId());
        }
        // The company-wide link is requested for every program that passes the check. When a
        // course link is also requested, both requests run at once, so their results may arrive in
        // either order.
        fetchInvitationLink(courseMetadata.getCompanyId());
    }

    /**
     * The screen came back to the front: the view set in this presenter's own field becomes the
     * base presenter's view too, so the base callbacks reach it again.
     */
    public final void onResume() {
        attachView(this.view);
    }

    /**
     * Methods the presenter calls as results arrive. showException, used by ErrorConsumer, comes
     * from BaseView.
     */
    public interface InviteView extends com.mivetor.app.presentation.base.BaseView {
        void showInvitationLink(String link);

        void showShareDetails(String companyId, String title, String description, String companyName);

        void showLoadError();

        void showCourseLink(String link);

        void showCompanyHeader(String companyId, String companyName);

        void hideProgress();

        void showRetryError();

        void showInviteOptions();

        void showLoading();

        void showInviteError();

        void onInviteSent();
    }

    /**
     * Immutable holder for the four values the share screen displays; none of them is checked for
     * null.
     */
    public static final class ShareLinkInfo {
        public final String companyId;
        public final String title;
        public final String description;
        public final String companyName;

        public ShareLinkInfo(String companyId, String title, String description, String companyName) {
            this.companyId = companyId;
            this.title = title;
            this.description = description;
            this.companyName = companyName;
        }
    }
    /** The header of a shared program: its image, title and organization, and whether it is a test company's. */
    public static final class ShareHeaderInfo {
        public final String imageUrl;
        public final String title;
        public final String organizationName;
        public final boolean testCompany;

        public ShareHeaderInfo(String imageUrl, String title, String organizationName, boolean testCompany) {
            this.imageUrl = imageUrl;
            this.title = title;
            this.organizationName = organizationName;
            this.testCompany = testCompany;
        }
    }
    /** The user's plan and whether the extend-plan upsell is to be shown. */
    public static final class UpsellInfo {
        public final String planId;
        public final boolean showExtendUpsell;

        public UpsellInfo(String planId, boolean showExtendUpsell) {
            this.planId = planId;
            this.showExtendUpsell = showExtendUpsell;
        }
    }
}
