/*
 * Routes StartPresenter's stream values into its StartView. Id 0 chooses between content and the
 * empty state from a ContentState. Any other id spreads a UserDetails record across
 * showUserDetails. startView must be attached before either branch runs.
 */
package app.home;

import app.feed.SessionHolder;

import io.reactivex.functions.Consumer;

// Dispatches to the StartPresenter callback selected by switching_field.
public final class PageStateConsumer implements Consumer {
    public final int switching_field;
    public final StartPresenter presenter;

    public PageStateConsumer(StartPresenter presenter, int switching_field) {
        this.switching_field = switching_field;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        int i = this.switching_field;
        StartPresenter startPresenter = this.presenter;
        switch (i) {
            case 0:
                // Only NON_EMPTY shows content. Every other state, and null, shows the empty
                // state, because casting null succeeds and the == comparison then fails.
                if ((SessionHolder.ContentState) t == SessionHolder.ContentState.NON_EMPTY) {
                    startPresenter.startView.showContent();
                } else {
                    startPresenter.startView.showEmptyState();
                }
                return;
            default:
                {
                    SessionHolder.UserDetails details = (SessionHolder.UserDetails) t;
                    // The arguments follow showUserDetails's parameter order field by field. All
                    // seventeen values must stay in that order if either side changes.
                    startPresenter.startView.showUserDetails(details.name, details.email, details.avatarUrl,
                            details.companyName, details.jobTitle, details.location, details.startedCount,
                            details.completedCount, details.sessionCount, details.actionCount,
                            details.certificateCount, details.rank, details.verified, details.publicProfile,
                            details.language, details.joinedAt, details.premium);
                    return;
                }
        }
    }
}
