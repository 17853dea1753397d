/*
 * An RxJava Function that chains SyncManager's endorsement, content and home-screen loading, with
 * the step picked by caseId. Case 0 fetches the stored user's endorsements and flatMaps them into
 * a new instance with case 1. Case 1 combines all content with the slug's filtered records and
 * hands each pair, with the endorsements, to a DispatchingMapper. Any other caseId expects a
 * ValueHolder with a query state id and opens a retried HomeScreenChanges subscription for the
 * slug.
 */
package app.apollo.retry;

import app.config.ContentRepository;

import app.adapters.CourseRepository;
import app.adapters.StringActionHandler;

import app.dispatch.DispatchingMapper;
import app.dispatch.RecordMapper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import app.reactive.ValueHolder;

import app.subscriptions.HomeScreenChangesQuery;

public final class QueryChainFunction implements Function {

	public final int caseId;
	public final SyncManager owner;
	public final String slug;

	public QueryChainFunction(final SyncManager owner, final String slug, final int caseId) {
		this.caseId = caseId;
		this.owner = owner;
		this.slug = slug;
	}

	@Override
	public final Object apply(final Object endorsementsObject) {
		final Observable result;
		switch (caseId) {
			case 0:
				final String userid = owner.preferences.getUserId();
				result = owner.courseRepository.fetchEndorsements(userid).flatMap(new QueryChainFunction(owner, slug, 1));
				break;
			case 1:
				final List endorsements = (List) endorsementsObject;
				final ContentRepository contentRepository = owner.contentRepository;
				// Once both content streams have emitted, combineLatest emits again whenever
				// either one does, so the dispatch can run many times.
				result = Observable.combineLatest(contentRepository.loadAll(),
						contentRepository.loadBySlug(slug)
										 .filter(new RecordMapper(8))
										 .map(new RecordMapper(12)),
						new RecordMapper(9))
								   .flatMap(new DispatchingMapper(owner, 2, endorsements));
				break;
			default:
				final ValueHolder slugHolder = (ValueHolder) endorsementsObject;
				final String rt = owner.preferences.getUserId();
				final String etag = (String) slugHolder.value;
				final CourseRepository repo = owner.courseRepository;
				final HomeScreenChangesQuery subscription = HomeScreenChangesQuery.builder()
						.userId(rt)
						.oldQueryStateId(etag)
						.organizationId(slug)
						.returnInitial(Boolean.TRUE)
						.build();
				// The subscription is wrapped in RetryingStream so that connection errors lead to
				// a delayed resubscribe instead of ending the stream.
				result = new RetryingStream<>(repo.apiClient.subscribe(subscription), "HomeScreenChanges").load()
						.flatMap(new StringActionHandler(repo, slug, 13));
		}
		return result;
	}
}
