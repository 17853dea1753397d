/*
 * Answers a query with a Boolean stream: it observes the offline user from the content repository
 * and, through switchMap, drops the previous inner stream and builds a new one with a ValueMapper
 * keyed on the query each time a user value arrives.
 */
package app.chapter;

import app.config.ContentRepository;
import app.config.RealmRepository;
import app.dispatch.ValueMapper;
import app.forms.AccountSwitcher;
import io.reactivex.Observable;

import javax.inject.Inject;

public final class UserSearch {
  public final RealmRepository realmRepository;
  public final ContentRepository roomRepository;
  public final AccountSwitcher settingsRepository;

  @Inject public UserSearch(
      RealmRepository realmRepository,
      ContentRepository roomRepository,
      AccountSwitcher settingsRepository) {
    this.realmRepository = realmRepository;
    this.roomRepository = roomRepository;
    this.settingsRepository = settingsRepository;
  }

  public final Observable<Boolean> search(String query) {
    return this.roomRepository.getOfflineUser().switchMap(new ValueMapper(query, 2));
  }
}
