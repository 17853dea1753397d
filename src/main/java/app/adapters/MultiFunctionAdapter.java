/*
 * Implements several RxJava and ExoPlayer callback interfaces in one class, with each method's
 * behaviour chosen by the kind given at construction, so the same kind number means unrelated
 * things in different methods. The one-argument apply unwraps Apollo responses, Realm results and
 * ValueHolder values, and builds search and chapter item lists, while test mostly checks that a
 * holder has a value. The two-argument apply joins program lists or builds a course snapshot from
 * a subscription plus the user's feature flags. fromBundle restores ExoPlayer track and ad state,
 * d and createExtractors supply extractors, and invoke forwards the stored eventTime and error to
 * an analytics listener.
 */
package app.adapters;

import com.google.common.collect.ImmutableList;

import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.mivetor.app.models.api.SearchResponse;
import com.mivetor.app.models.realm.TasksQueue;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.search.SearchData;
import com.mivetor.app.models.search.SearchWord;
import com.mivetor.app.presentation.main.ProgramViewModel;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.mivetor.app.view.search.SearchStateCombiner;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ListenerSet;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.stream.Collectors;

import app.course.ContentSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import app.graphql.RenameCompanyMutation;
import app.graphql.InviteCuratorMutation;
import app.graphql.DeleteCompanyMutation;

import app.subscriptions.ListenFileImportStatusChangesSubscription;
import app.graphql2.GetPublishOrganizationsQuery;
import app.util.CollectionUtils;
import app.reactive.ValueHolder;
import app.home.ItemFilter;
import app.details.CourseDetails;
import content.items.ChapterItem;
import content.items.ContentHeaderItem;
import content.items.ContentLinkItem;
import content.items.ContentQuizItem;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/** One class for several small functional callbacks; {@code kind} selects which one runs. */
public final class MultiFunctionAdapter implements Function, Predicate, io.reactivex.functions.Function3, io.reactivex.functions.BiFunction, ListenerSet.Event, com.google.android.exoplayer2.util.Consumer, com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference, ExtractorsFactory,
        com.google.android.exoplayer2.Bundleable.Creator {
    /**
     * Fixed per instance; each method switches on it independently, so a kind chosen for one
     * interface may fall to another method's default.
     */
    public final int kind;

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Used for the listener events: invoke passes eventTime and error unchanged to the
     * AnalyticsListener callback that kind selects.
     */
    public MultiFunctionAdapter(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, Exception error, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = error;
    }

    // The error a listener case reports.
    public com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime;
    /**
     * Set only by the three-argument constructor; with the one-argument constructor both fields
     * stay null.
     */
    public Exception error;

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            // Passes the list through with only a cast.
            case 0: return (List) arg;
            // Maps each organization in the response data through ModelMappers kind 2, which reads
            // its organization fragment, and collects the results into a new list in the same
            // order.
            case 1: return (((GetPublishOrganizationsQuery.Data) ((com.apollographql.apollo.api.Response) arg).data()).getOrganizationsOrCmpsAllowedToPublishTo).stream().map(new ModelMappers(2))
                    .collect(Collectors.toList());
            // Kinds 2 and 3 read the user from the toggleCourseEditor payload; kind 3 goes one
            // step further, to the invited-user fragment.
            case 2: return ((InviteCuratorMutation.InviteCuratorData) ((com.apollographql.apollo.api.Response) arg).data()).toggleCourseEditor.user;
            case 3: return ((InviteCuratorMutation.InviteCuratorData) ((com.apollographql.apollo.api.Response) arg).data()).toggleCourseEditor.user.fragments.userInvitedFragment;
            case 4: {
                final com.apollographql.apollo.api.Response response = (com.apollographql.apollo.api.Response) arg;
                return new Object();
            }
            case 5: return ((DeleteCompanyMutation.DeleteCompanyData) ((com.apollographql.apollo.api.Response) arg).data()).company;
            case 6: return ((ListenFileImportStatusChangesSubscription.Data) ((com.apollographql.apollo.api.Response) arg).data()).listenFileImportChanges.fragments.fileImportFragment;
            // Realm's first() throws when the results are empty; kind 8 covers that case by
            // wrapping null instead.
            case 7: return ((RealmResults) arg).first();
            case 8: {
                final RealmResults value = (RealmResults) arg;
                // An empty result becomes a holder with a null value rather than an error, so a
                // later test case checking value != null can drop it.
                if (value.size() == 0) {
                    return new ValueHolder<RealmObject>(null);
                } else {
                    return new ValueHolder<RealmObject>((RealmObject) value.first());
                }
            }
            case 9: {
                final ValueHolder<TasksQueue> value = (ValueHolder<TasksQueue>) arg;
                // Yields 0 when the holder is empty or the queue has no task list, otherwise the
                // task count, e.g. a queue of 3 tasks gives 3.
                return !((value.value == null) || (value.value.getTasks() == null)) ? value.value.getTasks().size() : 0;
            }
            case 10: {
                final User value = (User) arg;
                // The first flag is true only for exactly one company, e.g. two companies gives
                // false; the second is true when there are no pending companies.
                return Pair.create(value.getCompanies().size() == 1, value.getPendingCompanies().isEmpty());
            }
            case 11: {
                final SessionStateManager.SessionLockState value = (SessionStateManager.SessionLockState) arg;
                // Equivalent to assessmentLocked && !certificateLocked, so it is true only when
                // the assessment is locked and the certificate is not; kind 12 computes the same
                // value.
                return !(value.certificateLocked || !value.assessmentLocked);
            }
            case 12: {
                final SessionStateManager.SessionLockState value = (SessionStateManager.SessionLockState) arg;
                return !(value.certificateLocked || !value.assessmentLocked);
            }
            // Kinds 13 to 15 are true if any role passes the ItemFilter of kind 18, 19 or 20
            // respectively; an empty role list gives false.
            case 13: return (((User) arg).getRoles()).stream().anyMatch(new ItemFilter(18));
            case 14: return (((User) arg).getRoles()).stream().anyMatch(new ItemFilter(19));
            case 15: return (((User) arg).getRoles()).stream().anyMatch(new ItemFilter(20));
            case 16: return ((SearchResponse) arg).getResult();
            case 17: return ((SearchStateCombiner.QueryState) arg).state;
            case 18: {
                final kotlin.Pair observable = (kotlin.Pair) arg;
                final List<Object> items = new ArrayList<>();

                // Only the pair's second element is read: a holder of SearchData that may hold
                // null.
                final SearchData data = (SearchData) ((ValueHolder) observable.getSecond()).value;
                // A header is added only when there is at least one search word, then one link
                // item per word in list order, e.g. two words yield header, link, link.
                if (data != null && !CollectionUtils.isNullOrEmpty(data.getSearchWords())) {
                    items.add(new ContentHeaderItem());
                    for (SearchWord searchWord : data.getSearchWords()) {
                        final ContentLinkItem item = new ContentLinkItem();
                        item.label = searchWord.getSearchWord();
                        items.add(item);
                    }
                }
                // With no data or no words the list would be empty, so a single ContentQuizItem is
                // returned instead; the result is never empty.
                if (items.isEmpty()) {
                    items.add(new ContentQuizItem());
                }

                return items;
            }
            // Exact, case-sensitive membership test for the feature string.
            case 19: return ((User) arg).getFeatures().contains("show_explore_tab");
            case 20: {
                final List<Object> items = (List<Object>) arg;
                // Changes and returns the caller's own list, adding one ChapterItem only when it
                // is empty; a non-empty list comes back as it was.
                if (items.isEmpty()) {
                    items.add(new ChapterItem());
                }

                return items;
            }

            // All other kinds unwrap a string holder, and the result may be null.
            default: return ((ValueHolder<String>) arg).value;
        }
    }

    @Override
    public void release() {
        // Releasing this reference has no effect.
        return;
    }

    @Override
    public void accept(Object arg) {
        switch (kind) {
            // Kind 24 releases the given DRM session reference, then falls through to the default,
            // which only returns.
            case 24: ((com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference) arg).release();
            default: return;
        }
    }

    /**
     * Scores a codec by its name, for use as a sort key; kinds other than 21 give 1 for names
     * starting with OMX.google and 0 otherwise.
     */
    public int b(Object arg) {
        switch (kind) {
            case 21: {
                final com.google.android.exoplayer2.mediacodec.MediaCodecInfo info = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) arg;
                // Kind 21 gives 1 for names starting with OMX.google or c2.android, -1 for exactly
                // OMX.MTK.AUDIO.DECODER.RAW when the SDK level is below 26, else 0; e.g. that MTK
                // name on SDK 26 scores 0.
                return info.name.startsWith("OMX.google") || info.name.startsWith("c2.android") ? 1 : (Util.SDK_INT < 26 && info.name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? - 1 : 0;
            }
            default: return ((com.google.android.exoplayer2.mediacodec.MediaCodecInfo) arg).name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public boolean test(Object arg) {
        // Every kind except 2, 8 and 23 checks that a ValueHolder holds a non-null value; kinds 2
        // and 8 only check that the subscription itself is non-null, and kind 23 that a list has
        // items.
        switch (kind) {
            case 0: return ((ValueHolder<?>) arg).value != null;
            case 1: return ((ValueHolder<?>) arg).value != null;
            case 2: return ((UserSubscriptionData) arg) != null;
            case 4: return ((ValueHolder<?>) arg).value != null;
            case 5: return ((ValueHolder<?>) arg).value != null;
            case 6: return ((ValueHolder<?>) arg).value != null;
            case 7: return ((ValueHolder<?>) arg).value != null;
            case 8: return ((UserSubscriptionData) arg) != null;
            case 9: return ((ValueHolder<?>) arg).value != null;
            case 10: return ((ValueHolder<?>) arg).value != null;
            case 13: return ((ValueHolder<?>) arg).value != null;
            case 14: return ((ValueHolder<?>) arg).value != null;
            case 15: return ((ValueHolder<?>) arg).value != null;
            case 16: return ((ValueHolder<?>) arg).value != null;
            case 17: return ((ValueHolder<?>) arg).value != null;
            case 18: return ((ValueHolder<?>) arg).value != null;
            case 19: return ((ValueHolder<?>) arg).value != null;
            case 20: return ((ValueHolder<?>) arg).value != null;
            case 21: return ((ValueHolder<?>) arg).value != null;
            case 22: return ((ValueHolder<?>) arg).value != null;
            // An empty list fails the filter; a null list throws NullPointerException.
            case 23: return !((List<?>) arg).isEmpty();
            case 24: return ((ValueHolder<?>) arg).value != null;
            case 25: return ((ValueHolder<?>) arg).value != null;
            case 26: return ((ValueHolder<?>) arg).value != null;
            case 27: return ((ValueHolder<?>) arg).value != null;
            default:
                ValueHolder<?> item = (ValueHolder<?>) arg;
                return item.value != null;
        }
    }

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 26: {
                // Keys are base-36 strings of small integers, so Integer.toString(0, 36) is "0"
                // and Integer.toString(1, 36) is "1"; formats are read from "0" and the group id
                // from "1".
                final ArrayList formatBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                final ImmutableList tracks;
                // A missing format list gives a group with no formats, and a missing id gives the
                // empty string.
                if (formatBundles == null) {
                    tracks = ImmutableList.of();
                } else {
                    tracks = com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(com.google.android.exoplayer2.Format.CREATOR, formatBundles);
                }
                final String id = bundle.getString(Integer.toString(1, 36), "");
                return new TrackGroup(id, (com.google.android.exoplayer2.Format[]) tracks.toArray(new com.google.android.exoplayer2.Format[0]));
            }
            case 27: {
                final ArrayList playlists = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing list restores an empty TrackGroupArray; otherwise each bundle is
                // restored through TrackGroup.CREATOR, keeping their order.
                return playlists == null ? new TrackGroupArray()
                        : new TrackGroupArray((TrackGroup[]) com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(TrackGroup.CREATOR, playlists).toArray(new TrackGroup[0]));
            }
            case 28: {
                final ArrayList<Bundle> adGroupBundleList =
                    bundle.getParcelableArrayList(Integer.toString(1, 36));
                final com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[] adGroups =
                    adGroupBundleList == null
                        ? new com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[0]
                        : new com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[adGroupBundleList.size()];
                if (adGroupBundleList != null) {
                    for (int i = 0; i < adGroupBundleList.size(); i++) {
                        adGroups[i] = com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup.CREATOR.fromBundle(adGroupBundleList.get(i));
                    }
                }
                final long adGroupTimesUs = bundle.getLong(Integer.toString(2, 36), 0L);
                final long contentDurationUs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                final int adResumePositionUs = bundle.getInt(Integer.toString(4, 36));
                // The returned state is rebuilt by AdPlaybackState.CREATOR from the whole bundle.
                return com.google.android.exoplayer2.source.ads.AdPlaybackState.CREATOR.fromBundle(bundle);
            }
            default: {
                final long timeUs = bundle.getLong(Integer.toString(0, 36));
                final int count = bundle.getInt(Integer.toString(1, 36), -1);
                final ArrayList<Uri> uriList = bundle.getParcelableArrayList(Integer.toString(2, 36));
                final int[] states = bundle.getIntArray(Integer.toString(3, 36));
                final long[] durationsUs = bundle.getLongArray(Integer.toString(4, 36));
                final long contentResumeOffsetUs = bundle.getLong(Integer.toString(5, 36));
                final boolean isServerSideInserted = bundle.getBoolean(Integer.toString(6, 36));
                // Every other kind restores an AdGroup through AdGroup.CREATOR from the whole
                // bundle.
                return com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
            }
        }
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        switch (kind) {
            default: return createExtractors();
        }
    }

    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        switch (kind) {
            // Builds a new array holding one new WavExtractor on each call.
            default: return new com.google.android.exoplayer2.extractor.Extractor[] { new com.google.android.exoplayer2.extractor.wav.WavExtractor() };
        }
    }

    /**
     * Looks up an extractor constructor by reflection, so the extension classes need only be
     * present at run time; a missing class throws ClassNotFoundException to the caller.
     */
    public Constructor d() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        switch (kind) {
            // Calls the static isAvailable by reflection and returns the extractor's int-argument
            // constructor only when it yields TRUE, otherwise null.
            case 3:
                // The FLAC extractor is only offered when its native library can be loaded.
                return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(null))
                        ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                        .asSubclass(com.google.android.exoplayer2.extractor.Extractor.class).getConstructor(int.class) : null;
            default:
                // Every other kind returns the no-argument constructor of the MIDI extractor
                // class.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                        .asSubclass(com.google.android.exoplayer2.extractor.Extractor.class).getConstructor();
        }
    }

    @Override
    public Object apply(Object o, Object o2, Object o3) {
        final ValueHolder first = (ValueHolder) o;
        final ValueHolder second = (ValueHolder) o2;
        return new Pair<>((String) first.value, (String) second.value);
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 0 to 2 choose the audio sink, audio codec or video codec error callback; every
        // other kind reports a DRM session manager error.
        switch (kind) {
            case 0:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onAudioSinkError(this.eventTime, this.error);
                return;
            case 1:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onAudioCodecError(this.eventTime, this.error);
                return;
            case 2:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onVideoCodecError(this.eventTime, this.error);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).onDrmSessionManagerError(this.eventTime, this.error);
                return;
        }
    }

    @Override
    public Object apply(Object o, Object o2) {
        switch (kind) {
            // The program search (SearchCallback kind 0): the user's programs that match the
            // query, then the explore programs that match it (empty without the explore tab).
            case 20: {
                // A new list is built so neither input is changed; the first list's rows come
                // first, e.g. 2 and 3 rows give 5 in that order.
                final List<Object> rows = new ArrayList<>((List<Object>) o);
                rows.addAll((List<Object>) o2);
                return rows;
            }
            case 11: {
                final UserSubscriptionData subscription = (UserSubscriptionData) o;
                final User user = (User) o2;

                // assessments
                boolean isManualReview = user.getFeatures().contains("course-manualReviews");
                boolean isAssessment = user.getFeatures().contains("action-assessment");
                boolean isCertificate = user.getFeatures().contains("action-certificate");
                boolean isScorm = ContentSource.fromValue(subscription.getCourseType()) == ContentSource.SCORM;
                // Argument order must match the CourseSnapshot constructor; the boolean after the
                // retake permission is true only when the retake maximum is exactly 99999, and
                // hasAssessments is passed negated, so a course with assessments gets false there.
                return new CourseDetails.CourseSnapshot(
                    subscription.getChapterUnlocked(),
                    subscription.getLanguage(),
                    subscription.getTitleEnglish(),
                    subscription.getDifficulty(),
                    subscription.getCategory(),
                    subscription.isDisableWorkbook(),
                    subscription.isAllowMediaDownload(),
                    subscription.getDenyContentCopy(),
                    subscription.getPassingGradeValue(),
                    subscription.isShowActionAssessmentsResultsPerAction(),
                    subscription.getCanRetakeActionAssessments(),
                    subscription.getMaxActionAssessmentsRetakesOrZero() == 99999,
                    subscription.getMaxActionAssessmentsRetakesOrZero(),
                    subscription.getSkills(),
                    subscription.getCpeHours(),
                    subscription.getGraduationGrade(),
                    !subscription.getHasAssessmentsOrFalse(),
                    subscription.isManualReviewsEnabled(),
                    isManualReview,
                    isAssessment,
                    isCertificate,
                    isScorm
                );
            }

            // Every other kind pairs a program view model with a boolean, both passed through
            // unchanged.
            default: return Pair.create((ProgramViewModel) o, (Boolean) o2);
        }

    }

}
