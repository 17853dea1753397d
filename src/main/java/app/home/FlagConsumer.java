/*
 * Turns a SessionHolder.GroupResult from a stream into a call on MainPresenter's view, passing
 * along the force flag fixed at construction. Id 0 shows the prompt, and any other id shows the
 * group's details. MainPresenter.refreshWorkspaces creates it with id 0.
 */
package app.home;

import app.feed.SessionHolder;

import io.reactivex.functions.Consumer;

// Dispatches a loaded group result to the MainPresenter view, passing the force flag along.
public final class FlagConsumer implements Consumer {
    public final int switching_field;
    public final MainPresenter presenter;
    public final boolean force;

    public FlagConsumer(MainPresenter presenter, boolean force, int switching_field) {
        this.switching_field = switching_field;
        this.presenter = presenter;
        this.force = force;
    }

    @Override
    public final void accept(Object t) {
        int i = this.switching_field;
        MainPresenter mainPresenter = this.presenter;
        switch (i) {
            case 0:
                {
                    SessionHolder.GroupResult result = (SessionHolder.GroupResult) t;
                    // mainView must already be set by attachView, or this call throws
                    // NullPointerException.
                    mainPresenter.mainView.showPrompt(result.promptNeeded, this.force);
                    return;
                }
            default:
                {
                    boolean z = this.force;
                    SessionHolder.GroupResult result = (SessionHolder.GroupResult) t;
                    SessionHolder.GroupDetails details = result.details;
                    // Each field of the nested GroupDetails goes to showGroupDetails in its
                    // parameter order, with force last.
                    mainPresenter.mainView.showGroupDetails(details.title, details.groupId, details.owner, details.admin, z);
                    return;
                }
        }
    }
}
