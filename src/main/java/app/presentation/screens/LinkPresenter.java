/*
 * Presenter for a links screen. Two SearchConsumer instances bound to this presenter deliver a
 * loaded list to the view or report an error to it. The static extractLink pulls the first
 * URL-like substring out of free text. The injected CompositeDisposable and Scheduler are stored
 * in fields inherited from BasePresenter.
 */
package app.presentation.screens;

import app.cards.FeedItem;
import app.config.RealmRepository;
import app.util.ActionErrorCode;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;

import java.util.List;
import java.util.regex.Matcher;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class LinkPresenter extends BasePresenter<LinkPresenter.LinkView> {
    public final SearchConsumer loadLinkResultsAction;
    public final SearchConsumer loadLinksAction;
    public final RealmRepository searchRepository;
    /**
     * SearchConsumer reads this field. Its list branch calls the view without a null check, so the
     * view must be set before a list arrives. Its error branch does nothing while the view is
     * null.
     */
    public LinkView linkView;
    public final PreferencesStore userRepository;

    public interface LinkView extends BaseView {
        void showLinks(List<FeedItem> list);
    }

    @Inject
    public LinkPresenter(RealmRepository searchRepository, PreferencesStore userRepository, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.loadLinksAction = new SearchConsumer(this, 0);
        this.loadLinkResultsAction = new SearchConsumer(this, 1);
        this.searchRepository = searchRepository;
        this.userRepository = userRepository;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    public static String extractLink(String text) {
        Matcher matcher = ActionErrorCode.URL_PATTERN.matcher(text);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }
}
