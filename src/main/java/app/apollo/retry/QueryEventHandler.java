/*
 * Side-effect callbacks for RetryingQuery's pipeline, one per caseId, that share the owner's
 * CompositeDisposable to manage a response timer. Case 0 runs on subscribe and starts the timer.
 * The timer's single tick runs the default case, which publishes an ActionRetrySignal. Case 1
 * handles each response: it clears the timer, then turns GraphQL errors into a GraphQlException
 * and otherwise publishes a QuerySuccessSignal. Cases 2 to 4 run on the final error: they clear
 * the timer, publish an ActionResultSignal and send an error report.
 */
package app.apollo.retry;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;

import app.events.ActionResultSignal;
import app.events.ActionRetrySignal;
import app.events.QuerySuccessSignal;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import logging.Reporter;

import app.reactive.ValueHolder;

import reporting.Report;

/**
 * Callbacks used by RetryingQuery.load(), chosen by caseId.
 */
public final class QueryEventHandler implements Consumer {

	public final int caseId;
	public final RetryingQuery owner;

	public QueryEventHandler(RetryingQuery owner, int caseId) {
		this.caseId = caseId;
		this.owner = owner;
	}

	@Override
	public final void accept(final Object arg0) throws GraphQlException {
		switch (caseId) {
			case 0:
				// Emits once after 10 seconds unless cleared by a response or an error
				final Disposable timer = Observable.intervalRange(0L, 1L, 10L, 10L, TimeUnit.SECONDS).doOnNext(
						new QueryEventHandler(owner, 5)).subscribe();
				// The timer is kept in the owner's disposables so that case 1, case 2 or disposal
				// of the query stream stops it before it fires.
				owner.disposables.add(timer);
				break;
			case 1:
				final Response response = (Response) arg0;
				owner.disposables.dispose();
				if (response.hasErrors()) {
					// Throwing inside doOnNext turns this response into an error, which
					// RetryingQuery's retry operator may then retry.
					throw new GraphQlException(response.getErrors());
				}
				final ValueHolder<ApolloCall> valueHolder = new ValueHolder<>(owner.query);
				QuerySuccessSignal.subject.onNext(valueHolder);
				break;
			case 2:
				final Throwable t2 = (Throwable) arg0;
				owner.disposables.dispose();
				break;
			case 3:
				final Throwable t3 = (Throwable) arg0;
				final ValueHolder<ApolloCall> holder3 = new ValueHolder<>(owner.query);
				ActionResultSignal.subject.onNext(holder3);
				break;
			case 4:
				final Throwable t4 = (Throwable) arg0;
				final Report.ReportBuilder reportBuilder = new Report.ReportBuilder(
						new Exception(String.format("Error in Apollo query %s %s", owner.query.operation().name().name(),
								t4.getMessage())));
				reportBuilder.level = Report.Level.ERROR;
				Reporter.send(reportBuilder.build());
				break;
			default:
				final Long l5 = (Long) arg0;
				final ValueHolder<ApolloCall> holder5 = new ValueHolder<>(owner.query);
				ActionRetrySignal.subject.onNext(holder5);
				break;
		}
	}
}
