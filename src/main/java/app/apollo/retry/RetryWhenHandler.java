/*
 * The retryWhen handler of RetryingStream; case 0 receives the stream of errors and maps each
 * error through case 1. Case 1 answers connection-type failures with a timer, and the timer's tick
 * makes retryWhen resubscribe. Any other failure is reported and answered with an error, which
 * ends the stream.
 */
package app.apollo.retry;

import com.apollographql.apollo.exception.ApolloNetworkException;
import app.error.RequestException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.EOFException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import logging.Reporter;

import reporting.Report;

import com.apollographql.apollo.internal.subscription.ApolloSubscriptionException;

/**
 * Simple lambda wrapper
 */
public final class RetryWhenHandler implements Function {

	public final int caseId;
	public final RetryingStream owner;

	public RetryWhenHandler(RetryingStream owner, int caseId) {
		this.caseId = caseId;
		this.owner = owner;
	}

	@Override
	public final Object apply(final Object arg0) {
		switch (caseId) {
			case 0:
				final Observable errors = (Observable) arg0;
				return errors.flatMap(new RetryWhenHandler(owner, 1));
			default:
				final Throwable throwable = (Throwable) arg0;
				final Observable<Long> result;
				// Connection problems are retried after a growing delay of at most 32 seconds
				if (throwable instanceof ApolloSubscriptionException
						? throwable.getCause() instanceof EOFException
								|| throwable.getCause() instanceof SocketTimeoutException
						: throwable instanceof RequestException
								? throwable.getCause() == null || throwable.getCause() instanceof RequestException
								: throwable instanceof ApolloNetworkException) {
					// retryCount lives on the owning stream and is shared by all of its retries:
					// the first retry waits 2 s, the second 4 s, the fifth 10 s, and every retry
					// from the sixteenth on waits 32 s.
					result = Observable.timer(Math.min(owner.retryCount.incrementAndGet() * 2, 32), TimeUnit.SECONDS);
				} else {
					// The report includes the stream's name so that failures of different
					// subscriptions can be told apart; a missing cause adds an empty string.
					final Report.ReportBuilder reportBuilder = new Report.ReportBuilder(
							new SyncRequestException(String.format("%s %s %s",
									throwable.getMessage(), throwable.getCause() != null ?
											throwable.getCause().getMessage() :
											"", owner.name)));
					reportBuilder.level = Report.Level.ERROR;
					Reporter.send(reportBuilder.build());
					result = Observable.error(new SyncRequestException(throwable.getMessage()));
				}
				return result;
		}
	}
}
