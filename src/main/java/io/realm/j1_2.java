/*
 * Backs the Action model with a Realm table row: j1_2 subclasses Action and overrides each
 * accessor so that reads and writes go to the Row held in proxyState, at the column indices stored
 * in columnInfo. w5 fills both fields from the object context that BaseRealm.s holds for the
 * current thread, and copyOrUpdate sets that context up around each new j1_2() it builds. The
 * static side declares the 29-column schema, resolves the column indices into an a_2, and moves
 * whole objects between forms. copyOrUpdate makes or updates a managed copy and returns a proxy,
 * insertOrUpdate writes rows with native calls and returns the row key, and createDetachedCopy
 * builds a plain Action down to a given depth. In each of these paths the hints and rewards lists
 * are rebuilt element by element, and rewards recurse into r2_2.
 */
package io.realm;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.CourseReward;


import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed proxy for {@link Action}: every getter and setter reads or writes the backing Realm row.
 */
@SuppressWarnings("all")
public final class j1_2 extends com.mivetor.app.models.realm.Action
    implements RealmObjectProxy {

    /**
     * Built once, at class load, by createExpectedObjectSchemaInfo. The 29 given to its builder
     * equals the 27 scalar columns plus hints and rewards.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy's table, taken from the thread context in w5. Every accessor
     * looks its column up here by field rather than by name.
     */
    public a_2 columnInfo;
    /**
     * Set only by w5, which returns early once this is non-null. Q8 exposes it to other code. Its
     * e member is read as a BaseRealm in copyOrUpdate, and the setters use its c member as a Row.
     */
    public ProxyState<com.mivetor.app.models.realm.Action> proxyState;
    /**
     * Filled by getHints on its first call and returned unchanged afterwards. setHints writes to
     * the native list but never assigns this field.
     */
    public RealmList<String> hints;
    /**
     * Filled by getRewards on its first call and returned on later calls. setRewards does not
     * assign it.
     */
    public RealmList<CourseReward> rewards;

    /**
     * Holds one long index per persisted Action column, 29 in all, filled by createColumnInfo from
     * the live schema. The names used there are contentUrl_720p and linkMIMEType, so those two
     * columns are named differently from their Java accessors.
     */
    public static final class a_2 extends ColumnInfo {
        public long actionIdIndex;
        public long courseIdIndex;
        public long chapterIdIndex;
        public long orderIndex;
        public long contentTypeIndex;
        public long userActionIndex;
        public long titleIndex;
        public long descriptionIndex;
        public long placeholderAnswerIndex;
        public long contentUrlIndex;
        public long interactionTimeIndex;
        public long contentUrlOrgIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long createdAtTreeIndex;
        public long updatedAtTreeIndex;
        public long contentUrlOrgEnabledIndex;
        public long audioUrlIndex;
        public long singleChoiceIndex;
        public long contentUrl720pIndex;
        public long contentUrlThumbnailIndex;
        public long mcPoolingEnabledIndex;
        public long contentUrlAltIndex;
        public long linkMimeTypeIndex;
        public long assessmentsNotStartedIndex;
        public long invisibleIndex;
        public long livesIndex;
        public long hintsIndex;
        public long rewardsIndex;

        /**
         * Passes the column count and the mutability flag to ColumnInfo. createColumnInfo calls it
         * with 29 and true.
         */
        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Copies all 29 index fields from source to destination. Both arguments are cast to a_2,
         * so any other ColumnInfo subtype throws ClassCastException. A column added to a_2 must be
         * copied here too, or the destination keeps its old index for that column.
         */
        @Override
        public final void b(ColumnInfo rawSource, ColumnInfo rawDestination) {
            final a_2 source = (a_2) rawSource;
            final a_2 destination = (a_2) rawDestination;
            destination.actionIdIndex = source.actionIdIndex;
            destination.courseIdIndex = source.courseIdIndex;
            destination.chapterIdIndex = source.chapterIdIndex;
            destination.orderIndex = source.orderIndex;
            destination.contentTypeIndex = source.contentTypeIndex;
            destination.userActionIndex = source.userActionIndex;
            destination.titleIndex = source.titleIndex;
            destination.descriptionIndex = source.descriptionIndex;
            destination.placeholderAnswerIndex = source.placeholderAnswerIndex;
            destination.contentUrlIndex = source.contentUrlIndex;
            destination.interactionTimeIndex = source.interactionTimeIndex;
            destination.contentUrlOrgIndex = source.contentUrlOrgIndex;
            destination.createdAtIndex = source.createdAtIndex;
            destination.updatedAtIndex = source.updatedAtIndex;
            destination.createdAtTreeIndex = source.createdAtTreeIndex;
            destination.updatedAtTreeIndex = source.updatedAtTreeIndex;
            destination.contentUrlOrgEnabledIndex = source.contentUrlOrgEnabledIndex;
            destination.audioUrlIndex = source.audioUrlIndex;
            destination.singleChoiceIndex = source.singleChoiceIndex;
            destination.contentUrl720pIndex = source.contentUrl720pIndex;
            destination.contentUrlThumbnailIndex = source.contentUrlThumbnailIndex;
            destination.mcPoolingEnabledIndex = source.mcPoolingEnabledIndex;
            destination.contentUrlAltIndex = source.contentUrlAltIndex;
            destination.linkMimeTypeIndex = source.linkMimeTypeIndex;
            destination.assessmentsNotStartedIndex = source.assessmentsNotStartedIndex;
            destination.invisibleIndex = source.invisibleIndex;
            destination.livesIndex = source.livesIndex;
            destination.hintsIndex = source.hintsIndex;
            destination.rewardsIndex = source.rewardsIndex;
        }
    }

    public j1_2() {
        proxyState.c();
    }

    /**
     * Binds this proxy to the thread's object context. The context's c becomes columnInfo, and its
     * a, b, d and e fill proxyState's e, c, f and g. Because of the early return, repeated calls
     * keep the first state, and a proxy never rebinds to a later context.
     */
    @Override
    public final void w5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.s.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<com.mivetor.app.models.realm.Action>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Reads the primary-key string. Like every getter here, it first calls proxyState.e.q() and
     * then reads the Row in proxyState.c at the index in columnInfo, returning the stored string
     * or null as is.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$actionId() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.actionIdIndex);
    }

    /**
     * With proxyState.b true, the call returns without writing anything. Otherwise it runs
     * proxyState.e.checkIfValid() and then throws RealmException in every case. Either way, the
     * stored actionId is never changed through this setter.
     */
    @Override
    public final void realmSet$actionId(String value) {
        // This is the primary key
        if (!proxyState.b) {
            proxyState.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'actionId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the contentType column unchanged. A null stored value comes back as null rather than
     * an empty string.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getContentType() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.contentTypeIndex);
    }

    /**
     * Every String setter in this class follows this shape. When proxyState.b is true, the call
     * does nothing unless proxyState.f is also true; it then writes through row.i(), keyed by
     * row.M(), which is the same value insertOrUpdate returns for a proxy of the same realm.
     * Otherwise it calls proxyState.e.q() and writes on the row itself. In both branches, null
     * takes its own call (C or B), separate from a non-null value (D or g).
     */
    @Override
    public final void setContentType(String value) {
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
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.contentTypeIndex);
            } else {
                proxyState.c.g(columnInfo.contentTypeIndex, value);
            }
        }
    }

    /**
     * Reads userAction at the index resolved in createColumnInfo, with no conversion of the stored
     * value.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getUserAction() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.userActionIndex);
    }

    /**
     * Uses the same two-branch write as setContentType. When proxyState.b is true and proxyState.f
     * is false, the value is dropped without any error.
     */
    @Override
    public final void setUserAction(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.userActionIndex, row.M());
            } else {
                row.i().D(columnInfo.userActionIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.userActionIndex);
            } else {
                proxyState.c.g(columnInfo.userActionIndex, value);
            }
        }
    }

    /**
     * Returns the title column as stored, including null.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getTitle() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.titleIndex);
    }

    /**
     * Null goes through C or B and clears the column; any other string, the empty one included,
     * goes through D or g.
     */
    @Override
    public final void setTitle(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.titleIndex, row.M());
            } else {
                row.i().D(columnInfo.titleIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.titleIndex);
            } else {
                proxyState.c.g(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Reads description from the current row. proxyState.e.q() runs first, as in every getter
     * here.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getDescription() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.descriptionIndex);
    }

    /**
     * Writes description with the shared String-setter pattern. The b branch skips the
     * proxyState.e.q() call that the other branch makes.
     */
    @Override
    public final void setDescription(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.descriptionIndex, row.M());
            } else {
                row.i().D(columnInfo.descriptionIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.descriptionIndex);
            } else {
                proxyState.c.g(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * Returns placeholderAnswer. The schema declares it as a STRING column with all three builder
     * flags false.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getPlaceholderAnswer() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.placeholderAnswerIndex);
    }

    /**
     * Writes placeholderAnswer. If proxyState.b is true and proxyState.f is false, the call
     * returns before reading the row at all.
     */
    @Override
    public final void setPlaceholderAnswer(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.placeholderAnswerIndex, row.M());
            } else {
                row.i().D(columnInfo.placeholderAnswerIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.placeholderAnswerIndex);
            } else {
                proxyState.c.g(columnInfo.placeholderAnswerIndex, value);
            }
        }
    }

    /**
     * Returns contentUrl. It is a separate column from contentUrlOrg, contentUrlAlt,
     * contentUrl_720p and contentUrlThumbnail, each with its own index.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getContentUrl() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.contentUrlIndex);
    }

    /**
     * Writes the contentUrl column only. The other URL columns are left as they are.
     */
    @Override
    public final void setContentUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.contentUrlIndex, row.M());
            } else {
                row.i().D(columnInfo.contentUrlIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.contentUrlIndex);
            } else {
                proxyState.c.g(columnInfo.contentUrlIndex, value);
            }
        }
    }

    /**
     * Reads the column named linkMIMEType in the schema, through linkMimeTypeIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getLinkMimeType() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.linkMimeTypeIndex);
    }

    /**
     * Writes linkMIMEType. The Java name differs in case from the column name, but the index is
     * resolved by the schema name in createColumnInfo.
     */
    @Override
    public final void setLinkMimeType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.linkMimeTypeIndex, row.M());
            } else {
                row.i().D(columnInfo.linkMimeTypeIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.linkMimeTypeIndex);
            } else {
                proxyState.c.g(columnInfo.linkMimeTypeIndex, value);
            }
        }
    }

    /**
     * The row stores this as an INTEGER and o yields a long, which the cast narrows to int. Only
     * the low 32 bits survive, so a stored 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public final int getInteractionTime() {
        proxyState.e.q();
        return (int) proxyState.c.o(columnInfo.interactionTimeIndex);
    }

    /**
     * Primitive int, so there is no null branch. The value widens to long for B or r, the same
     * calls setCreatedAt uses with a long.
     */
    @Override
    public final void setInteractionTime(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.interactionTimeIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.r(columnInfo.interactionTimeIndex, value);
        }
    }

    /**
     * Returns the stored long in full, without the narrowing that getOrder, getLives and
     * getInteractionTime apply.
     */
    @SuppressWarnings("cast")
    @Override
    public final long getCreatedAt() {
        proxyState.e.q();
        return proxyState.c.o(columnInfo.createdAtIndex);
    }

    /**
     * Writes createdAt with B in the b branch or r in the other. Primitive long, so every call
     * writes a value.
     */
    @Override
    public final void setCreatedAt(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.createdAtIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.r(columnInfo.createdAtIndex, value);
        }
    }

    /**
     * Reads the column named updatedAt. The 2 suffix exists only on the accessor; the schema and
     * toString both use updatedAt.
     */
    @SuppressWarnings("cast")
    @Override
    public final long getUpdatedAt2() {
        proxyState.e.q();
        return proxyState.c.o(columnInfo.updatedAtIndex);
    }

    /**
     * Writes the updatedAt column through updatedAtIndex, with the same two branches as the other
     * long setters.
     */
    @Override
    public final void setUpdatedAt2(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.updatedAtIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.r(columnInfo.updatedAtIndex, value);
        }
    }

    /**
     * Returns createdAtTree, a long column separate from createdAt with its own index.
     */
    @SuppressWarnings("cast")
    @Override
    public final long getCreatedAtTree() {
        proxyState.e.q();
        return proxyState.c.o(columnInfo.createdAtTreeIndex);
    }

    /**
     * Writes createdAtTree only; createdAt is not touched.
     */
    @Override
    public final void setCreatedAtTree(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.createdAtTreeIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.r(columnInfo.createdAtTreeIndex, value);
        }
    }

    /**
     * Returns updatedAtTree, which is stored apart from updatedAt.
     */
    @SuppressWarnings("cast")
    @Override
    public final long getUpdatedAtTree() {
        proxyState.e.q();
        return proxyState.c.o(columnInfo.updatedAtTreeIndex);
    }

    /**
     * Writes updatedAtTree. The pattern is identical to setCreatedAtTree except for the index.
     */
    @Override
    public final void setUpdatedAtTree(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.updatedAtTreeIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.r(columnInfo.updatedAtTreeIndex, value);
        }
    }

    /**
     * Narrowed from the stored long to int, in the same way as getInteractionTime.
     */
    @SuppressWarnings("cast")
    @Override
    public final int getOrder() {
        proxyState.e.q();
        return (int) proxyState.c.o(columnInfo.orderIndex);
    }

    /**
     * Writes order. The int widens to long for the row's integer calls.
     */
    @Override
    public final void setOrder(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.orderIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.r(columnInfo.orderIndex, value);
        }
    }

    /**
     * Boolean columns are read with n and written with y (b branch) or j (other branch). This
     * getter shares that pattern with isSingleChoice, isMcPoolingEnabled, isAssessmentsNotStarted
     * and isInvisible.
     */
    @SuppressWarnings("cast")
    @Override
    public final boolean isContentUrlOrgEnabled() {
        proxyState.e.q();
        return (boolean) proxyState.c.n(columnInfo.contentUrlOrgEnabledIndex);
    }

    /**
     * Writes contentUrlOrgEnabled. This flag column is stored separately from the contentUrlOrg
     * string, and neither setter changes the other.
     */
    @Override
    public final void setContentUrlOrgEnabled(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().y(columnInfo.contentUrlOrgEnabledIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.j(columnInfo.contentUrlOrgEnabledIndex, value);
        }
    }

    /**
     * Returns the contentUrlOrg string column, independent of the contentUrlOrgEnabled flag.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getContentUrlOrg() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.contentUrlOrgIndex);
    }

    /**
     * Writes contentUrlOrg. Null clears it through C or B.
     */
    @Override
    public final void setContentUrlOrg(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.contentUrlOrgIndex, row.M());
            } else {
                row.i().D(columnInfo.contentUrlOrgIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.contentUrlOrgIndex);
            } else {
                proxyState.c.g(columnInfo.contentUrlOrgIndex, value);
            }
        }
    }

    /**
     * Returns contentUrlAlt as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getContentUrlAlt() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.contentUrlAltIndex);
    }

    /**
     * Writes contentUrlAlt with the shared String-setter branches.
     */
    @Override
    public final void setContentUrlAlt(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.contentUrlAltIndex, row.M());
            } else {
                row.i().D(columnInfo.contentUrlAltIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.contentUrlAltIndex);
            } else {
                proxyState.c.g(columnInfo.contentUrlAltIndex, value);
            }
        }
    }

    /**
     * Returns audioUrl, or null when the row holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getAudioUrl() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.audioUrlIndex);
    }

    /**
     * Writes audioUrl. In the b branch the call is ignored unless proxyState.f is true.
     */
    @Override
    public final void setAudioUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.audioUrlIndex, row.M());
            } else {
                row.i().D(columnInfo.audioUrlIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.audioUrlIndex);
            } else {
                proxyState.c.g(columnInfo.audioUrlIndex, value);
            }
        }
    }

    /**
     * Reads the singleChoice BOOLEAN column through n.
     */
    @SuppressWarnings("cast")
    @Override
    public final boolean isSingleChoice() {
        proxyState.e.q();
        return (boolean) proxyState.c.n(columnInfo.singleChoiceIndex);
    }

    /**
     * Writes singleChoice with y or j. A primitive boolean is never null, so there is a single
     * write per branch.
     */
    @Override
    public final void setSingleChoice(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().y(columnInfo.singleChoiceIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.j(columnInfo.singleChoiceIndex, value);
        }
    }

    /**
     * Reads the column named contentUrl_720p in the schema; the Java accessor drops the
     * underscore.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getContentUrl720p() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.contentUrl720pIndex);
    }

    /**
     * Writes contentUrl_720p through contentUrl720pIndex.
     */
    @Override
    public final void setContentUrl720p(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.contentUrl720pIndex, row.M());
            } else {
                row.i().D(columnInfo.contentUrl720pIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.contentUrl720pIndex);
            } else {
                proxyState.c.g(columnInfo.contentUrl720pIndex, value);
            }
        }
    }

    /**
     * Returns contentUrlThumbnail as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getContentUrlThumbnail() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.contentUrlThumbnailIndex);
    }

    /**
     * Writes contentUrlThumbnail. Null and non-null values take separate row calls.
     */
    @Override
    public final void setContentUrlThumbnail(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().C(columnInfo.contentUrlThumbnailIndex, row.M());
            } else {
                row.i().D(columnInfo.contentUrlThumbnailIndex, row.M(), value);
            }
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.contentUrlThumbnailIndex);
            } else {
                proxyState.c.g(columnInfo.contentUrlThumbnailIndex, value);
            }
        }
    }

    /**
     * Reads mcPoolingEnabled, one of the five BOOLEAN columns.
     */
    @SuppressWarnings("cast")
    @Override
    public final boolean isMcPoolingEnabled() {
        proxyState.e.q();
        return (boolean) proxyState.c.n(columnInfo.mcPoolingEnabledIndex);
    }

    /**
     * Writes mcPoolingEnabled, with the same two-branch pattern as the other boolean setters.
     */
    @Override
    public final void setMcPoolingEnabled(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().y(columnInfo.mcPoolingEnabledIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.j(columnInfo.mcPoolingEnabledIndex, value);
        }
    }

    /**
     * Reads assessmentsNotStarted from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public final boolean isAssessmentsNotStarted() {
        proxyState.e.q();
        return (boolean) proxyState.c.n(columnInfo.assessmentsNotStartedIndex);
    }

    /**
     * Writes assessmentsNotStarted. A dropped write (b true, f false) raises no error.
     */
    @Override
    public final void setAssessmentsNotStarted(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().y(columnInfo.assessmentsNotStartedIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.j(columnInfo.assessmentsNotStartedIndex, value);
        }
    }

    /**
     * Reads the invisible flag. The class itself neither filters nor hides anything based on it.
     */
    @SuppressWarnings("cast")
    @Override
    public final boolean isInvisible() {
        proxyState.e.q();
        return (boolean) proxyState.c.n(columnInfo.invisibleIndex);
    }

    /**
     * Writes the invisible flag with y or j.
     */
    @Override
    public final void setInvisible(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().y(columnInfo.invisibleIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.j(columnInfo.invisibleIndex, value);
        }
    }

    /**
     * Narrowed from the stored long to int, like getOrder.
     */
    @SuppressWarnings("cast")
    @Override
    public final int getLives() {
        proxyState.e.q();
        return (int) proxyState.c.o(columnInfo.livesIndex);
    }

    /**
     * Writes lives as a long widened from the int argument.
     */
    @Override
    public final void setLives(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.livesIndex, row.M(), value);
        } else {
            proxyState.e.q();
            proxyState.c.r(columnInfo.livesIndex, value);
        }
    }

    /**
     * The first call wraps the native STRING_LIST from proxyState.c.H in a RealmList bound to
     * proxyState.e and caches it in hints. Later calls return that same list, but proxyState.e.q()
     * still runs on every call.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmList<String> getHints() {
        proxyState.e.q();
        if (hints != null) {
            return hints;
        }
        OsList osList = proxyState.c.H(columnInfo.hintsIndex, RealmFieldType.STRING_LIST);
        hints = new RealmList<String>(proxyState.e, osList, String.class);
        return hints;
    }

    /**
     * Replaces the stored strings. When proxyState.b is true, the write is skipped if proxyState.f
     * is false or if proxyState.g contains "hints"; past those checks, both branches share the
     * code below. K empties the native list first, the same call setRewards uses before re-adding
     * links. A null value therefore leaves the list empty.
     */
    @Override
    public final void setHints(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("hints")) {
                return;
            }
        }

        proxyState.e.q();
        OsList osList = proxyState.c.H(columnInfo.hintsIndex, RealmFieldType.STRING_LIST);
        osList.K();
        if (value == null) {
            return;
        }
        // Elements are appended in value's order, nulls through h and strings through l. For
        // example, ["a", null] yields two entries, the second written by h.
        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    /**
     * Reads courseId. In the schema, courseId and chapterId are the only columns whose second
     * builder flag is true.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$courseId() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.courseIdIndex);
    }

    /**
     * Writes courseId with the shared String-setter branches. Unlike actionId, this column can be
     * changed after creation.
     */
    @Override
    public final void realmSet$courseId(String value) {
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
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.courseIdIndex);
            } else {
                proxyState.c.g(columnInfo.courseIdIndex, value);
            }
        }
    }

    /**
     * Reads chapterId at chapterIdIndex, as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public final String realmGet$chapterId() {
        proxyState.e.q();
        return proxyState.c.G(columnInfo.chapterIdIndex);
    }

    /**
     * Writes chapterId. Null clears it through C or B.
     */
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
        } else {
            proxyState.e.q();
            if (value == null) {
                proxyState.c.B(columnInfo.chapterIdIndex);
            } else {
                proxyState.c.g(columnInfo.chapterIdIndex, value);
            }
        }
    }

    /**
     * The first call fetches the link list with proxyState.c.q rather than the typed H call used
     * for hints, wraps it in a RealmList of CourseReward and caches it in rewards. Later calls
     * return the cached list.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmList<CourseReward> getRewards() {
        proxyState.e.q();
        if (rewards != null) {
            return rewards;
        }
        OsList osList = proxyState.c.q(columnInfo.rewardsIndex);
        rewards = new RealmList<CourseReward>(proxyState.e, osList, CourseReward.class);
        return rewards;
    }

    /**
     * Replaces the linked CourseReward rows. In the b branch, the write is skipped when
     * proxyState.f is false or proxyState.g contains "rewards". Past those checks, control reaches
     * the same list code as the other branch.
     */
    @Override
    public final void setRewards(RealmList<CourseReward> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("rewards")) {
                return;
            }
            // This runs only in the b branch, and only when value.p() is false. It builds a new
            // list in which null and managed items are kept as given and every other item is
            // replaced by realm.i0(item). value is then rebound to the new list, and the caller's
            // list is left as it was.
            if (value != null && !value.p()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<CourseReward> original = value;
                value = new RealmList<CourseReward>();
                for (CourseReward item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.i0(item));
                    }
                }
            }
        }

        proxyState.e.q();
        OsList osList = proxyState.c.q(columnInfo.rewardsIndex);
        // With equal sizes, each slot is overwritten instead of clearing the list: a stored list
        // of 3 and a value of 3 give setRow calls at 0, 1 and 2. Any other size, or a null value,
        // takes the clear-and-append path.
        if (value != null && value.size() == osList.Y()) {
            // For lists of equal lengths, each element is set in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CourseReward linkedObject = value.get(i);
                // Each element goes through proxyState.a before its key is read from its own
                // proxy's row via getObjectKey. An element that is not a RealmObjectProxy fails
                // the cast with ClassCastException.
                proxyState.a(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).Q8().c.getObjectKey()); i = i + 1;
            }
        } else {
            // Otherwise, remove existing links & add them all to the new list.
            osList.K();
            // A null value stops here, after the clear, so the link list ends up empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CourseReward linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).Q8().c.getObjectKey()); i = i + 1;
            }
        }
    }

    /**
     * Returns proxyState. copyOrUpdate, insertOrUpdate, createDetachedCopy and setRewards reach
     * other objects' realm and row through this call.
     */
    @Override
    public final ProxyState<?> Q8() {
        return proxyState;
    }

    /**
     * Declares the Action schema in column order, with the 29 entries announced to the Builder.
     * Each scalar entry passes three flags. Only actionId has the first set, only courseId and
     * chapterId have the second, and the third is set for exactly the INTEGER and BOOLEAN columns.
     * hints is added with c as a STRING_LIST, and rewards with a as a LIST that links to
     * "CourseReward".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(29, "Action");
        builder.b("actionId", RealmFieldType.STRING, true, false, false);
        builder.b("courseId", RealmFieldType.STRING, false, true, false);
        builder.b("chapterId", RealmFieldType.STRING, false, true, false);
        builder.b("order", RealmFieldType.INTEGER, false, false, true);
        builder.b("contentType", RealmFieldType.STRING, false, false, false);
        builder.b("userAction", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.b("placeholderAnswer", RealmFieldType.STRING, false, false, false);
        builder.b("contentUrl", RealmFieldType.STRING, false, false, false);
        builder.b("interactionTime", RealmFieldType.INTEGER, false, false, true);
        builder.b("contentUrlOrg", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("createdAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.b("updatedAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.b("contentUrlOrgEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("audioUrl", RealmFieldType.STRING, false, false, false);
        builder.b("singleChoice", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("contentUrl_720p", RealmFieldType.STRING, false, false, false);
        builder.b("contentUrlThumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("mcPoolingEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("contentUrlAlt", RealmFieldType.STRING, false, false, false);
        builder.b("linkMIMEType", RealmFieldType.STRING, false, false, false);
        builder.b("assessmentsNotStarted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("invisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("lives", RealmFieldType.INTEGER, false, false, true);
        builder.c("hints", RealmFieldType.STRING_LIST);
        builder.a("rewards", RealmFieldType.LIST, "CourseReward");
        return builder.d();
    }

    /**
     * Finds the Action object schema by name in schemaInfo and resolves each index with
     * columnInfo.a, passing the schema name twice. The names must match
     * createExpectedObjectSchemaInfo; for example, contentUrl720pIndex comes from
     * "contentUrl_720p" and linkMimeTypeIndex from "linkMIMEType".
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        a_2 columnInfo = new a_2(29, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Action");
        columnInfo.actionIdIndex = columnInfo.a("actionId", "actionId", objectSchemaInfo);
        columnInfo.courseIdIndex = columnInfo.a("courseId", "courseId", objectSchemaInfo);
        columnInfo.chapterIdIndex = columnInfo.a("chapterId", "chapterId", objectSchemaInfo);
        columnInfo.orderIndex = columnInfo.a("order", "order", objectSchemaInfo);
        columnInfo.contentTypeIndex = columnInfo.a("contentType", "contentType", objectSchemaInfo);
        columnInfo.userActionIndex = columnInfo.a("userAction", "userAction", objectSchemaInfo);
        columnInfo.titleIndex = columnInfo.a("title", "title", objectSchemaInfo);
        columnInfo.descriptionIndex = columnInfo.a("description", "description", objectSchemaInfo);
        columnInfo.placeholderAnswerIndex = columnInfo.a("placeholderAnswer", "placeholderAnswer", objectSchemaInfo);
        columnInfo.contentUrlIndex = columnInfo.a("contentUrl", "contentUrl", objectSchemaInfo);
        columnInfo.interactionTimeIndex = columnInfo.a("interactionTime", "interactionTime", objectSchemaInfo);
        columnInfo.contentUrlOrgIndex = columnInfo.a("contentUrlOrg", "contentUrlOrg", objectSchemaInfo);
        columnInfo.createdAtIndex = columnInfo.a("createdAt", "createdAt", objectSchemaInfo);
        columnInfo.updatedAtIndex = columnInfo.a("updatedAt", "updatedAt", objectSchemaInfo);
        columnInfo.createdAtTreeIndex = columnInfo.a("createdAtTree", "createdAtTree", objectSchemaInfo);
        columnInfo.updatedAtTreeIndex = columnInfo.a("updatedAtTree", "updatedAtTree", objectSchemaInfo);
        columnInfo.contentUrlOrgEnabledIndex = columnInfo.a("contentUrlOrgEnabled", "contentUrlOrgEnabled", objectSchemaInfo);
        columnInfo.audioUrlIndex = columnInfo.a("audioUrl", "audioUrl", objectSchemaInfo);
        columnInfo.singleChoiceIndex = columnInfo.a("singleChoice", "singleChoice", objectSchemaInfo);
        columnInfo.contentUrl720pIndex = columnInfo.a("contentUrl_720p", "contentUrl_720p", objectSchemaInfo);
        columnInfo.contentUrlThumbnailIndex = columnInfo.a("contentUrlThumbnail", "contentUrlThumbnail", objectSchemaInfo);
        columnInfo.mcPoolingEnabledIndex = columnInfo.a("mcPoolingEnabled", "mcPoolingEnabled", objectSchemaInfo);
        columnInfo.contentUrlAltIndex = columnInfo.a("contentUrlAlt", "contentUrlAlt", objectSchemaInfo);
        columnInfo.linkMimeTypeIndex = columnInfo.a("linkMIMEType", "linkMIMEType", objectSchemaInfo);
        columnInfo.assessmentsNotStartedIndex = columnInfo.a("assessmentsNotStarted", "assessmentsNotStarted", objectSchemaInfo);
        columnInfo.invisibleIndex = columnInfo.a("invisible", "invisible", objectSchemaInfo);
        columnInfo.livesIndex = columnInfo.a("lives", "lives", objectSchemaInfo);
        columnInfo.hintsIndex = columnInfo.a("hints", "hints", objectSchemaInfo);
        columnInfo.rewardsIndex = columnInfo.a("rewards", "rewards", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed Action for object in realm, checking four cases in order. An unfrozen
     * proxy already in this realm comes back as is. One already in cache returns its cached copy.
     * With update set and a row found by actionId, that row is rewritten from object and a proxy
     * for it is returned. Otherwise a new row is built and its rewards are linked. cache maps
     * source objects to the managed proxies made here.
     */
    public static com.mivetor.app.models.realm.Action copyOrUpdate(Realm realm, a_2 columnInfo, com.mivetor.app.models.realm.Action object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().e != null) {
                final BaseRealm otherRealm = proxy.Q8().e;
                // A differing m throws, with the message about other threads. If the m values
                // match and the n.c values are equal, object already belongs here and is returned
                // without copying.
                if (otherRealm.m != realm.m) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n.c.equals(realm.n.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.s.get();
        // cache is consulted only after the realm checks, so a proxy of this realm is returned
        // before any cache lookup.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mivetor.app.models.realm.Action) cachedRealmObject;
        }

        j1_2 realmObject = null;
        com.mivetor.app.models.realm.Action result;
        boolean canUpdate;
        if (update) {
            // Looks the primary key up in the Action table. A null actionId is matched with
            // nativeFindFirstNull and any other value with nativeFindFirstString, both on table.l
            // at the actionId column index.
            Table table = realm.t.e(com.mivetor.app.models.realm.Action.class);
            long pkColumnKey = columnInfo.actionIdIndex;
            String value = object.realmGet$actionId();
            long objKey;
            if (value == null) {
                objKey = Table.nativeFindFirstNull(table.l, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(table.l, pkColumnKey, value);
            }
            // -1 means no row has this key. result stays null and canUpdate stays false, so
            // control reaches the create branch below even though update was requested.
            if (objKey == -1L) {
                result = null;
                canUpdate = false;
            } else {
                try {
                    // The context is loaded with the found row and columnInfo just before new
                    // j1_2() and reset by a() in finally. It therefore holds this row while the
                    // proxy is constructed, and it is reset even if construction throws.
                    objectContext.b(realm, table.q(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new j1_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                result = realmObject;
                canUpdate = update;
            }
        } else {
            // With update false, result is null and canUpdate false, so this branch only routes
            // control to the create path.
            result = realmObject;
            canUpdate = update;
        }

        // Update path: every column is written from object, including the actionId value that was
        // just matched, and builder.V() finishes the write. result is the proxy made above for the
        // found row.
        if (canUpdate) {
            Table table = realm.t.e(com.mivetor.app.models.realm.Action.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.R(columnInfo.actionIdIndex, object.realmGet$actionId());
            builder.R(columnInfo.courseIdIndex, object.realmGet$courseId());
            builder.R(columnInfo.chapterIdIndex, object.realmGet$chapterId());
            builder.w(columnInfo.orderIndex, object.getOrder());
            builder.R(columnInfo.contentTypeIndex, object.getContentType());
            builder.R(columnInfo.userActionIndex, object.getUserAction());
            builder.R(columnInfo.titleIndex, object.getTitle());
            builder.R(columnInfo.descriptionIndex, object.getDescription());
            builder.R(columnInfo.placeholderAnswerIndex, object.getPlaceholderAnswer());
            builder.R(columnInfo.contentUrlIndex, object.getContentUrl());
            builder.w(columnInfo.interactionTimeIndex, object.getInteractionTime());
            builder.R(columnInfo.contentUrlOrgIndex, object.getContentUrlOrg());
            builder.D(columnInfo.createdAtIndex, object.getCreatedAt());
            builder.D(columnInfo.updatedAtIndex, object.getUpdatedAt2());
            builder.D(columnInfo.createdAtTreeIndex, object.getCreatedAtTree());
            builder.D(columnInfo.updatedAtTreeIndex, object.getUpdatedAtTree());
            builder.n(columnInfo.contentUrlOrgEnabledIndex, object.isContentUrlOrgEnabled());
            builder.R(columnInfo.audioUrlIndex, object.getAudioUrl());
            builder.n(columnInfo.singleChoiceIndex, object.isSingleChoice());
            builder.R(columnInfo.contentUrl720pIndex, object.getContentUrl720p());
            builder.R(columnInfo.contentUrlThumbnailIndex, object.getContentUrlThumbnail());
            builder.n(columnInfo.mcPoolingEnabledIndex, object.isMcPoolingEnabled());
            builder.R(columnInfo.contentUrlAltIndex, object.getContentUrlAlt());
            builder.R(columnInfo.linkMimeTypeIndex, object.getLinkMimeType());
            builder.n(columnInfo.assessmentsNotStartedIndex, object.isAssessmentsNotStarted());
            builder.n(columnInfo.invisibleIndex, object.isInvisible());
            builder.w(columnInfo.livesIndex, object.getLives());
            builder.S(columnInfo.hintsIndex, object.getHints());

            // Add all "object reference" fields
            RealmList<CourseReward> rewardsRealmList = object.getRewards();
            // Rewards become a fresh list of managed items. An item already in cache is reused;
            // any other goes through r2_2.copyOrUpdate with update forced to true. A null rewards
            // list on object is written as an empty RealmList rather than skipped.
            if (rewardsRealmList != null) {
                RealmList<CourseReward> rewardsNewRealmList = new RealmList<CourseReward>();
                for (int i = 0; i < rewardsRealmList.size(); i++) {
                    CourseReward rewardsItem = rewardsRealmList.get(i);
                    CourseReward cachecourseReward = (CourseReward) cache.get(rewardsItem);
                    if (cachecourseReward == null) {
                        cachecourseReward = r2_2.copyOrUpdate(realm, (r2_2.a_2) realm.t.b(CourseReward.class), rewardsItem, true, cache, flags);
                    }
                    rewardsNewRealmList.add(cachecourseReward);
                }
                builder.O(columnInfo.rewardsIndex, rewardsNewRealmList);
            } else {
                builder.O(columnInfo.rewardsIndex, new RealmList<CourseReward>());
            }

            builder.V();
        } else {
            // Create path: if cache already holds a copy of object, that copy is returned and
            // nothing is written.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (com.mivetor.app.models.realm.Action) cachedCopy;
            } else {
                Table table = realm.t.e(com.mivetor.app.models.realm.Action.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.R(columnInfo.actionIdIndex, object.realmGet$actionId());
                builder.R(columnInfo.courseIdIndex, object.realmGet$courseId());
                builder.R(columnInfo.chapterIdIndex, object.realmGet$chapterId());
                builder.w(columnInfo.orderIndex, object.getOrder());
                builder.R(columnInfo.contentTypeIndex, object.getContentType());
                builder.R(columnInfo.userActionIndex, object.getUserAction());
                builder.R(columnInfo.titleIndex, object.getTitle());
                builder.R(columnInfo.descriptionIndex, object.getDescription());
                builder.R(columnInfo.placeholderAnswerIndex, object.getPlaceholderAnswer());
                builder.R(columnInfo.contentUrlIndex, object.getContentUrl());
                builder.w(columnInfo.interactionTimeIndex, object.getInteractionTime());
                builder.R(columnInfo.contentUrlOrgIndex, object.getContentUrlOrg());
                builder.D(columnInfo.createdAtIndex, object.getCreatedAt());
                builder.D(columnInfo.updatedAtIndex, object.getUpdatedAt2());
                builder.D(columnInfo.createdAtTreeIndex, object.getCreatedAtTree());
                builder.D(columnInfo.updatedAtTreeIndex, object.getUpdatedAtTree());
                builder.n(columnInfo.contentUrlOrgEnabledIndex, object.isContentUrlOrgEnabled());
                builder.R(columnInfo.audioUrlIndex, object.getAudioUrl());
                builder.n(columnInfo.singleChoiceIndex, object.isSingleChoice());
                builder.R(columnInfo.contentUrl720pIndex, object.getContentUrl720p());
                builder.R(columnInfo.contentUrlThumbnailIndex, object.getContentUrlThumbnail());
                builder.n(columnInfo.mcPoolingEnabledIndex, object.isMcPoolingEnabled());
                builder.R(columnInfo.contentUrlAltIndex, object.getContentUrlAlt());
                builder.R(columnInfo.linkMimeTypeIndex, object.getLinkMimeType());
                builder.n(columnInfo.assessmentsNotStartedIndex, object.isAssessmentsNotStarted());
                builder.n(columnInfo.invisibleIndex, object.isInvisible());
                builder.w(columnInfo.livesIndex, object.getLives());
                builder.S(columnInfo.hintsIndex, object.getHints());

                // Create the underlying object and cache it before setting any object/objectlist references
                UncheckedRow row = builder.T();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.s.get();
                RealmSchema schema = realm.t;
                newObjectContext.b(realm, row, schema.b(com.mivetor.app.models.realm.Action.class), false, Collections.emptyList());
                j1_2 managedCopy = new j1_2();
                result = managedCopy;
                newObjectContext.a();
                // Because object is cached before the reward loop, any nested call that looks
                // object up in cache finds this copy instead of creating another.
                cache.put(object, result);

                RealmList<CourseReward> rewardsRealmList = object.getRewards();
                if (rewardsRealmList != null) {
                    // Links are added through the managed list from getRewards, which is cleared
                    // first. Nested copies receive the caller's update flag, whereas the update
                    // path always passes true.
                    RealmList<CourseReward> managedRewards = managedCopy.getRewards();
                    managedRewards.clear();
                    for (int i = 0; i < rewardsRealmList.size(); i++) {
                        CourseReward rewardsItem = rewardsRealmList.get(i);
                        CourseReward cachecourseReward = (CourseReward) cache.get(rewardsItem);
                        if (cachecourseReward == null) {
                            cachecourseReward = r2_2.copyOrUpdate(realm, (r2_2.a_2) schema.b(CourseReward.class), rewardsItem, update, cache, flags);
                        }
                        managedRewards.add(cachecourseReward);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged Action from a managed one, copying every column and recursing into
     * rewards one level deeper per hop. cache maps each source to CacheData holding its copy and
     * the shallowest depth it was filled at. A null realmSource returns null.
     */
    public static com.mivetor.app.models.realm.Action createDetachedCopy(com.mivetor.app.models.realm.Action realmSource, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmSource == null) {
            return null;
        }
        com.mivetor.app.models.realm.Action standaloneObject;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
        if (cachedObject == null) {
            // Not in the cache yet: create the standalone copy and store it.
            standaloneObject = new com.mivetor.app.models.realm.Action();
            cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            int cachedDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // For example, if a copy was cached at depth 2, a visit at depth 3 returns it as is. A
            // visit at depth 1 refills it and its rewards from depth 1, so links reachable only
            // from the shallower path are included.
            if (currentDepth >= cachedDepth) {
                // The cached copy already covers this depth.
                return (com.mivetor.app.models.realm.Action) cachedModel;
            }

            // Reuse the cached copy and record the new lower depth.
            standaloneObject = (com.mivetor.app.models.realm.Action) cachedModel;
            cachedObject.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmSource).Q8().e;
        standaloneObject.realmSet$actionId(realmSource.realmGet$actionId());
        standaloneObject.realmSet$courseId(realmSource.realmGet$courseId());
        standaloneObject.realmSet$chapterId(realmSource.realmGet$chapterId());
        standaloneObject.setOrder(realmSource.getOrder());
        standaloneObject.setContentType(realmSource.getContentType());
        standaloneObject.setUserAction(realmSource.getUserAction());
        standaloneObject.setTitle(realmSource.getTitle());
        standaloneObject.setDescription(realmSource.getDescription());
        standaloneObject.setPlaceholderAnswer(realmSource.getPlaceholderAnswer());
        standaloneObject.setContentUrl(realmSource.getContentUrl());
        standaloneObject.setInteractionTime(realmSource.getInteractionTime());
        standaloneObject.setContentUrlOrg(realmSource.getContentUrlOrg());
        standaloneObject.setCreatedAt(realmSource.getCreatedAt());
        standaloneObject.setUpdatedAt2(realmSource.getUpdatedAt2());
        standaloneObject.setCreatedAtTree(realmSource.getCreatedAtTree());
        standaloneObject.setUpdatedAtTree(realmSource.getUpdatedAtTree());
        standaloneObject.setContentUrlOrgEnabled(realmSource.isContentUrlOrgEnabled());
        standaloneObject.setAudioUrl(realmSource.getAudioUrl());
        standaloneObject.setSingleChoice(realmSource.isSingleChoice());
        standaloneObject.setContentUrl720p(realmSource.getContentUrl720p());
        standaloneObject.setContentUrlThumbnail(realmSource.getContentUrlThumbnail());
        standaloneObject.setMcPoolingEnabled(realmSource.isMcPoolingEnabled());
        standaloneObject.setContentUrlAlt(realmSource.getContentUrlAlt());
        standaloneObject.setLinkMimeType(realmSource.getLinkMimeType());
        standaloneObject.setAssessmentsNotStarted(realmSource.isAssessmentsNotStarted());
        standaloneObject.setInvisible(realmSource.isInvisible());
        standaloneObject.setLives(realmSource.getLives());

        // hints is copied at every depth. A new unmanaged RealmList is set and then filled from
        // the source's list, so the copy does not keep the managed list itself.
        standaloneObject.setHints(new RealmList<String>());
        standaloneObject.getHints().addAll(realmSource.getHints());

        // At depth Integer.MAX_VALUE, rewards is set to null instead of being followed. In the
        // other branch currentDepth is below MAX_VALUE, so currentDepth + 1 cannot overflow.
        if (currentDepth == Integer.MAX_VALUE) {
            standaloneObject.setRewards(null);
        } else {
            final RealmList<CourseReward> managedrewardsRealmList = realmSource.getRewards();
            final RealmList<CourseReward> standalonerewardsRealmList = new RealmList<CourseReward>();
            standaloneObject.setRewards(standalonerewardsRealmList);

            final int nextDepth = currentDepth + 1;
            final int size = managedrewardsRealmList.size();
            // Each managed reward is detached by r2_2.createDetachedCopy with the same cache, so a
            // reward reached twice yields one shared copy according to its recorded depth.
            for (int i = 0; i < size; i++) {
                CourseReward item = r2_2.createDetachedCopy(managedrewardsRealmList.get(i), nextDepth, cache);
                standalonerewardsRealmList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Writes object into realm's Action table with native calls, without building a proxy, and
     * returns the row key. A proxy whose realm's n.c equals this realm's returns its row's M()
     * with no writes. Otherwise the row is found by actionId or created, and then every column and
     * both lists are overwritten. cache maps each written object to its row key as a Long.
     */
    public static long insertOrUpdate(Realm realm, com.mivetor.app.models.realm.Action object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
                return proxy.Q8().c.M();
            }
        }
        Table table = realm.t.e(com.mivetor.app.models.realm.Action.class);
        long tableNativePtr = table.l;
        a_2 columnInfo = (a_2) realm.t.b(com.mivetor.app.models.realm.Action.class);
        long pkColumnKey = columnInfo.actionIdIndex;
        String primaryKeyValue = object.realmGet$actionId();
        long foundKey;
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 means no row exists yet, so one is created with this key value. A first insert of
        // "a1" creates the row; a second with "a1" reuses it and overwrites its columns.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // Recorded before the columns and lists are written, so any later lookup of object in
        // cache during this call gets objKey.
        cache.put(object, objKey);

        // A null nullable string on object becomes nativeSetNull, so a value previously stored in
        // an updated row is cleared rather than kept.
        String courseIdValue = object.realmGet$courseId();
        if (courseIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseIdIndex, objKey, courseIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseIdIndex, objKey, false);
        }
        String chapterIdValue = object.realmGet$chapterId();
        if (chapterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterIdIndex, objKey, chapterIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapterIdIndex, objKey, false);
        }
        // Primitive columns are written unconditionally. order, interactionTime and lives widen
        // from int to long here.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, objKey, object.getOrder(), false);
        String contentTypeValue = object.getContentType();
        if (contentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, objKey, contentTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, objKey, false);
        }
        String userActionValue = object.getUserAction();
        if (userActionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userActionIndex, objKey, userActionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userActionIndex, objKey, false);
        }
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String descriptionValue = object.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        String placeholderAnswerValue = object.getPlaceholderAnswer();
        if (placeholderAnswerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeholderAnswerIndex, objKey, placeholderAnswerValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeholderAnswerIndex, objKey, false);
        }
        String contentUrlValue = object.getContentUrl();
        if (contentUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentUrlIndex, objKey, contentUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentUrlIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.interactionTimeIndex, objKey, object.getInteractionTime(), false);
        String contentUrlOrgValue = object.getContentUrlOrg();
        if (contentUrlOrgValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentUrlOrgIndex, objKey, contentUrlOrgValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentUrlOrgIndex, objKey, false);
        }
        // The four timestamp-like columns pass object's long values straight through, with no
        // conversion.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, objKey, object.getCreatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, objKey, object.getUpdatedAt2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtTreeIndex, objKey, object.getCreatedAtTree(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtTreeIndex, objKey, object.getUpdatedAtTree(), false);
        // Boolean columns are written with nativeSetBoolean in the same pass, each from its
        // is-getter.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.contentUrlOrgEnabledIndex, objKey, object.isContentUrlOrgEnabled(), false);
        String audioUrlValue = object.getAudioUrl();
        if (audioUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioUrlIndex, objKey, audioUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioUrlIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.singleChoiceIndex, objKey, object.isSingleChoice(), false);
        String contentUrl720pValue = object.getContentUrl720p();
        if (contentUrl720pValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentUrl720pIndex, objKey, contentUrl720pValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentUrl720pIndex, objKey, false);
        }
        String contentUrlThumbnailValue = object.getContentUrlThumbnail();
        if (contentUrlThumbnailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentUrlThumbnailIndex, objKey, contentUrlThumbnailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentUrlThumbnailIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mcPoolingEnabledIndex, objKey, object.isMcPoolingEnabled(), false);
        String contentUrlAltValue = object.getContentUrlAlt();
        if (contentUrlAltValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentUrlAltIndex, objKey, contentUrlAltValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentUrlAltIndex, objKey, false);
        }
        String linkMimeTypeValue = object.getLinkMimeType();
        if (linkMimeTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkMimeTypeIndex, objKey, linkMimeTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkMimeTypeIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.assessmentsNotStartedIndex, objKey, object.isAssessmentsNotStarted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.invisibleIndex, objKey, object.isInvisible(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.livesIndex, objKey, object.getLives(), false);

        // hints is rewritten from scratch: K empties the native list, then elements are appended
        // in order, h for null and l otherwise, matching setHints. A null list leaves the column
        // empty.
        OsList hintsOsList = new OsList(table.q(objKey), columnInfo.hintsIndex);
        hintsOsList.K();
        RealmList<String> hintsList = object.getHints();
        if (hintsList != null) {
            for (String hintsItem : hintsList) {
                if (hintsItem == null) {
                    hintsOsList.h();
                } else {
                    hintsOsList.l(hintsItem);
                }
            }
        }

        OsList rewardsOsList = new OsList(table.q(objKey), columnInfo.rewardsIndex);
        RealmList<CourseReward> rewardsList = object.getRewards();
        // When object's list has the same size as the stored one, each slot is overwritten in
        // place. An item with no cached key is first inserted via r2_2.insert, and the key it
        // returns is used.
        if (rewardsList != null && rewardsList.size() == rewardsOsList.Y()) {
            // For lists of equal lengths, each element is set in place
            int objectCount = rewardsList.size();
            for (int i = 0; i < objectCount; ) {
                CourseReward rewardsItem = rewardsList.get(i);
                Long cacheItemIndexrewards = (Long) cache.get(rewardsItem);
                rewardsOsList.setRow(i, (cacheItemIndexrewards == null ? Long.valueOf(r2_2.insert(realm, rewardsItem, cache)) : cacheItemIndexrewards)); i = i + 1;
            }
        } else {
            // Any other size, or a null list, empties the links. Each non-null list is then
            // re-appended with k in iteration order, inserting uncached items first.
            rewardsOsList.K();
            if (rewardsList != null) {
                for (CourseReward rewardsItem : rewardsList) {
                    Long cacheItemIndexrewards = (Long) cache.get(rewardsItem);
                    if (cacheItemIndexrewards == null) {
                        cacheItemIndexrewards = r2_2.insert(realm, rewardsItem, cache);
                    }
                    rewardsOsList.k(cacheItemIndexrewards);
                }
            }
        }
        return objKey;
    }

    /**
     * Returns "Invalid object" without reading any column when RealmObject.isValid is false.
     * Otherwise it prints every column as {name:value}, comma-separated, inside "Action =
     * proxy[...]". Labels use schema names such as updatedAt, contentUrl_720p and linkMIMEType.
     * Each nullable getter is called twice, once for the null test and once for the value.
     */
    @SuppressWarnings("cast")
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Action = proxy[");
        stringBuilder.append("{actionId:");
        stringBuilder.append(realmGet$actionId() != null ? realmGet$actionId() : "null");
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
        stringBuilder.append("{order:");
        stringBuilder.append(getOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(getContentType() != null ? getContentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAction:");
        stringBuilder.append(getUserAction() != null ? getUserAction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeholderAnswer:");
        stringBuilder.append(getPlaceholderAnswer() != null ? getPlaceholderAnswer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentUrl:");
        stringBuilder.append(getContentUrl() != null ? getContentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interactionTime:");
        stringBuilder.append(getInteractionTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentUrlOrg:");
        stringBuilder.append(getContentUrlOrg() != null ? getContentUrlOrg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(getUpdatedAt2());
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
        stringBuilder.append("{contentUrlOrgEnabled:");
        stringBuilder.append(isContentUrlOrgEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audioUrl:");
        stringBuilder.append(getAudioUrl() != null ? getAudioUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{singleChoice:");
        stringBuilder.append(isSingleChoice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentUrl_720p:");
        stringBuilder.append(getContentUrl720p() != null ? getContentUrl720p() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentUrlThumbnail:");
        stringBuilder.append(getContentUrlThumbnail() != null ? getContentUrlThumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mcPoolingEnabled:");
        stringBuilder.append(isMcPoolingEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentUrlAlt:");
        stringBuilder.append(getContentUrlAlt() != null ? getContentUrlAlt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkMIMEType:");
        stringBuilder.append(getLinkMimeType() != null ? getLinkMimeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assessmentsNotStarted:");
        stringBuilder.append(isAssessmentsNotStarted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invisible:");
        stringBuilder.append(isInvisible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lives:");
        stringBuilder.append(getLives());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hints:");
        // Lists appear only as their size; three hints print as {hints:RealmList<String>[3]}. This
        // calls getHints, which may create and cache the hints list on first use.
        stringBuilder.append("RealmList<String>[").append(getHints().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewards:");
        // rewards is shown the same way, as its size only, and getRewards may cache the list here
        // too.
        stringBuilder.append("RealmList<CourseReward>[").append(getRewards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
