/*
 * Bundles many RxJava mapping steps into one Function whose constructor captures a target, a case
 * number and an argument. apply casts those three, plus the stream's input, to the types the
 * chosen case expects and returns a plain value, an Observable or a Flowable. The cases build
 * Apollo mutations and queries, Realm observation and write streams, view models and API calls,
 * each run against the target's own repositories, executors and schedulers. A caller must pair
 * each case number with matching target and argument types, or the casts throw ClassCastException
 * when apply runs.
 */
package app.ellazo.rx;

import android.text.TextUtils;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.mivetor.app.models.api.ActionRequestForm;
import com.mivetor.app.models.api.LandingPageSettingsResponse;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.presentation.ellazo.rewards.BaseRewardPresenter;
import com.mivetor.app.presentation.ellazo.rewards.EditRewardPresenter;
import com.mivetor.app.presentation.ellazo.rewards.EditRewardPresenter2;
import com.mivetor.app.presentation.main.GroupSortPresenter;
import com.mivetor.app.presentation.main.ProgramsPresenter;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import app.dispatch.RecordMapper;
import app.forms.AccountSwitcher;
import app.sync2.TaskSyncManager;
import com.mivetor.app.presentation.base.BasePresenter;
import combine.CombineFunctions;
import course.CourseDetailPresenter;
import app.di2.Repositories;
import app.di2.IntegrationsStore;
import app.di2.UploadManager;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import callbacks2.MultiTaskRunner;
import filters.ResultFilter;
import app.graphql.DeleteGoodiebagFileMutation;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;
import io.realm.Sort;
import media.MediaFunctions;
import media.MediaPresenter;
import app.fragments.CourseFragment;
import app.fragments.CompanyDistributeFragment;
import app.presentation.screens.ResultsPresenter;
import app.apollo.retry.SyncUseCase;
import app.changes.CompanyFragmentMapper;
import app.graphql2.SearchPeersQuery;
import app.reactive.ValueHolder;
import app.adapters.CourseRepository;
import app.adapters.ActionHandler;
import app.dispatch.ObservableUtils;
import app.dispatch.LambdaDispatcher;
import app.config.RealmSyncTransaction;
import app.config.CacheTransaction;
import app.stats.StatsQueryFactory;
import app.course.Feature2;
import type.MediaInput;
import app.course.NotificationEvent;
import upload.UploadFunctions;
import app.util.StringUtils;

// Shared Function implementation: caseId selects which body runs, using the captured target and argument.
public final class ActionMapper implements Function {
    /**
     * Selects the body in apply; any value outside 0 to 12, including negatives, runs the default
     * task-answer body.
     */
    public final int caseId;
    /**
     * Receiver for the chosen case, usually a presenter or repository; its concrete type depends
     * on caseId.
     */
    public final Object target;
    /**
     * Extra value captured at construction; some cases ignore the stream input and rely only on
     * this and the target.
     */
    public final Object argument;

    /**
     * General constructor; the target comes first here, while the case-12 constructor takes the
     * argument first.
     */
    public ActionMapper(Object target, int caseId, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object input) {
        // Casts happen only inside each case, so a mismatch between caseId and the captured
        // objects is not caught when the mapper is built, only when apply runs.
        switch (caseId) {
            case 0:
                {
                    GoodiebagPresenter presenter = (GoodiebagPresenter) target;
                    String shortcode = (String) argument;
                    ValueHolder holder = (ValueHolder) input;
                    // The stream's current value, normalized, becomes the course id, and the
                    // captured argument supplies the shortcode.
                    String courseId = StringUtils.normalizeId((String) holder.value);
                    CourseRepository repository = presenter.chapterRepository;
                    // Both ids are checked before the mutation exists, so a null on either side
                    // fails with that message and no request is sent.
                    Utils.checkNotNull(shortcode, "shortcode == null");
                    Utils.checkNotNull(courseId, "courseId == null");
                    DeleteGoodiebagFileMutation mutation = new DeleteGoodiebagFileMutation(shortcode, courseId);
                    Observable observable = Rx2Apollo.from(repository.apiClient.mutate(mutation))
                            .flatMap(new ActionHandler(repository, 20));
                    // The request chain, including the ActionHandler step, is subscribed on the
                    // repository's own executor instead of the caller's thread.
                    return observable.subscribeOn(Schedulers.from(repository.executor));
                }
            case 1:
                {
                    BaseRewardPresenter presenter = (EditRewardPresenter) target;
                    String text = (String) argument;
                    UserOrganization organization = (UserOrganization) input;
                    // The AI text flag is true only when the organization's features contain
                    // GENERATETEXTAI; the two false flags are fixed on this path.
                    return new EditViewModel(text, presenter.actionModel.getContentType(), false, false, organization.realmGet$id(),
                            presenter.actionModel.getCourseId(), presenter.actionModel.getChapterId(), presenter.actionModel.getActionId(),
                            organization.getFeatures().contains(Feature2.GENERATETEXTAI));
                }
            case 2:
                // Delegates to the presenter's static builder, passing the captured notification
                // builder and the incoming string.
                return EditRewardPresenter2.buildCreateRewardFlow((EditRewardPresenter2) target, (NotificationEvent.NotificationEventBuilder) argument, (String) input);
            case 3:
                {
                    MediaPresenter presenter = (MediaPresenter) target;
                    BasePresenter.Callback callback = (BasePresenter.Callback) argument;
                    String url = (String) input;
                    boolean empty = TextUtils.isEmpty(url);
                    MediaInput.Builder builder = presenter.inputBuilder;
                    // A null or empty URL is written as-is into both imageUrl and mediaUrl, while
                    // videoUrl keeps whatever it already held.
                    if (empty) {
                        builder.imageUrl = Input.fromNullable(url);
                        builder.mediaUrl = Input.fromNullable(url);
                    } else {
                        // The type is guessed from the name's extension only; an unknown extension
                        // gives null and takes the image branch.
                        String contentType = URLConnection.guessContentTypeFromName(url);
                        if (contentType != null && contentType.startsWith("video")) {
                            // A video fills videoUrl and mediaUrl and blanks imageUrl with an
                            // empty string.
                            builder.imageUrl = Input.fromNullable("");
                            builder.videoUrl = Input.fromNullable(url);
                            builder.mediaUrl = Input.fromNullable(url);
                        } else {
                            // Any other type sets only imageUrl, leaving videoUrl and mediaUrl at
                            // their earlier values.
                            builder.imageUrl = Input.fromNullable(url);
                        }
                    }
                    AccountSwitcher accountSwitcher = presenter.accountSwitcher;
                    // zip pairs each subscription name with the company id at the same position,
                    // then the pair flows through the presenter's media step and the callback's
                    // upload step.
                    return Observable.zip(accountSwitcher.getSubscriptionNames(), accountSwitcher.getCompanyIds(), new RecordMapper(10))
                            .flatMap(new MediaFunctions(presenter, 3)).map(new UploadFunctions(callback, 2));
                }
            case 4:
                {
                    GroupSortPresenter presenter = (GroupSortPresenter) target;
                    String id = (String) argument;
                    RealmModelMapper store = presenter.preferences.preferences;
                    // The stream input is ignored; the id captured at construction picks the
                    // cached record to read.
                    return RealmQueryHelper.fromRealmOnIo(new CacheTransaction(store, id, 2));
                }
            case 5:
                {
                    GroupSortPresenter presenter = (GroupSortPresenter) target;
                    Boolean load = (Boolean) argument;
                    CompanyDistributeFragment item = (CompanyDistributeFragment) input;
                    Observable observable;
                    // True sends an email invite for the item's id and maps the result back with
                    // the item; false re-emits the item unchanged with no network call.
                    if (load) {
                        String id = item.id;
                        observable = presenter.organizationViewModel.inviteByEmail(id).map(new CompanyFragmentMapper(item, 0));
                    } else {
                        observable = Observable.just(item);
                    }
                    return observable;
                }
            case 6:
                {
                    ResultsPresenter presenter = (ResultsPresenter) target;
                    String filterId = (String) argument;
                    String searchText = (String) input;
                    SyncUseCase peerRepository = presenter.dataSource;
                    // With no search text the search is limited to the captured filter company;
                    // any text searches without that limit. For example, filterId "c1" with text
                    // "" sends "c1", while text "ann" sends null.
                    String companyId = TextUtils.isEmpty(searchText) ? filterId : null;
                    String userId = peerRepository.dataSource.getUserId();
                    CourseRepository repository = peerRepository.appRepository;
                    SearchPeersQuery.Builder builder = new SearchPeersQuery.Builder();
                    // Always the first page: skip 0 and at most 50 peers.
                    builder.limit = 50;
                    builder.userId = userId;
                    builder.limitToCompanyId = Input.fromNullable(companyId);
                    builder.skip = 0;
                    builder.searchText = searchText;
                    // This check comes after the company choice, so a null text first selects
                    // filterId above and then fails here.
                    Utils.checkNotNull(searchText, "searchText == null");
                    Utils.checkNotNull(builder.userId, "userId == null");
                    SearchPeersQuery query = new SearchPeersQuery(builder.limitToCompanyId, builder.limit, builder.skip, builder.searchText, builder.userId);
                    Observable observable = ObservableUtils.withRetry(9,
                            Rx2Apollo.from(repository.apiClient.query(query)).filter(new ResultFilter(15)));
                    // Each response is unwrapped to its peers list, then passed with the filter id
                    // and search text to the repository step in LambdaDispatcher.
                    return observable.subscribeOn(Schedulers.from(repository.executor))
                            .map(response -> ((SearchPeersQuery.Data) ((com.apollographql.apollo.api.Response) response).getData()).getPeers).map(new LambdaDispatcher(1, peerRepository, filterId, searchText));
                }
            case 7:
                {
                    CourseDetailPresenter presenter = (CourseDetailPresenter) target;
                    Scheduler scheduler = (Scheduler) argument;
                    ValueHolder holder = (ValueHolder) input;
                    String courseId = (String) holder.value;
                    RealmRepository store = presenter.courseStore;
                    Flowable course = store.observeCourse(scheduler, courseId).filter(new CombineFunctions(25));
                    String id = (String) holder.value;
                    // Only the chapters stream gets the normalized id; course, studies, actions
                    // and subscription use the raw holder value.
                    Flowable<RealmResults<Chapter>> chapters = store.observeChapters(StringUtils.normalizeId(id), Sort.ASCENDING, scheduler);
                    Flowable<RealmResults<UserStudy>> studies = store.observeUserStudy(id, null, scheduler);
                    int[] types = {16, 38};
                    Flowable actions = RealmQueryHelper.cacheQueryWithOrder(new StatsQueryFactory(12, store, id, types), store.realmProvider, id, null, null, scheduler);
                    Flowable progress = store.observeUserSubscription(scheduler, id);
                    // LATEST keeps only the newest refresh signal when downstream lags, so a burst
                    // of refreshes collapses instead of queueing.
                    BackpressureStrategy strategy = BackpressureStrategy.LATEST;
                    // combineLatest emits nothing until all six sources have emitted once, so the
                    // refresh subject must emit at least once before the screen gets any value;
                    // after that any change re-emits.
                    return Flowable.combineLatest(course, chapters, studies, actions, progress,
                            presenter.refreshSubject.toFlowable(strategy).subscribeOn(scheduler).observeOn(scheduler), new CombineFunctions(26));
                }
            case 8:
                {
                    Repositories repository = (Repositories) target;
                    ValueHolder courseHolder = (ValueHolder) argument;
                    ValueHolder companyHolder = (ValueHolder) input;
                    // The captured holder gives the course id and the incoming holder the
                    // organization id; all three streams use the repository's scheduler.
                    String courseId = (String) courseHolder.value;
                    RealmRepository store = repository.realmRepository;
                    Scheduler scheduler = repository.analyticsTracker;
                    // Emits once course, user and organization have each produced a value, and
                    // again whenever any of them changes.
                    return Flowable.combineLatest(store.observeCourse(scheduler, courseId), store.observeUser(scheduler),
                            store.observeOrganization(scheduler, (String) companyHolder.value),
                            new SwitchingCallbackAdapter(20, repository));
                }
            case 9:
                {
                    UploadManager manager = (UploadManager) target;
                    String first = (String) argument;
                    String second = (String) input;
                    // The captured string and the incoming string are passed in that order as the
                    // two parameters of the picture notification call.
                    return manager.api.notifyFirebaseUserPicture(first, second);
                }
            case 10:
                {
                    IntegrationsStore repository = (IntegrationsStore) target;
                    String companyId = (String) argument;
                    LandingPageSettingsResponse response = (LandingPageSettingsResponse) input;
                    RealmModelMapper store = repository.realmSaveRepository;
                    // Hands the captured company id and the incoming landing page response to a
                    // MultiTaskRunner write wrapped by fromRealmOnIo.
                    return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(22, store, companyId, response));
                }
            case 11:
                {
                    CourseRepository repository = (CourseRepository) target;
                    List list = (List) argument;
                    // The list is copied before the deferred transaction runs, so later changes to
                    // the caller's list do not reach it; the stream input is ignored.
                    ArrayList copy = new ArrayList<>(list);
                    RealmModelMapper store = repository.dataStore;
                    return RealmQueryHelper.fromRealmOnIo(new RealmSyncTransaction(store, copy, 0));
                }
            case 12:
                {
                    String text = (String) argument;
                    CourseFragment item = (CourseFragment) target;
                    // Ignores the input and joins the captured text with the fragment's id.
                    return StringUtils.joinKeys(text, item.id);
                }
            default:
                {
                    TaskSyncManager repository = (TaskSyncManager) target;
                    Task task = (Task) argument;
                    String answer = (String) input;
                    // The answer is set on the captured task before its request form is read and
                    // submitted, and applying again overwrites the previous answer on that same
                    // task.
                    task.setAnswer(answer);
                    ActionRequestForm form = task.getActionRequestForm();
                    return repository.actionsApi.studyAnswered(form);
                }
        }
    }

    /**
     * Shortcut for case 12; the argument comes first here, unlike the general constructor.
     */
    public ActionMapper(String argument, CourseFragment target) {
        caseId = 12;
        this.argument = argument;
        this.target = target;
    }
}
