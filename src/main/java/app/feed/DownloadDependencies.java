/*
 * Holds the account-switching and realm user repositories passed in by injection as public final
 * fields, with no behaviour of its own.
 */
package app.feed;

import app.config.RealmRepository;
import app.forms.AccountSwitcher;

import javax.inject.Inject;

public final class DownloadDependencies {
    public final AccountSwitcher chapterRepository;
    public final RealmRepository userRepository;

    @Inject
    public DownloadDependencies(AccountSwitcher chapterRepository, RealmRepository userRepository) {
        this.chapterRepository = chapterRepository;
        this.userRepository = userRepository;
    }
}
