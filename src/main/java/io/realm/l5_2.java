/*
 * Maps a UserStudy object onto a stored Row: every getter reads one column of the row held in
 * proxyState, and every setter writes one, using the column positions kept in columnInfo. w5
 * assigns proxyState and columnInfo from the context object in BaseRealm.s, so it has to run
 * before any accessor, because each accessor dereferences both fields. Setters take one of two
 * paths. While proxyState.b is set, they write through the object returned by row.i() and do
 * nothing unless proxyState.f is set. Otherwise they call q() on proxyState.e and write to the row
 * directly. The static schemaInfo lists the 32 persisted properties in the same order as the index
 * fields of a_2.
 */
package io.realm;

import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserStudyReminder;
import com.mivetor.app.models.realm.UserStudyReview;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;

/**
 * Overrides the UserStudy accessors so that values go to and from the row and not the superclass
 * fields. Implementing RealmObjectProxy lets another proxy reach this object's state through Q8,
 * as setReminder and setStudyReview do with their argument.
 */
public final class l5_2 extends UserStudy implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, and shared by all instances. Its property order
     * matches the order of the index fields in a_2.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in w5 from the context's c field by a cast, so a context holding any other
     * ColumnInfo subclass fails there with ClassCastException. Each accessor reads exactly one of
     * its index fields.
     */
    public l5_2.a_2 columnInfo;
    /**
     * Holds the realm reference e, the Row c, the flags b and f, and the name collection g. Every
     * accessor consults it, and Q8 hands it to other proxies.
     */
    public ProxyState<UserStudy> proxyState;
    /**
     * Cache for getRewardsSeen. It is null until the first call. setRewardsSeen never assigns it.
     */
    public RealmList<String> rewardsSeenList;

    public l5_2() {
        proxyState.c();
    }

    @Override
    public final ProxyState<?> Q8() {
        return proxyState;
    }

    @Override
    public final void w5() {
        // A second call returns here, so the first binding is kept even if the context object has
        // changed since.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row and column info come from the current object context
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (l5_2.a_2) context.c;
        this.proxyState = new ProxyState<UserStudy>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final long getCreatedAt() {
        proxyState.e.q();
        return proxyState.c.o(columnInfo.createdAtIndex);
    }

    @Override
    public final void setCreatedAt(long value) {
        // Shows the layout that each scalar setter shares. When b is set, the value goes through
        // row.i() together with row.M(). When b is clear, the realm's q() runs and the row is
        // written directly with r().
        if (proxyState.b) {
            // With b set and f clear, the value is dropped without any error. Callers cannot tell
            // from the return that nothing was stored.
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // The b path writes through the object from row.i(), passing the column index, row.M()
            // and the value. It never calls the realm's q(), unlike the other path.
            row.i().B(columnInfo.createdAtIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        // r() takes the long column index from columnInfo. The value lands in the createdAt column
        // because w5 filled the index fields from the context.
        proxyState.c.r(columnInfo.createdAtIndex, value);
    }

    @Override
    public final long realmGet$updatedAt() {
        proxyState.e.q();
        return proxyState.c.o(columnInfo.updatedAtIndex);
    }

    @Override
    public final void setUpdatedAt(long value) {
        // Same two-path structure as setCreatedAt, applied to updatedAtIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.updatedAtIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.updatedAtIndex, value);
    }

    @Override
    public final long getCreatedAtTree() {
        // Reads createdAtTreeIndex as a long, with no conversion.
        proxyState.e.q();
        return proxyState.c.o(columnInfo.createdAtTreeIndex);
    }

    @Override
    public final void setCreatedAtTree(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.createdAtTreeIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.createdAtTreeIndex, value);
    }

    @Override
    public final long getUpdatedAtTree() {
        // Reads updatedAtTreeIndex as a long.
        proxyState.e.q();
        return proxyState.c.o(columnInfo.updatedAtTreeIndex);
    }

    @Override
    public final void setUpdatedAtTree(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.updatedAtTreeIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.updatedAtTreeIndex, value);
    }

    @Override
    public final String getSubscriptionId() {
        // G() returns the string column. The schema does not mark this column required, so the
        // result can be null.
        proxyState.e.q();
        return proxyState.c.G(columnInfo.subscriptionIdIndex);
    }

    @Override
    public final void setSubscriptionId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // Null has to be routed to a separate call because D() receives the string itself.
            // Without this check, a null would be handed to the value path.
            if (value == null) {
                row.i().C(columnInfo.subscriptionIdIndex, row.M());
            } else {
                row.i().D(columnInfo.subscriptionIdIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            // On the direct path, B() receives only the column index. It is the same call
            // setAssessmentCorrect uses for a null Boolean.
            proxyState.c.B(columnInfo.subscriptionIdIndex);
        } else {
            proxyState.c.g(columnInfo.subscriptionIdIndex, value);
        }
    }

    @Override
    public final String realmGet$courseId() {
        // Reads courseIdIndex as a string; null is possible, as for subscriptionId.
        proxyState.e.q();
        return proxyState.c.G(columnInfo.courseIdIndex);
    }

    @Override
    public final void realmSet$courseId(String value) {
        // Same null-splitting structure as setSubscriptionId, on courseIdIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.courseIdIndex, row.M());
            } else {
                row.i().D(columnInfo.courseIdIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.courseIdIndex);
        } else {
            proxyState.c.g(columnInfo.courseIdIndex, value);
        }
    }

    @Override
    public final String realmGet$chapterId() {
        // Reads chapterIdIndex as a string.
        proxyState.e.q();
        return proxyState.c.G(columnInfo.chapterIdIndex);
    }

    @Override
    public final void realmSet$chapterId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.chapterIdIndex, row.M());
            } else {
                row.i().D(columnInfo.chapterIdIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.chapterIdIndex);
        } else {
            proxyState.c.g(columnInfo.chapterIdIndex, value);
        }
    }

    @Override
    public final String realmGet$actionId() {
        // Reads actionIdIndex as a string.
        proxyState.e.q();
        return proxyState.c.G(columnInfo.actionIdIndex);
    }

    @Override
    public final void realmSet$actionId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.actionIdIndex, row.M());
            } else {
                row.i().D(columnInfo.actionIdIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.actionIdIndex);
        } else {
            proxyState.c.g(columnInfo.actionIdIndex, value);
        }
    }

    @Override
    public final String getAnswer() {
        // Reads answerIndex. This column has neither the fourth nor the fifth schema flag set.
        proxyState.e.q();
        return proxyState.c.G(columnInfo.answerIndex);
    }

    @Override
    public final void setAnswer(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.answerIndex, row.M());
            } else {
                row.i().D(columnInfo.answerIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.answerIndex);
        } else {
            proxyState.c.g(columnInfo.answerIndex, value);
        }
    }

    @Override
    public final String getComment() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.commentIndex);
    }

    @Override
    public final void setComment(String value) {
        // Same two-path, null-splitting structure as the other string setters, applied to
        // commentIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.commentIndex, row.M());
            } else {
                row.i().D(columnInfo.commentIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.commentIndex);
        } else {
            proxyState.c.g(columnInfo.commentIndex, value);
        }
    }

    @Override
    public final String getThumbnail() {
        // Reads thumbnailIndex as a string.
        proxyState.e.q();
        return proxyState.c.G(columnInfo.thumbnailIndex);
    }

    @Override
    public final void setThumbnail(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.thumbnailIndex, row.M());
            } else {
                row.i().D(columnInfo.thumbnailIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.thumbnailIndex);
        } else {
            proxyState.c.g(columnInfo.thumbnailIndex, value);
        }
    }

    @Override
    public final int getSecondsSpent() {
        proxyState.e.q();
        // o() yields a long, and the cast keeps only its low 32 bits. A stored 4294967297 (2^32 +
        // 1) would come back as 1.
        return (int) proxyState.c.o(columnInfo.secondsSpentIndex);
    }

    @Override
    public final void setSecondsSpent(int value) {
        // The int argument is passed to B() or r(), like the long setters. Only the getter
        // narrows.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.secondsSpentIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.secondsSpentIndex, value);
    }

    @Override
    public final String getContentType() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.contentTypeIndex);
    }

    @Override
    public final void setContentType(String value) {
        // Same string setter structure, on contentTypeIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.contentTypeIndex, row.M());
            } else {
                row.i().D(columnInfo.contentTypeIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.contentTypeIndex);
        } else {
            proxyState.c.g(columnInfo.contentTypeIndex, value);
        }
    }

    @Override
    public final int getTries() {
        proxyState.e.q();
        // Narrows the stored long to int in the same way as getSecondsSpent.
        return (int) proxyState.c.o(columnInfo.triesIndex);
    }

    @Override
    public final void setTries(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.triesIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.triesIndex, value);
    }

    @Override
    public final int getSecondsUsed() {
        proxyState.e.q();
        // Narrows the stored long to int, like the other int getters.
        return (int) proxyState.c.o(columnInfo.secondsUsedIndex);
    }

    @Override
    public final void setSecondsUsed(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.secondsUsedIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.secondsUsedIndex, value);
    }

    @Override
    public final long getViewedAtFirst() {
        proxyState.e.q();
        // Reads viewedAtFirstIndex as a full long, with no narrowing.
        return proxyState.c.o(columnInfo.viewedAtFirstIndex);
    }

    @Override
    public final void setViewedAtFirst(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.viewedAtFirstIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.viewedAtFirstIndex, value);
    }

    @Override
    public final boolean isRetriesBlocked() {
        proxyState.e.q();
        // n() reads the column as a primitive boolean, so this getter cannot report a missing
        // value.
        return proxyState.c.n(columnInfo.retriesBlockedIndex);
    }

    @Override
    public final void setRetriesBlocked(boolean value) {
        // Boolean setters write through y() on the b path and j() on the direct path. They take a
        // primitive, so there is no null branch.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().y(columnInfo.retriesBlockedIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.j(columnInfo.retriesBlockedIndex, value);
    }

    @Override
    public final boolean isShared() {
        proxyState.e.q();
        // Reads sharedIndex through n().
        return proxyState.c.n(columnInfo.sharedIndex);
    }

    @Override
    public final void setShared(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().y(columnInfo.sharedIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.j(columnInfo.sharedIndex, value);
    }

    @Override
    public final boolean isViewed() {
        proxyState.e.q();
        // Reads viewedIndex through n().
        return proxyState.c.n(columnInfo.viewedIndex);
    }

    @Override
    public final void setViewed(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().y(columnInfo.viewedIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.j(columnInfo.viewedIndex, value);
    }

    @Override
    public final boolean isLikedByMe() {
        proxyState.e.q();
        // Reads likedByMeIndex through n().
        return proxyState.c.n(columnInfo.likedByMeIndex);
    }

    @Override
    public final void setLikedByMe(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().y(columnInfo.likedByMeIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.j(columnInfo.likedByMeIndex, value);
    }

    @Override
    public final Boolean getAssessmentCorrect() {
        proxyState.e.q();
        // t() is checked before n() because n() can only return true or false. When t() reports
        // the column, the getter returns null, and otherwise the primitive is boxed, so a column
        // holding false returns Boolean.FALSE.
        if (proxyState.c.t(columnInfo.isAssessmentCorrectIndex)) {
            return null;
        }
        return proxyState.c.n(columnInfo.isAssessmentCorrectIndex);
    }

    @Override
    public final void setAssessmentCorrect(Boolean value) {
        // A boxed Boolean allows null. Null uses the same C() and B() calls as the string setters,
        // and a value uses y() and j() as the primitive boolean setters do.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.isAssessmentCorrectIndex, row.M());
            } else {
                row.i().y(columnInfo.isAssessmentCorrectIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.B(columnInfo.isAssessmentCorrectIndex);
        } else {
            proxyState.c.j(columnInfo.isAssessmentCorrectIndex, value);
        }
    }

    @Override
    public final int getCommentsCount() {
        proxyState.e.q();
        // Narrows the stored long to int, like getSecondsSpent.
        return (int) proxyState.c.o(columnInfo.commentsCountIndex);
    }

    @Override
    public final void setCommentsCount(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.commentsCountIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.commentsCountIndex, value);
    }

    @Override
    public final int getLikesCount() {
        proxyState.e.q();
        // Narrows the stored long to int.
        return (int) proxyState.c.o(columnInfo.likesCountIndex);
    }

    @Override
    public final void setLikesCount(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.likesCountIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.likesCountIndex, value);
    }

    @Override
    public final long getLastCommentAt() {
        proxyState.e.q();
        // Reads lastCommentAtIndex as a long.
        return proxyState.c.o(columnInfo.lastCommentAtIndex);
    }

    @Override
    public final void setLastCommentAt(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.lastCommentAtIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.lastCommentAtIndex, value);
    }

    @Override
    public final long getCommentsLastSeenAt() {
        proxyState.e.q();
        // Reads commentsLastSeenAtIndex as a long.
        return proxyState.c.o(columnInfo.commentsLastSeenAtIndex);
    }

    @Override
    public final void setCommentsLastSeenAt(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.commentsLastSeenAtIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.commentsLastSeenAtIndex, value);
    }

    @Override
    public final UserStudyReminder getReminder() {
        proxyState.e.q();
        // When A() reports the link column, null is returned before E() is called.
        if (proxyState.c.A(columnInfo.reminderIndex)) {
            return null;
        }
        // Passes the UserStudyReminder class, the value E() reads from the link column, and an
        // empty list to the realm's D(). The result is cast back to the model type.
        return (UserStudyReminder) proxyState.e.D(UserStudyReminder.class, proxyState.c.E(columnInfo.reminderIndex), Collections.emptyList());
    }

    @Override
    public final void setReminder(UserStudyReminder value) {
        // The cast runs before any branch, so proxyState.e must be a Realm on both paths.
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // A name listed in g makes this setter return without writing, even when f is set.
            if (proxyState.g.contains("reminder")) {
                return;
            }
            // An object not yet managed is replaced by the result of realm.h0. The link and the
            // call to a() below use that result, not the caller's instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.h0(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                // On the b path, clearing the link calls u() on the row itself, not on row.i().
                row.u(columnInfo.reminderIndex);
            } else {
                // a() receives the value before the link is written, on both paths.
                proxyState.a(value);
                // The link stores the M() of the target's own row, reached through Q8().c.
                row.i().A(columnInfo.reminderIndex, row.M(), ((RealmObjectProxy) value).Q8().c.M());
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            // Null clears the link with u() and returns early, so a() is never called with null.
            proxyState.c.u(columnInfo.reminderIndex);
            return;
        }
        proxyState.a(value);
        // The direct path casts value to RealmObjectProxy without the managed check. A value that
        // is not a proxy fails here with ClassCastException.
        proxyState.c.p(columnInfo.reminderIndex, ((RealmObjectProxy) value).Q8().c.M());
    }

    @Override
    public final UserStudyReview getStudyReview() {
        proxyState.e.q();
        // Mirrors getReminder: A() guards E(), and D() receives UserStudyReview.class.
        if (proxyState.c.A(columnInfo.studyReviewIndex)) {
            return null;
        }
        return (UserStudyReview) proxyState.e.D(UserStudyReview.class, proxyState.c.E(columnInfo.studyReviewIndex), Collections.emptyList());
    }

    @Override
    public final void setStudyReview(UserStudyReview value) {
        Realm realm = (Realm) proxyState.e;
        // Same structure as setReminder, with studyReviewIndex and the name "studyReview" checked
        // against g.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("studyReview")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // As in setReminder, an object not yet managed is swapped for the result of
                // realm.h0 before linking.
                value = realm.h0(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                row.u(columnInfo.studyReviewIndex);
            } else {
                proxyState.a(value);
                row.i().A(columnInfo.studyReviewIndex, row.M(), ((RealmObjectProxy) value).Q8().c.M());
            }
            return;
        }

        proxyState.e.q();
        if (value == null) {
            proxyState.c.u(columnInfo.studyReviewIndex);
            return;
        }
        proxyState.a(value);
        // Links to the target row's M(), which the proxy cast on the line above requires.
        proxyState.c.p(columnInfo.studyReviewIndex, ((RealmObjectProxy) value).Q8().c.M());
    }

    @Override
    public final RealmList<String> getRewardsSeen() {
        // q() runs on every call, even when the cached list is returned.
        proxyState.e.q();
        // use the cached value if available
        if (rewardsSeenList != null) {
            return rewardsSeenList;
        } else {
            // On the first call, H() fetches the OsList for the STRING_LIST column and wraps it in
            // a RealmList for String. Later calls return that same wrapper.
            OsList osList = proxyState.c.H(columnInfo.rewardsSeenIndex, RealmFieldType.STRING_LIST);
            rewardsSeenList = new RealmList<String>(proxyState.e, osList, String.class);
            return rewardsSeenList;
        }
    }

    @Override
    public final void setRewardsSeen(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("rewardsSeen")) {
                return;
            }
        }

        proxyState.e.q();
        // Fetches the OsList directly from the row with H(), without going through
        // rewardsSeenList.
        OsList osList = proxyState.c.H(columnInfo.rewardsSeenIndex, RealmFieldType.STRING_LIST);
        // K() runs before the null check, so a null argument still reaches K() and then returns
        // without adding anything.
        osList.K();
        if (value == null) {
            return;
        }
        // Elements go to the OsList in iteration order. A null element calls h(), and any other
        // string is passed to l(), so a list of ["a", null] makes one l("a") call followed by one
        // h() call.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    @Override
    public final long getReviewCreatedAt() {
        proxyState.e.q();
        // Reads reviewCreatedAtIndex as a long.
        return proxyState.c.o(columnInfo.reviewCreatedAtIndex);
    }

    @Override
    public final void setReviewCreatedAt(long value) {
        // Same two-path long setter as setCreatedAt, on reviewCreatedAtIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.reviewCreatedAtIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.reviewCreatedAtIndex, value);
    }

    @Override
    public final long getReviewUpdatedAt() {
        proxyState.e.q();
        // Reads reviewUpdatedAtIndex as a long.
        return proxyState.c.o(columnInfo.reviewUpdatedAtIndex);
    }

    @Override
    public final void setReviewUpdatedAt(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.reviewUpdatedAtIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.reviewUpdatedAtIndex, value);
    }

    @Override
    public final long getReviewCreatedAtTree() {
        proxyState.e.q();
        // Reads reviewCreatedAtTreeIndex as a long.
        return proxyState.c.o(columnInfo.reviewCreatedAtTreeIndex);
    }

    @Override
    public final void setReviewCreatedAtTree(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.reviewCreatedAtTreeIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.reviewCreatedAtTreeIndex, value);
    }

    @Override
    public final long getReviewUpdatedAtTree() {
        proxyState.e.q();
        // Reads reviewUpdatedAtTreeIndex as a long.
        return proxyState.c.o(columnInfo.reviewUpdatedAtTreeIndex);
    }

    @Override
    public final void setReviewUpdatedAtTree(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.reviewUpdatedAtTreeIndex, row.M(), value);
            return;
        }

        proxyState.e.q();
        proxyState.c.r(columnInfo.reviewUpdatedAtTreeIndex, value);
    }

    // Schema of the "UserStudy" table: 32 persisted properties
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count given to the builder is 32, and exactly 32 properties are added below. Adding
        // or removing a property means changing this number and a_2 together.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(32, "UserStudy");
        // In each b() call, the fifth flag is true for the columns with long, int or boolean
        // accessors, and false for the String columns and the boxed isAssessmentCorrect. That is
        // exactly the set whose setters handle null.
        builder.b("createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("createdAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.b("updatedAtTree", RealmFieldType.INTEGER, false, false, true);
        // The fourth flag is true only for the four id strings: subscriptionId, courseId,
        // chapterId and actionId.
        builder.b("subscriptionId", RealmFieldType.STRING, false, true, false);
        builder.b("courseId", RealmFieldType.STRING, false, true, false);
        builder.b("chapterId", RealmFieldType.STRING, false, true, false);
        builder.b("actionId", RealmFieldType.STRING, false, true, false);
        builder.b("answer", RealmFieldType.STRING, false, false, false);
        builder.b("comment", RealmFieldType.STRING, false, false, false);
        builder.b("thumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("secondsSpent", RealmFieldType.INTEGER, false, false, true);
        builder.b("contentType", RealmFieldType.STRING, false, false, false);
        builder.b("tries", RealmFieldType.INTEGER, false, false, true);
        builder.b("secondsUsed", RealmFieldType.INTEGER, false, false, true);
        builder.b("viewedAtFirst", RealmFieldType.INTEGER, false, false, true);
        builder.b("retriesBlocked", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("shared", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("viewed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("likedByMe", RealmFieldType.BOOLEAN, false, false, true);
        // This is the one BOOLEAN column with the fifth flag false. That matches the Boolean
        // accessor and the t() check in getAssessmentCorrect.
        builder.b("isAssessmentCorrect", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("commentsCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("likesCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("lastCommentAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("commentsLastSeenAt", RealmFieldType.INTEGER, false, false, true);
        // Link properties are added with a() and name their target class as a string. The name
        // must agree with the class passed to D() in the matching getter.
        builder.a("reminder", RealmFieldType.OBJECT, "UserStudyReminder");
        builder.a("studyReview", RealmFieldType.OBJECT, "UserStudyReview");
        // The string list is added with c() and the STRING_LIST type, the same type that H()
        // requests in the list accessors.
        builder.c("rewardsSeen", RealmFieldType.STRING_LIST);
        builder.b("reviewCreatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("reviewUpdatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("reviewCreatedAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.b("reviewUpdatedAtTree", RealmFieldType.INTEGER, false, false, true);
        // d() turns the builder into the OsObjectSchemaInfo held in schemaInfo.
        return builder.d();
    }

    @Override
    public final String toString() {
        // When isValid reports false, the literal is returned before any getter runs, so no column
        // read or q() call happens.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output starts like "UserStudy = proxy[{createdAt:5},{updatedAt:7},...". Each
        // property appears in braces, and the properties are separated by commas.
        StringBuilder stringBuilder = new StringBuilder("UserStudy = proxy[");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        // The accessor is realmGet$updatedAt, and the label says updatedAt.
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAtTree:");
        stringBuilder.append(getCreatedAtTree());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAtTree:");
        stringBuilder.append(getUpdatedAtTree());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionId:");
        // A non-null string getter is called twice here, once for the test and once to append, so
        // two row reads happen.
        stringBuilder.append(getSubscriptionId() != null ? getSubscriptionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseId:");
        stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapterId:");
        stringBuilder.append(realmGet$chapterId() != null ? realmGet$chapterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionId:");
        stringBuilder.append(realmGet$actionId() != null ? realmGet$actionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer:");
        stringBuilder.append(getAnswer() != null ? getAnswer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(getComment() != null ? getComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(getThumbnail() != null ? getThumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondsSpent:");
        stringBuilder.append(getSecondsSpent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(getContentType() != null ? getContentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tries:");
        stringBuilder.append(getTries());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondsUsed:");
        stringBuilder.append(getSecondsUsed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewedAtFirst:");
        stringBuilder.append(getViewedAtFirst());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retriesBlocked:");
        stringBuilder.append(isRetriesBlocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shared:");
        stringBuilder.append(isShared());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewed:");
        stringBuilder.append(isViewed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likedByMe:");
        stringBuilder.append(isLikedByMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAssessmentCorrect:");
        // A null Boolean prints as the text "null". Otherwise the boxed value prints as true or
        // false.
        stringBuilder.append(getAssessmentCorrect() != null ? getAssessmentCorrect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentsCount:");
        stringBuilder.append(getCommentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likesCount:");
        stringBuilder.append(getLikesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCommentAt:");
        stringBuilder.append(getLastCommentAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentsLastSeenAt:");
        stringBuilder.append(getCommentsLastSeenAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminder:");
        // A link is shown only by its target type name, never by its contents, so a set reminder
        // prints as "{reminder:UserStudyReminder}".
        stringBuilder.append(getReminder() != null ? "UserStudyReminder" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studyReview:");
        stringBuilder.append(getStudyReview() != null ? "UserStudyReview" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardsSeen:");
        // The list prints its size only, such as "RealmList<String>[3]" for three entries. Calling
        // getRewardsSeen here also fills rewardsSeenList if it was still null.
        stringBuilder.append("RealmList<String>[").append(getRewardsSeen().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewCreatedAt:");
        stringBuilder.append(getReviewCreatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewUpdatedAt:");
        stringBuilder.append(getReviewUpdatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewCreatedAtTree:");
        stringBuilder.append(getReviewCreatedAtTree());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewUpdatedAtTree:");
        stringBuilder.append(getReviewUpdatedAtTree());
        stringBuilder.append("}");
        // The closing bracket ends the list opened by "proxy[". There is no comma after the last
        // property.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds one long column index per persisted property, 32 in all, declared in schema order. The
     * accessors read these fields and never change them.
     */
    public static final class a_2 extends ColumnInfo {
        public long createdAtIndex;
        public long updatedAtIndex;
        public long createdAtTreeIndex;
        public long updatedAtTreeIndex;
        public long subscriptionIdIndex;
        public long courseIdIndex;
        public long chapterIdIndex;
        public long actionIdIndex;
        public long answerIndex;
        public long commentIndex;
        public long thumbnailIndex;
        public long secondsSpentIndex;
        public long contentTypeIndex;
        public long triesIndex;
        public long secondsUsedIndex;
        public long viewedAtFirstIndex;
        public long retriesBlockedIndex;
        public long sharedIndex;
        public long viewedIndex;
        public long likedByMeIndex;
        public long isAssessmentCorrectIndex;
        public long commentsCountIndex;
        public long likesCountIndex;
        public long lastCommentAtIndex;
        public long commentsLastSeenAtIndex;
        public long reminderIndex;
        public long studyReviewIndex;
        public long rewardsSeenIndex;
        public long reviewCreatedAtIndex;
        public long reviewUpdatedAtIndex;
        public long reviewCreatedAtTreeIndex;
        public long reviewUpdatedAtTreeIndex;

        /**
         * Both arguments go unchanged to ColumnInfo.
         */
        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        // Copies every column index from one column info to another
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final l5_2.a_2 src = (l5_2.a_2) rawSrc;
            final l5_2.a_2 dst = (l5_2.a_2) rawDst;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.createdAtTreeIndex = src.createdAtTreeIndex;
            dst.updatedAtTreeIndex = src.updatedAtTreeIndex;
            dst.subscriptionIdIndex = src.subscriptionIdIndex;
            dst.courseIdIndex = src.courseIdIndex;
            dst.chapterIdIndex = src.chapterIdIndex;
            dst.actionIdIndex = src.actionIdIndex;
            dst.answerIndex = src.answerIndex;
            dst.commentIndex = src.commentIndex;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.secondsSpentIndex = src.secondsSpentIndex;
            dst.contentTypeIndex = src.contentTypeIndex;
            dst.triesIndex = src.triesIndex;
            dst.secondsUsedIndex = src.secondsUsedIndex;
            dst.viewedAtFirstIndex = src.viewedAtFirstIndex;
            dst.retriesBlockedIndex = src.retriesBlockedIndex;
            dst.sharedIndex = src.sharedIndex;
            dst.viewedIndex = src.viewedIndex;
            dst.likedByMeIndex = src.likedByMeIndex;
            dst.isAssessmentCorrectIndex = src.isAssessmentCorrectIndex;
            dst.commentsCountIndex = src.commentsCountIndex;
            dst.likesCountIndex = src.likesCountIndex;
            dst.lastCommentAtIndex = src.lastCommentAtIndex;
            dst.commentsLastSeenAtIndex = src.commentsLastSeenAtIndex;
            dst.reminderIndex = src.reminderIndex;
            dst.studyReviewIndex = src.studyReviewIndex;
            dst.rewardsSeenIndex = src.rewardsSeenIndex;
            dst.reviewCreatedAtIndex = src.reviewCreatedAtIndex;
            dst.reviewUpdatedAtIndex = src.reviewUpdatedAtIndex;
            dst.reviewCreatedAtTreeIndex = src.reviewCreatedAtTreeIndex;
            // Every index field declared above is copied. A new index field that is not added here
            // would keep its old value in dst after a copy.
            dst.reviewUpdatedAtTreeIndex = src.reviewUpdatedAtTreeIndex;
        }
    }
}
