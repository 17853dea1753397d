/*
 * Presenter for the program upload flow, built by injection with repositories, an analytics
 * tracker, a disposable container and a scheduler. It exposes consumers that forward stream
 * results to its view: the pair listener shows upload options from two booleans, the id listener
 * shows a snackbar, and the error listener shows errors in a regular dialog. attachView must run
 * before any of these consumers fires, since each one reads programView.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.util.Pair;

import app.forms.AccountSwitcher;
import app.chapter.ApolloRepositoryHolder;
import app.config.ContentRepository;
import app.adapters.CourseApiHolder;
import app.adapters.CourseRepository;
import templates.ProgramTemplate;
import app.view.dialog.ThemedDialog;
import app.di2.UploadManager;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public final class ProgramUploadPresenter extends BasePresenter<ProgramUploadPresenter.ProgramUploadView> {
    public final ContentRepository courseService;
    /**
     * Current template; its title is read whenever a Course Created event is sent.
     */
    public ProgramTemplate template;
    public final AnalyticsTracker analytics;
    public final ApolloRepositoryHolder programRepository;
    /**
     * Expects an android.util.Pair of two Booleans; a null half throws when it is unboxed for
     * showUploadOptions.
     */
    public final Consumer pairListener = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            Pair pair = (Pair) obj;
            ProgramUploadPresenter.this.programView.showUploadOptions((Boolean) pair.first, (Boolean) pair.second);
        }
    };
    /**
     * Built with type 0, so each string it receives is shown as a snackbar.
     */
    public final ProgramCreatedConsumer programIdListener = new ProgramCreatedConsumer(this, 0);
    public final Consumer errorListener = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            Throwable throwable = (Throwable) obj;
            ProgramUploadPresenter.this.programView.showException(throwable, ThemedDialog.DialogStyle.REGULAR_DIALOG);
        }
    };
    public final UploadManager preferences;
    public final AccountSwitcher sessionRepository;
    public final CourseApiHolder templateRepository;
    public final CourseRepository uploadService;
    public ProgramUploadView programView;

    public interface ProgramUploadView extends BaseView {
        void showLoadingForType(ProgramTemplateType realmSchema);

        void showSnackbar(String str);

        void hideLoading();

        void showUploadOptions(boolean first, boolean second);
    }

    @Inject
    public ProgramUploadPresenter(ApolloRepositoryHolder apolloRepositoryHolder, AnalyticsTracker analyticsTracker, UploadManager uploadManager, CourseRepository courseRepository, AccountSwitcher accountSwitcher, CourseApiHolder courseApiHolder, ContentRepository contentRepository, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.programRepository = apolloRepositoryHolder;
        this.preferences = uploadManager;
        this.uploadService = courseRepository;
        this.templateRepository = courseApiHolder;
        this.analytics = analyticsTracker;
        this.sessionRepository = accountSwitcher;
        this.courseService = contentRepository;
        // disposables, scheduler and view are assigned here but declared outside this class, in
        // the base presenter.
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    public final void attachView(BaseView baseView) {
        // The view is stored twice, in the base presenter's view field and in the typed
        // programView field that the consumers read.
        this.view = (ProgramUploadView) baseView;
        this.programView = (ProgramUploadView) baseView;
    }
}
