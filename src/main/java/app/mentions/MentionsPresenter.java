/*
 * Holds the state of a mention picker: the injected repository, parser, account switcher,
 * scheduler and disposables, plus the current query and the last loaded blocks, which
 * MentionsConsumer instances fill in. The consumers reach the view through the mentionsView field
 * and call it directly.
 */
package app.mentions;

import app.config.RealmRepository;

import app.forms.AccountSwitcher;
import app.forms.NotesRenderer;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import content.EditableBlock;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

public final class MentionsPresenter extends BasePresenter<MentionsPresenter.MentionsView> {
    public String currentQuery;
    /**
     * Filled with HeadingBlock copies that hold the markup of each loaded block.
     */
    public Collection<EditableBlock> mentionUsers;
    public final NotesRenderer mentionParser;
    public final RealmRepository mentionsRepository;
    public MentionsView mentionsView;
    public final AccountSwitcher userRepository;
    /**
     * Any emitted value is ignored and simply makes the view navigate back.
     */
    public final Consumer refreshConsumer = new Consumer() {
        @Override
        public final void accept(Object obj) {
            MentionsPresenter.this.mentionsView.onNavigateBack();
        }
    };
    /**
     * Code 0 handles loaded block maps and code 1 handles errors.
     */
    public final MentionsConsumer userConsumer = new MentionsConsumer(this, 0);
    public final MentionsConsumer errorConsumer = new MentionsConsumer(this, 1);

    @Inject
    public MentionsPresenter(RealmRepository realmRepository, AccountSwitcher accountSwitcher, NotesRenderer notesRenderer, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.mentionsRepository = realmRepository;
        this.userRepository = accountSwitcher;
        this.mentionParser = notesRenderer;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    public interface MentionsView extends BaseView {
        void onNavigateBack();

        void showSuggestions(ArrayList arrayList);
    }
}
