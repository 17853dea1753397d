/*
 * An RxJava Function whose kind picks one of three ways to turn a ValueHolder into a stream, using
 * the FeedItemFactory's sources and the stored Scheduler. Kind 0 flat-maps the course source
 * through a ChangeLoader. Kind 1 runs a Realm query keyed by the held string and maps its results
 * with ChangeResultMapper. Every other kind streams Realm entries for the string, filters them,
 * and maps them with ChapterResultMapper.
 */
package app.feed;

import chapter.ChapterResultMapper;

import app.config.RealmQueryBuilder;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;

import dispatch.ChangeLoader;

import app.course.enroll.RxFunctions;

import io.reactivex.functions.Function;

import app.reactive.ValueHolder;

import io.reactivex.Scheduler;

public final class ChangeMapper implements Function {
    /**
     * Set once in the constructor; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final FeedItemFactory factory;
    public final Scheduler scheduler;

    public ChangeMapper(final FeedItemFactory factory, final Scheduler scheduler, final int kind) {
        this.kind = kind;
        this.factory = factory;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final Scheduler scheduler = this.scheduler;
        final FeedItemFactory factory = this.factory;
        switch (kind) {
            case 0: {
                final ValueHolder valueHolder = (ValueHolder) o;
                // The holder and the scheduler are handed to ChangeLoader, which is applied to
                // each item the course source emits.
                return factory.courseSource.observe(scheduler).flatMap(new ChangeLoader(factory, valueHolder, scheduler, 11));
            }
            case 1: {
                final ValueHolder valueHolder = (ValueHolder) o;
                factory.getClass();
                // The held value must be a String; any other type throws ClassCastException here.
                final String value = (String) valueHolder.value;
                final RealmRepository repository = factory.realmRepository;
                repository.getClass();
                // The same string goes both to the query builder and to the helper, together with
                // the repository's Realm configuration.
                return RealmQueryHelper.query(new RealmQueryBuilder(repository, value, 7), repository.realmConfig, value, scheduler).map(new ChangeResultMapper());
            }
            default: {
                final ValueHolder valueHolder = (ValueHolder) o;
                factory.getClass();
                final String value = (String) valueHolder.value;
                // ChapterResultMapper receives the whole holder, not just its string.
                return factory.realmRepository.streamEntries(scheduler, value).filter(new RxFunctions(10)).map(new ChapterResultMapper(valueHolder, 5));
            }
        }
    }
}
