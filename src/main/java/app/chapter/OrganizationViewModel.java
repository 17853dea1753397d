/*
 * Keeps the organization screen's state in two BehaviorSubjects, the member list and the email
 * list, and offers three operations. loadMember runs a GraphQL create mutation and appends the
 * created member to the member subject through ListUpdateHandler mode 2. combineSelections merges
 * both subjects with the caller's selected and unselected sets into change counts. inviteByEmail
 * calls the company API with the stored user email.
 */
package app.chapter;

import app.adapters.CourseRepository;
import com.apollographql.apollo.rx2.Rx2Apollo;
import app.config.RealmRepository;
import app.di2.CompanyRepository;
import app.changes.CompanyChangeCounts;
import app.fragments.CompanyDistributeFragment;
import app.graphql.CreateCompanyMutation;
import app.course.StringKey;
import app.selection.SelectionCombiner;
import com.mivetor.app.models.api.InviteByEmailForm;
import com.mivetor.app.repository.app.PreferencesStore;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public final class OrganizationViewModel {
  public final CourseRepository apolloRepository;
  public final RealmRepository realmRepository;
  public final CompanyRepository companyRepository;
  public final PreferencesStore prefsRepository;
  public final BehaviorSubject<List<CompanyDistributeFragment>> membersSubject;
  public final BehaviorSubject<List<String>> emailsSubject;

  @Inject public OrganizationViewModel(
      CourseRepository apolloRepository,
      RealmRepository realmObservableRepository,
      CompanyRepository companyRepository,
      PreferencesStore sharedPreferencesManager) {
    this.apolloRepository = apolloRepository;
    this.realmRepository = realmObservableRepository;
    this.companyRepository = companyRepository;
    this.prefsRepository = sharedPreferencesManager;
    // Created without a seed value, so combineSelections emits nothing until both subjects and
    // both selection subjects have each emitted at least once.
    this.membersSubject = BehaviorSubject.create();
    this.emailsSubject = BehaviorSubject.create();
  }

  public final Observable<CompanyDistributeFragment> loadMember(String name, String organizationId) {
    CourseRepository repository = this.apolloRepository;
    CreateCompanyMutation mutation = CreateCompanyMutation.builder()
        .organizationId(organizationId)
        .companyCreate(new StringKey(name))
        .build();
    // The map digs createCompany's fragment out of the response data, so a response with null data
    // ends the stream with a NullPointerException.
    Observable<CompanyDistributeFragment> created =
        Rx2Apollo.from(repository.apiClient.mutate(mutation))
            .map(response -> ((CreateCompanyMutation.Data) ((com.apollographql.apollo.api.Response) response).getData()).createCompany.fragments.companyDistributeFragment);
    // Work is subscribed on the repository's executor, and doOnNext appends the new member to
    // membersSubject before downstream receives it; nothing runs until someone subscribes.
    return created.subscribeOn(Schedulers.from(repository.executor)).doOnNext(new ListUpdateHandler(this, 2));
  }

  public final Observable<CompanyChangeCounts> combineSelections(BehaviorSubject<Set<String>> selectedItemsSubject, BehaviorSubject<Set<String>> unselectedItemsSubject) {
    SelectionCombiner combiner = new SelectionCombiner(7, this);
    Observable<CompanyChangeCounts> combined = Observable.combineLatest(this.membersSubject, this.emailsSubject, selectedItemsSubject, unselectedItemsSubject, combiner);
    return combined;
  }

  public final Observable<ResponseBody> inviteByEmail(String companyId) {
    // The user email is read when this method is called, not at subscription; the request runs on
    // the io scheduler and results arrive on the Android main thread.
    return (this.companyRepository.api.inviteByEmail(companyId, new InviteByEmailForm(prefsRepository.getUserEmail()))).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
