package com.mivetor.app.presentation.main;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;

import app.config.RealmModelMapper;
import app.config.RealmQueryScheduler;
import app.dispatch.MarketingMetadataUpdater;
import app.feed.ChapterActionsLoader;
import app.feed.CourseListMapper;
import app.model.Row;
import app.tasks.SwitchCallable;
import app.view.dialog.ThemedDialog;
import events2.Logger2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class ProgramsPresenter extends BasePresenter<ProgramsPresenter.ProgramsView> {

    public final MarketingMetadataUpdater subscriptionRepository;
    public final CourseListMapper programRepository;
    public final AnalyticsTracker appRepository;
    /**
     * Starts as an empty set, so the first load runs with no company filter.
     */
    public final xy.a_2<Set<String>> selectedCompanyIds = xy.a_2.b(new HashSet<>());
    public final RealmModelMapper programUseCase;
    /**
     * Starts as an empty query so the stream emits at once instead of waiting for input.
     */
    public final xy.a_2<String> searchQuery = xy.a_2.b("");

    public ProgramsView programsView;

    public final dy.f_2 programsHandler = new dy.f_2() {
        @Override
        public final void accept(Object obj) throws Exception {
            o0.c_2 courseListResult = (o0.c_2) obj;
            // The first value is a count; zero shows the empty state instead of the list.
            int intValue = ((Integer) courseListResult.a).intValue();
            ProgramsPresenter programsPresenter = ProgramsPresenter.this;
            if (intValue == 0) {
                // Loading is cleared on both paths before the content is swapped in.
                programsPresenter.programsView.setLoading(false);
                programsPresenter.programsView.showEmptyState();
                return;
            }
            programsPresenter.programsView.setLoading(false);
            programsPresenter.programsView.showPrograms((List) courseListResult.b);
        }
    };

    public final dy.f_2<Object> refreshHandler = new dy.f_2<Object>() {
        @Override
        public final void accept(Object obj) {
            programsView.showRetry();
        }
    };

    public final dy.f_2 loadErrorHandler = new dy.f_2() {
        @Override
        public final void accept(Object obj) throws Exception {
            Throwable th = (Throwable) obj;
            ProgramsPresenter programsPresenter = ProgramsPresenter.this;
            programsPresenter.programsView.setLoading(false);
            // On error the load is started again before the error is logged and shown; repeated
            // failures re-subscribe each time.
            programsPresenter.loadPrograms();
            Logger2.error(String.format("Error happened %s", new Object[]{th.getMessage()}));
            programsPresenter.programsView.showException(th, ThemedDialog.DialogStyle.REGULAR_DIALOG);
        }
    };

    @Inject
    public ProgramsPresenter(CourseListMapper programRepository, MarketingMetadataUpdater subscriptionRepository, AnalyticsTracker appRepository, RealmModelMapper programUseCase, zx.a_2 disposables, xx.v_2 scheduler) {
        this.programRepository = programRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.appRepository = appRepository;
        this.programUseCase = programUseCase;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    /**
     * Every call adds a new subscription to the shared composite, and nothing here disposes the
     * earlier one.
     */
    public final void loadPrograms() {
        zx.a_2 compositeDisposable = disposables;
        xx.v_2 scheduler = this.scheduler;
        xy.a_2<Set<String>> behaviorSubject = selectedCompanyIds;
        xy.a_2<String> behaviorSubject2 = searchQuery;

        CourseListMapper programRepository2 = programRepository;
        // The loader reads both subjects, so the list follows company-selection and search-query
        // changes.
        jy.i_2 programsObservable = xx.f_2.o(new ChapterActionsLoader(
                programRepository2,
                scheduler,
                behaviorSubject,
                behaviorSubject2,
                0
        )).p();

        xx.v_2 scheduler3 = this.scheduler;
        RealmQueryScheduler realmScheduler = RealmQueryScheduler.instance;
        fy.b_2.a_2 schedulerHolder = fy.b_2.a;

        xx.f_2 programsFlowable = xx.f_2.E(xx.f_2.o(new SwitchCallable(
                programsObservable,
                7,
                scheduler3
        )));

        LoadingConsumer loadingConsumer = new LoadingConsumer(this, 0);
        // The spinner is shown on subscribe, and each result or error clears it.
        compositeDisposable.b(programsFlowable.x(loadingConsumer)
                .L(programsHandler, loadErrorHandler));
    }

    public interface ProgramsView extends BaseView {
        void setLoading(boolean isLoading);
        void showPrograms(List<Row> programs);
        void showEmptyState();
        void showRetry();
    }
}
