/*
 * Drives a SyncManager's user session, with caseId picking the branch in both accept and apply.
 * Consumer case 1 rebuilds the Apollo client with the session's bearer token and starts syncing.
 * When the user is signed in, it also opens badge and settings fetches and three retried change
 * subscriptions. Consumer case 0 handles each emitted User: it chooses the active subscription
 * slug and, when the slug changes, replaces the per-slug group of streams. The function cases
 * fetch user data, open the home-screen stream for a content id, or wrap a dispatcher as a
 * Completable. Shared state lives on the owner.
 */
package app.apollo.retry;

import app.forms.AccountSwitcher;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.subscription.SubscriptionConnectionParams;
import com.apollographql.apollo.subscription.SubscriptionConnectionParamsProvider;
import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.queue.ProgressTickTask;
import com.mivetor.app.models.realm.User;

import app.config.ClientDataLoader;
import app.config.ContentRepository;

import app.adapters.ActionHandler;
import app.adapters.CourseRepository;
import app.adapters.ResultMapper;

import app.dispatch.CallbackDispatcher;
import app.dispatch.RecordMapper;
import dispatch.SyncCombiner;

import app.events.IntegerSignal;
import app.events.LoginErrorSignal;
import app.events.StringResultSignal;

import filters.ResponseFilter;

import app.members.companymembers.MultiActionFunction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.RealmList;
import io.realm.Sort;

import app.reactive.ValueHolder;

import app.subscriptions.AuthChangesQuery;
import app.subscriptions.OtherUserChangesSubscription;
import app.subscriptions.UserChangesSubscription;

import app.util.ActivityRouter;
import app.util.StringUtils;

/**
 * One caseId selects a branch in both accept and apply, so an instance's effect depends on where
 * it is passed: a flatMap calls apply, while a subscribe calls accept.
 */
public final class UserSessionHandler implements Consumer, Function {

	public final int caseId;
	public final SyncManager owner;

	public UserSessionHandler(SyncManager owner, int caseId) {
		this.caseId = caseId;
		this.owner = owner;
	}

	@Override
	public void accept(final Object obj) {
		switch (caseId) {
			case 0:
				final User user = (User) obj;
				// Users without a profile are skipped entirely, with no signals and no slug
				// change.
				if (user.getProfile() != null) {
					// The owner's initialized flag makes the user id and timezone signals fire
					// only for the first user with a profile.
					if (!owner.initialized) {
						final String userId = user.getId();
						final ValueHolder<String> userIdHolder = new ValueHolder<>(userId);
						StringResultSignal.subject.onNext(userIdHolder);
						final Integer status = user.getProfile().getTimezone();
						IntegerSignal.subject.onNext(status);
						owner.initialized = true;
					}

					String currentSubscription = user.getProfile().getCurrentSubscription();
					final RealmList<String> subscriptions = user.getSubscriptions();
					// An empty list clears both the stored slug and the chosen one, so the
					// equality check below cannot return early and the null path runs.
					if (subscriptions.isEmpty()) {
						owner.currentSlug = null;
						currentSubscription = null;
					} else {
						// A profile slug that is missing from the list is replaced by the list's
						// first entry. With current a-1 and list b-2, c-3 the loop picks b-2,
						// because no entry can equal a slug that is absent.
						if (!subscriptions.contains(currentSubscription)) {
							for (final String subscription : subscriptions) {
								if (!subscription.equals(currentSubscription)) {
									currentSubscription = subscription;
									break;
								}
							}
						}
					}

					// Returning here also skips the LoginErrorSignal update at the end.
					if (!TextUtils.isEmpty(owner.currentSlug) && owner.currentSlug.equals(currentSubscription)) {
						//same content slug subscription
						return;
					}
					owner.currentSlug = currentSubscription;
					//Unsubscribe from existing subscription
					if (owner.slugSubscriptions != null) {
						owner.slugSubscriptions.dispose();
						owner.slugSubscriptions = null;
					}
					owner.slugSubscriptions = new CompositeDisposable();
					owner.disposables.add(owner.slugSubscriptions);
					final MultiActionFunction errorHandler = owner.errorHandler;
					final MultiActionFunction nextHandler = owner.nextHandler;
					final AccountSwitcher accountSwitcher = owner.accountSwitcher;
					// A slug without a second hyphen-separated part only switches the account.
					// Both abc and abc- split into one element, because split drops trailing empty
					// strings.
					if (currentSubscription == null || currentSubscription.split("-").length <= 1) {
						owner.disposables.add(accountSwitcher.setSubscription(currentSubscription)
								.subscribe(nextHandler, errorHandler));
					} else {
						final String courseId = StringUtils.firstPart(currentSubscription);
						final String accountId = StringUtils.secondPart(currentSubscription);
						owner.disposables.add(accountSwitcher.setSubscription(currentSubscription)
								.subscribe(nextHandler, errorHandler));

						final ProgressTickTask progressTickTask = new ProgressTickTask(courseId, accountId);
						owner.deviceInfoProvider.enqueueTask(progressTickTask);

						// Once both have emitted, SyncCombiner combines chapters and endorsements
						// for this slug whenever either one emits. Because it is held in
						// slugSubscriptions, it ends on the next slug change.
						owner.slugSubscriptions.add(Flowable.combineLatest(
								owner.realmRepository.observeChapters(
										StringUtils.secondPart(currentSubscription),
										Sort.ASCENDING,
										owner.scope)
										.filter(new RecordMapper(1)),
								owner.realmRepository.observeEndorsements(owner.scope, currentSubscription)
										.filter(new RecordMapper(2)),
								new SyncCombiner(owner, currentSubscription, courseId, accountId, 1))
								.subscribe(nextHandler, errorHandler));

						final String pageId = owner.preferences.getUserId();
						final String accountRole = StringUtils.secondPart(currentSubscription);
						final String courseId1 = StringUtils.firstPart(currentSubscription);

						final ContentRepository contentRepository = owner.contentRepository;
						// zip waits for one item from each of the three sources per emission.
						// ChapterQueryFunction case 2 casts what RecordMapper(3) builds to
						// SyncManager.SyncResult, and switchMap drops an unfinished update when a
						// newer item arrives.
						final Observable loadingStream = Observable.zip(Observable.fromCallable(
								new ClientDataLoader(contentRepository, currentSubscription, 9)),
								contentRepository.loadForAccount(accountRole),
								owner.sourceProvider.load(currentSubscription),
								new RecordMapper(3))
								.switchMap(new ChapterQueryFunction(owner, courseId1, accountRole, 2));

						// The steps run in order. First the zipped course data is replaced by this
						// class's apply case 0, which fetches user data. Then QueryChainFunction
						// case 0 loads endorsements and content, and finally ChapterQueryFunction
						// case 3 reloads the source.
						owner.slugSubscriptions.add(Observable.zip(owner.courseRepository.fetchCompanyUserCourse(
								accountRole,
								courseId1,
								pageId), loadingStream, new RecordMapper(4))
								.flatMap(new UserSessionHandler(owner, 0))
								.flatMap(new QueryChainFunction(owner, currentSubscription, 0))
								.flatMap(new ChapterQueryFunction(owner, courseId1, accountRole, 3))
								.doOnError(new MultiActionFunction(7))
								.doOnNext(new CourseSyncConsumer(owner,
										currentSubscription,
										courseId1,
										accountRole,
										pageId))
								.subscribe(nextHandler,
										errorHandler));

						// Account changes are deduplicated and passed to apply case 1, which casts
						// each item to String, so RecordMapper(10) must yield one. switchMap
						// closes the previous home-screen stream when the content id changes.
						owner.slugSubscriptions.add(accountSwitcher.observeChanges(owner.scope)
								.filter(new RecordMapper(6))
								.distinctUntilChanged()
								.map(new RecordMapper(10))
								.toObservable()
								.switchMap(new UserSessionHandler(owner, 1))
								.subscribe(nextHandler, errorHandler));
					}

					// The slug is published only when it differs from the last one recorded, and
					// the record is updated either way.
					if (!ActivityRouter.objectsEqual(LoginErrorSignal.lastError, currentSubscription)) {
						final ValueHolder<String> userIdHolder = new ValueHolder<>(currentSubscription);
						LoginErrorSignal.subject.onNext(userIdHolder);
					}
					LoginErrorSignal.lastError = currentSubscription;
				}
				break;
			case 1:
				final CourseRepository repo = owner.courseRepository;
				// Locking the repository keeps concurrent rebuilds of apiClient from interleaving.
				// The client is rebuilt with an Authorization header of Bearer followed by the
				// access token, and its subscription manager is then started.
				synchronized (repo) {
					final SubscriptionConnectionParams headerMap = new SubscriptionConnectionParams();
					final String
							auth =
							String.format("Bearer %s", repo.appRepository.session.getAccessToken());
					headerMap.put("Authorization", auth);
					ApolloClient apiClient = repo.apiClient;
					repo.apiClient = apiClient.newBuilder()
												 .subscriptionConnectionParams(
														 new SubscriptionConnectionParamsProvider.Const(headerMap))
												 .subscriptionTransportFactory(repo.schedulerProvider)
												 .build();
					repo.apiClient.getSubscriptionManager().start();
				}
				owner.deviceInfoProvider.startSync();
				final UserSessionHandler sessionHandler = owner.sessionHandler;
				owner.disposables.add(owner.realmRepository.observeUser(owner.scope).subscribe(sessionHandler,
						owner.loginErrorHandler));
				if (owner.userSignedIn) {
					owner.disposables.add(repo.fetchUserBadges(owner.preferences.getUserId())
							.doOnError(
									new MultiActionFunction(3))
							.subscribe(
									owner.nextHandler,
									owner.loginErrorHandler));

					owner.disposables.add(repo.fetchSettings(owner.preferences.getUserId())
							.doOnError(
									new MultiActionFunction(4))
							.subscribe(
									owner.nextHandler,
									owner.loginErrorHandler));

					// These subscriptions read repo.apiClient after the rebuild above, so they
					// carry the new header. Each RetryingStream keeps its own retry count and puts
					// its name into error reports.
					owner.disposables.add(new RetryingStream<>(repo.apiClient.subscribe(
							UserChangesSubscription.builder()
									.userId(owner.preferences.getUserId())
									.build()), "UserChanges").load()
							.flatMap(new ActionHandler(repo, 6))
							.subscribe(owner.nextHandler, owner.errorHandler));

					owner.disposables.add(new RetryingStream<>(repo.apiClient.subscribe(
							OtherUserChangesSubscription.builder()
									.userId(owner.preferences.getUserId())
									.build()), "OtherUserChanges").load()
							.filter(new ResponseFilter(13))
							.flatMap(new ActionHandler(repo, 1))
							.subscribe(owner.nextHandler, owner.errorHandler));

					owner.disposables.add(new RetryingStream<>(repo.apiClient.subscribe(
							AuthChangesQuery.builder().build()),
							"AuthChanges").load()
							.flatMap(new ResultMapper(24))
							.subscribe(owner.nextHandler, owner.errorHandler));
				}
				break;
			default:
				final SharedPreferences changes = owner.preferences.preferences;
				changes.edit().putInt("migrationNumber", 104).apply();
				break;
		}
	}

	@Override
	public Object apply(final Object obj) throws Exception {
		final Object result;
		switch (caseId) {
			case 0:
				final String user = owner.preferences.getUserId();
				result = owner.fetchUserData(user, false);
				break;
			case 1:
				final String contentId = (String) obj;
				final ContentRepository contentRepository = owner.contentRepository;
				final ClientDataLoader session = new ClientDataLoader(contentRepository, contentId, 14);
				// fromCallable runs the ClientDataLoader on each subscription. QueryChainFunction
				// case 2 casts the mapped item to a ValueHolder holding a String, so
				// RecordMapper(11) must produce one.
				result = Observable.fromCallable(session)
								   .map(new RecordMapper(11))
								   .flatMap(new QueryChainFunction(owner, contentId, 2));
				break;
			default:
				final ExploreBundlesData exploreBundlesData = (ExploreBundlesData) obj;
				final CallbackDispatcher work = new CallbackDispatcher(owner, 4, exploreBundlesData);
				result = Completable.fromAction(work);
		}
		return result;
	}
}
