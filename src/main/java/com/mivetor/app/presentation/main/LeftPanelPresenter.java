/*
 * Holds the state and dependencies of the left panel: the selected group id that ChapterMapper
 * stamps on each item, the view, three LeftPanelHandler instances, and the injected repositories.
 * Each handler is built with this presenter and an action number, so all three refer to this
 * instance and its fields.
 */
package com.mivetor.app.presentation.main;

import app.chapter.ChapterRepository;
import app.config.RealmRepository;
import app.chapter.UserSearch;
import app.adapters.CourseRepository;
import app.listitems.ListItem;

import java.util.List;

import javax.inject.Inject;

public final class LeftPanelPresenter
        extends com.mivetor.app.presentation.base.BasePresenter<LeftPanelPresenter.LeftPanelView> {

    /**
     * Starts as null. ChapterMapper reads it on every emission, so a change affects lists mapped
     * afterwards but not lists already built.
     */
    public String selectedGroupId;

    public LeftPanelView view;

    /**
     * The three handlers differ only by action number: 0, 1 and 2.
     */
    public final LeftPanelHandler leftSyncHandler = new LeftPanelHandler(this, 0);

    public final LeftPanelHandler rightSyncHandler = new LeftPanelHandler(this, 1);

    public final LeftPanelHandler retryHandler = new LeftPanelHandler(this, 2);

    public final RealmRepository groupRepo;

    public final CourseRepository invitationRepo;

    public final ChapterRepository courseService;

    public final UserSearch programRepo;

    /**
     * disposables and scheduler are not declared here, so they go into fields inherited from
     * BasePresenter.
     */
    @Inject
    public LeftPanelPresenter(RealmRepository groupRepo, CourseRepository invitationRepo, UserSearch programRepo,
            ChapterRepository courseService, io.reactivex.disposables.CompositeDisposable disposables, io.reactivex.Scheduler scheduler) {
        this.groupRepo = groupRepo;
        this.invitationRepo = invitationRepo;
        this.courseService = courseService;
        this.programRepo = programRepo;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    /**
     * Callbacks for the panel: the company header, the list items, a link error tied to a company
     * id, and hiding the loading state.
     */
    public interface LeftPanelView extends com.mivetor.app.presentation.base.BaseView {
        void showCompanyInfo(String companyId, String companyName, String imageUrl, String role);

        void showLeftItems(List<ListItem> items);

        void showLinkError(String companyId, String linkError);

        void hideLoading();
    }

    /**
     * Row data for the panel; all five values are fixed at construction.
     */
    public static final class LeftPanelItem {
        public final String groupName;
        public final String groupImage;
        public final String badge;
        public final String junctionTable;
        public final boolean checkRemote;

        public LeftPanelItem(String groupName, String groupImage, String badge, String junctionTable,
                boolean checkRemote) {
            this.groupName = groupName;
            this.groupImage = groupImage;
            this.badge = badge;
            this.junctionTable = junctionTable;
            this.checkRemote = checkRemote;
        }
    }
}
