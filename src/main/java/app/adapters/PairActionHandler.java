/*
 * Turns Apollo GraphQL responses into data-store writes for CourseRepository when the write needs
 * two key parts. Each instance holds the repository, a prefix, a suffix and a fixed caseId. Most
 * branches join prefix and suffix with StringUtils.joinKeys into one key, though some pass them to
 * the task separately. accept stores a query timestamp under the joined key and subscribes at
 * once. apply returns an Observable built by RealmQueryHelper.fromRealmOnIo. Case 3 runs four
 * syncs on the executor and zips their results into one.
 */
package app.adapters;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.config.CacheTransaction;
import app.config.ChapterContentSync;
import app.config.RealmModelMapper;
import app.config.PostCountWriter;
import app.config.QueryTimestampTransaction;
import app.config.RealmQueryHelper;
import app.config.RealmWriteAction;

import com.apollographql.apollo.api.Response;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ContentSyncTask;

import app.subscriptions.ChaptersForCourseChangesSubscription;
import app.subscriptions.McStatChangesSubscription;
import app.subscriptions.PostCountChangesSubscription;

import app.util.StringUtils;

import app.graphql2.ActiveSubQuery;
import app.graphql2.ChaptersForCourseChangesQuery;
import app.graphql2.ChaptersForCourseQuery;
import app.graphql2.PostCountQuery;

import app.combiners.Combiner;

import callbacks2.MultiTaskRunner;

import java.util.List;
import java.util.concurrent.ExecutorService;

// Response handlers for CourseRepository that carry two key parts; caseId selects the branch that runs.
public final class PairActionHandler implements Function, Consumer {
    public final CourseRepository dependencies;
    /**
     * The first key part: it is passed before suffix to joinKeys and to most tasks.
     */
    public final String prefix;
    public final int caseId;
    /**
     * The second key part. Note the constructor takes prefix, suffix, caseId in that order, which
     * is not the order of the fields.
     */
    public final String suffix;
    public PairActionHandler(CourseRepository dependencies, String prefix, String suffix, int caseId) {

        this.caseId = caseId;
        this.dependencies = dependencies;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * Both branches store the response's queryTimestamp under joinKeys(prefix, suffix). Case 0
     * reads it from the chapter-changes query and every other caseId reads it from the full
     * chapters query.
     */
    @Override
    public void accept(Object param) {
        int caseId;
        String suffix;
        String prefix;
        caseId = this.caseId;
        suffix = this.suffix;
        prefix = this.prefix;
        switch (caseId) {

            case 0:

                String key = StringUtils.joinKeys(prefix, suffix);
                double queryTime = ((ChaptersForCourseChangesQuery.Data) ((Response) param).data()).getChaptersForCourseChanges.queryTimestamp;
                RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction(key, queryTime, 0)).subscribe();

                break;

            default:

                // key and queryTime were declared in case 0, and one switch block shares a single
                // scope, so this branch reassigns them instead of declaring new ones.
                key = StringUtils.joinKeys(prefix, suffix);
                queryTime = ((ChaptersForCourseQuery.ChaptersForCourseData) ((Response) param).data()).getChaptersForCourse2.queryTimestamp;
                RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction(key, queryTime, 0)).subscribe();
        }
    }

    @Override
    public Object apply(Object param) {
        int caseId;
        String suffix;
        String prefix;
        caseId = this.caseId;
        suffix = this.suffix;
        prefix = this.prefix;
        switch (caseId) {

            case 0: {

                // prefix comes before suffix here, as in case 5; only the trailing tag differs.
                return RealmQueryHelper.fromRealmOnIo(new RealmWriteAction(dependencies.dataStore, prefix, suffix, 1));
            }

            case 1: {

                // This is the only RealmWriteAction branch that passes suffix before prefix.
                return RealmQueryHelper.fromRealmOnIo(new RealmWriteAction(dependencies.dataStore, suffix, prefix, 3));
            }

            case 2: {

                PostCountChangesSubscription.ListenPostsCountsForSubscriptionChanges counts = ((PostCountChangesSubscription.Data) ((Response) param).data()).listenPostsCountsForSubscriptionChanges;
                int contributors = counts.contributors;
                String key = StringUtils.joinKeys(prefix, suffix);
                // The write receives contributors, the joined key and the posts count.
                // FieldExtractor with index 1 then maps from the original Response.
                return RealmQueryHelper.fromRealmOnIo(new PostCountWriter(contributors, key, counts.posts)).map(new FieldExtractor((Response) param,
                                                                                                                                        1));
            }

            case 3: {

                List mcStats = ((ActiveSubQuery.Data) ((Response) param).data()).getMcStatsForCourse;
                String mcStatsKey = StringUtils.joinKeys(prefix, suffix);
                RealmModelMapper dataStore = dependencies.dataStore;
                ExecutorService executor = dependencies.executor;
                // Each of the four syncs is put on the repository's executor with its own
                // subscribeOn, so they can run at the same time instead of one after another.
                io.reactivex.Observable mcStatsSync = RealmQueryHelper.fromRealmOnIo(new ChapterContentSync(dataStore, mcStatsKey, mcStats, 4)).subscribeOn(
                        io.reactivex.schedulers.Schedulers.from(executor));
                // The same response data is cast again so the studies, engagements and
                // subscription can be read from it.
                ActiveSubQuery.Data data = (ActiveSubQuery.Data) ((Response) param).data();
                List studies = data.getStudyForSubscription;
                String studiesKey = StringUtils.joinKeys(prefix, suffix);
                io.reactivex.Observable studiesSync = RealmQueryHelper.fromRealmOnIo(new ChapterContentSync(dataStore, studiesKey, studies, 3)).subscribeOn(
                        io.reactivex.schedulers.Schedulers.from(executor));
                // All three ChapterContentSync calls use the same joinKeys(prefix, suffix) value;
                // only the list and the trailing tag differ.
                String entriesKey = StringUtils.joinKeys(prefix, suffix);
                // zip waits for one item from each of the four streams and passes them to
                // Combiner(20). If any stream fails, the result fails, and if any completes
                // without emitting, zip emits nothing.
                return io.reactivex.Observable.zip(mcStatsSync, studiesSync,
                        RealmQueryHelper.fromRealmOnIo(new ChapterContentSync(dataStore, entriesKey, data.getEngagementsForSubscription, 2)).subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)),
                        RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dataStore, 27, data.getUserSubscription)).subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)),
                        new Combiner(20));
            }

            case 4: {

                // Takes the unwrapped changes object, not a Response response.
                ChaptersForCourseChangesQuery.GetChaptersForCourseChanges changes = (ChaptersForCourseChangesQuery.GetChaptersForCourseChanges) param;
                // The changes object goes to the task together with prefix and suffix as separate
                // values, not joined.
                return RealmQueryHelper.fromRealmOnIo(new ContentSyncTask(dependencies.dataStore, changes, prefix, suffix, 9));
            }

            case 5: {

                return RealmQueryHelper.fromRealmOnIo(new RealmWriteAction(dependencies.dataStore, prefix, suffix, 2));
            }

            case 6: {

                // Like case 4, param is not a Response here; it is a raw list.
                List items = (List) param;
                // The task receives suffix before the list and prefix after it, and the two are
                // not joined.
                return RealmQueryHelper.fromRealmOnIo(new ContentSyncTask(dependencies.dataStore, suffix, items, prefix, 7));
            }

            case 7: {

                String key = StringUtils.joinKeys(prefix, suffix);
                // param is ignored; only the joined key reaches the transaction.
                return RealmQueryHelper.fromRealmOnIo(new CacheTransaction(dependencies.dataStore, key, 5));
            }

            case 8: {

                McStatChangesSubscription.ListenMcStatsForCourseChanges mcStatChanges = ((McStatChangesSubscription.Data) ((Response) param).data()).listenMcStatsForCourseChanges;
                String key = StringUtils.joinKeys(prefix, suffix);
                // Unlike the key-first MultiTaskRunner calls, this one passes the changes payload
                // before the joined key.
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(23, dependencies.dataStore, mcStatChanges, key));
            }

            case 9: {

                ChaptersForCourseChangesSubscription.ListenChaptersForCourseChanges chapterChanges = ((ChaptersForCourseChangesSubscription.Data) ((Response) param).data()).listenChaptersForCourseChanges;
                // The chapter changes from the subscription go to the sync task with prefix and
                // suffix separate, and the work runs on the repository's executor.
                return RealmQueryHelper.fromRealmOnIo(new ContentSyncTask(dependencies.dataStore, chapterChanges, prefix, suffix, 12)).subscribeOn(io.reactivex.schedulers.Schedulers.from(dependencies.executor));
            }

            default: {

                PostCountQuery.PostsCounts counts = ((PostCountQuery.Data) ((Response) param).data()).getPostsCountsForSubscription;
                int contributors = counts.contributors;
                String key = StringUtils.joinKeys(prefix, suffix);
                // Same write as case 2, but fed from the post-count query, and its result is
                // returned without a FieldExtractor step.
                return RealmQueryHelper.fromRealmOnIo(new PostCountWriter(contributors, key, counts.posts));
            }
        }
    }

}
