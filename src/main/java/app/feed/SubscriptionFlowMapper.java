/*
 * Turns a MappingContext into a reactive chain over its subscriptions. Kind 0 starts from an
 * Observable: ItemRefresher kind 0 maps the subscriptions and MappingFunction(1) flattens the
 * result. Each element is then reported through ValueDispatcher with the first subject, and the
 * gathered list passes through LambdaDispatcher and SwitchingCallbackAdapter. Other kinds start
 * from a Flowable, map with ItemRefresher kind 1 and hand off to ChapterStreamMapper with both
 * subjects.
 */
package app.feed;

import app.chapter.ChapterStreamMapper;
import app.dispatch.LambdaDispatcher;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.util.ValueDispatcher;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

public final class SubscriptionFlowMapper implements Function {
	public final int kind;
	public final CourseListMapper owner;
	/**
	 * Given to ValueDispatcher in kind 0 and to ChapterStreamMapper otherwise; second goes to
	 * LambdaDispatcher or ChapterStreamMapper.
	 */
	public final BehaviorSubject first;
	public final BehaviorSubject second;

	public SubscriptionFlowMapper(CourseListMapper coursesRepository, BehaviorSubject refreshSignalSubject, BehaviorSubject predicateSubject, int kind) {
		this.kind = kind;
		this.owner = coursesRepository;
		this.first = refreshSignalSubject;
		this.second = predicateSubject;
	}

	@Override
	public final Object apply(Object o) {
		int i = this.kind;
		final CourseListMapper courseRepository = this.owner;
		switch (i) {
		case 0: {
			final CourseListMapper.MappingContext mappingContext1 = (CourseListMapper.MappingContext)o;
			courseRepository.getClass();
			final Observable observable = Observable.just(mappingContext1.subscriptions);
			final ItemRefresher theChosen3 = new ItemRefresher(courseRepository, mappingContext1, 0);
			final Observable observable2 = observable.map(theChosen3);
			final MappingFunction theChosen = new MappingFunction(1);
			// MappingFunction(1) must return an Iterable; each of its items is emitted separately.
			final Observable observable4 = observable2.flatMapIterable(theChosen);
			final ValueDispatcher theChosen1 = new ValueDispatcher(13, this.first);
			// Each element passes the consumer; the elements are then gathered into one list again.
			final Observable observableChain = observable4.doOnNext(theChosen1);
			final LambdaDispatcher theChosen2 = new LambdaDispatcher(15, courseRepository, mappingContext1, this.second);
			// Observable.just completes after its one value, so toList emits a single list once
			// every element has passed the consumer; toFlowable turns that list into a Flowable
			// for the flatMap.
			return observableChain.toList().toFlowable().flatMap(theChosen2)
				.map(new SwitchingCallbackAdapter(12, mappingContext1));
		}
		default: {
			final BehaviorSubject subject = this.first;
			final BehaviorSubject subject2 = this.second;
			final CourseListMapper.MappingContext mappingContext2 = (CourseListMapper.MappingContext) o;
			courseRepository.getClass();
			final io.reactivex.Flowable observable8 = io.reactivex.Flowable.just(mappingContext2.subscriptions);
			final ItemRefresher theChosen1 = new ItemRefresher(courseRepository, mappingContext2, 1);
			final io.reactivex.Flowable observable10 = observable8.map(theChosen1);
			final ChapterStreamMapper theChosen = new ChapterStreamMapper(courseRepository, subject, mappingContext2, subject2, 10);
			final io.reactivex.Flowable observable11 = observable10.flatMap(theChosen);
			return observable11;
		}
		}
	}
}
