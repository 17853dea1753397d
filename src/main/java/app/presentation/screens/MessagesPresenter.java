/*
 * Presenter for the messages screen. It holds two MessagesConsumer callbacks, kind 0 showing a
 * list of pager tabs and kind 1 reporting errors, and both read messagesView from this presenter.
 * The injected repositories are kept in fields. The CompositeDisposable and Scheduler go into
 * inherited fields.
 */
package app.presentation.screens;

import app.config.RealmRepository;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.messages.MessagesPagerAdapter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class MessagesPresenter extends BasePresenter<MessagesPresenter.MessagesView> {
    public final MessagesConsumer loadMessagesAction;
    public final MessagesConsumer loadMessagesErrorAction;
    /**
     * Must be assigned before loadMessagesAction receives a list, since that branch dereferences
     * it without checking. The error callback does nothing while it is null.
     */
    public MessagesView messagesView;
    public final RealmRepository searchRepository;
    public final PreferencesStore userRepository;

    public interface MessagesView extends BaseView {
        void showMessages(List<MessagesPagerAdapter.Tab> list);
    }

    @Inject
    public MessagesPresenter(RealmRepository searchRepository, PreferencesStore userRepository, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.loadMessagesAction = new MessagesConsumer(this, 0);
        this.loadMessagesErrorAction = new MessagesConsumer(this, 1);
        this.searchRepository = searchRepository;
        this.userRepository = userRepository;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }
}
