/*
 * Backs the Chapter model with a Realm row: the nested ChapterColumnInfo maps each of the 27
 * fields to a column key, and the instance accessors read and write the bound row through
 * proxyState. A proxy gets its realm, row and column info from the thread-local object context
 * that realm$injectObjectContext reads, so copy() sets that context just before constructing a
 * proxy and clears it right after. The static members turn plain Chapter objects into rows
 * (copyOrUpdate, copy, insert), and turn rows back into plain objects (createDetachedCopy). Each
 * of these shares an identity cache with the callers it recurses through, so a graph that reaches
 * the same object twice maps it to one result.
 */
package io.realm;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for Chapter, written after the generated proxies next to it (the Realm plugin emits one per model):
 * its accessors read and write the bound row; the static members copy to, copy from and insert into a Realm.
 */
public class ChapterRealmProxy extends Chapter implements RealmObjectProxy, com_mivetor_app_models_realm_ChapterRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up once from the schema so accessors can
     * index the row by key instead of by name.
     */
    public static final class ChapterColumnInfo extends ColumnInfo {
        public long createdAtColKey;
        public long updatedAtColKey;
        public long createdAtTreeColKey;
        public long updatedAtTreeColKey;
        public long orderColKey;
        public long titleColKey;
        public long descriptionColKey;
        public long imageUrlColKey;
        public long chapterIdColKey;
        public long courseIdColKey;
        public long companyIdColKey;
        public long isSequentialColKey;
        public long disabledUntilDayColKey;
        public long videoUrlColKey;
        public long videoUrl_720pColKey;
        public long videoUrlAltColKey;
        public long videoUrlThumbnailColKey;
        public long morningEmailColKey;
        public long morningPushColKey;
        public long pptxFileColKey;
        public long actionsColKey;
        public long timeLimitColKey;
        public long choicesRandomizedColKey;
        public long randomizedColKey;
        public long assessmentModeEnabledColKey;
        public long limitColKey;
        public long actionsCountListColKey;

        /**
         * Leaves every key at zero. Keys are only set here when copy() copies them in from another
         * ChapterColumnInfo; mapSize and mutable go straight to ColumnInfo.
         */
        public ChapterColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }

        /**
         * The 27 passed to super matches the 27 addColumnDetails calls below; adding or removing a
         * field means changing both.
         */
        ChapterColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            // Looks up the stored schema of the "Chapter" class; every key below is read from it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Chapter");
            // addColumnDetails returns the column key for the given internal name and records the
            // public-to-internal pair; both names are identical for every field here.
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createdAtTreeColKey = addColumnDetails("createdAtTree", "createdAtTree", objectSchemaInfo);
            this.updatedAtTreeColKey = addColumnDetails("updatedAtTree", "updatedAtTree", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.chapterIdColKey = addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
            this.courseIdColKey = addColumnDetails("courseId", "courseId", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.isSequentialColKey = addColumnDetails("isSequential", "isSequential", objectSchemaInfo);
            this.disabledUntilDayColKey = addColumnDetails("disabledUntilDay", "disabledUntilDay", objectSchemaInfo);
            this.videoUrlColKey = addColumnDetails("videoUrl", "videoUrl", objectSchemaInfo);
            this.videoUrl_720pColKey = addColumnDetails("videoUrl_720p", "videoUrl_720p", objectSchemaInfo);
            this.videoUrlAltColKey = addColumnDetails("videoUrlAlt", "videoUrlAlt", objectSchemaInfo);
            this.videoUrlThumbnailColKey = addColumnDetails("videoUrlThumbnail", "videoUrlThumbnail", objectSchemaInfo);
            this.morningEmailColKey = addColumnDetails("morningEmail", "morningEmail", objectSchemaInfo);
            this.morningPushColKey = addColumnDetails("morningPush", "morningPush", objectSchemaInfo);
            this.pptxFileColKey = addColumnDetails("pptxFile", "pptxFile", objectSchemaInfo);
            // This key points at a list-of-links column rather than a scalar; realmGet$actions
            // opens it with getModelList.
            this.actionsColKey = addColumnDetails("actions", "actions", objectSchemaInfo);
            this.timeLimitColKey = addColumnDetails("timeLimit", "timeLimit", objectSchemaInfo);
            this.choicesRandomizedColKey = addColumnDetails("choicesRandomized", "choicesRandomized", objectSchemaInfo);
            this.randomizedColKey = addColumnDetails("randomized", "randomized", objectSchemaInfo);
            this.assessmentModeEnabledColKey = addColumnDetails("assessmentModeEnabled", "assessmentModeEnabled", objectSchemaInfo);
            this.limitColKey = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.actionsCountListColKey = addColumnDetails("actionsCountList", "actionsCountList", objectSchemaInfo);
        }

        /**
         * Copies every key field by field; both arguments must be ChapterColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChapterColumnInfo src = (ChapterColumnInfo) rawSrc;
            final ChapterColumnInfo dst = (ChapterColumnInfo) rawDst;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.createdAtTreeColKey = src.createdAtTreeColKey;
            dst.updatedAtTreeColKey = src.updatedAtTreeColKey;
            dst.orderColKey = src.orderColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.chapterIdColKey = src.chapterIdColKey;
            dst.courseIdColKey = src.courseIdColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.isSequentialColKey = src.isSequentialColKey;
            dst.disabledUntilDayColKey = src.disabledUntilDayColKey;
            dst.videoUrlColKey = src.videoUrlColKey;
            dst.videoUrl_720pColKey = src.videoUrl_720pColKey;
            dst.videoUrlAltColKey = src.videoUrlAltColKey;
            dst.videoUrlThumbnailColKey = src.videoUrlThumbnailColKey;
            dst.morningEmailColKey = src.morningEmailColKey;
            dst.morningPushColKey = src.morningPushColKey;
            dst.pptxFileColKey = src.pptxFileColKey;
            dst.actionsColKey = src.actionsColKey;
            dst.timeLimitColKey = src.timeLimitColKey;
            dst.choicesRandomizedColKey = src.choicesRandomizedColKey;
            dst.randomizedColKey = src.randomizedColKey;
            dst.assessmentModeEnabledColKey = src.assessmentModeEnabledColKey;
            dst.limitColKey = src.limitColKey;
            dst.actionsCountListColKey = src.actionsCountListColKey;
        }
    }

    /**
     * Built once when the class initializes, so every caller of getExpectedObjectSchemaInfo shares
     * this one instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them
     * without a null check.
     */
    private ChapterColumnInfo columnInfo;
    private ProxyState<Chapter> proxyState;

    /**
     * proxyState must already be set when this body runs, which realm$injectObjectContext does;
     * this constructor does not call it itself. Marking construction finished is what makes later
     * setter calls check the realm instead of taking the default-value path.
     */
    ChapterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * the caller put into the thread-local context, as copy() does before it constructs a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so the row a proxy points at cannot be swapped
        // after construction.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values must be set on the same thread that constructs
        // the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChapterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Chapter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the binding so static helpers such as copyOrUpdate and insert can tell whether an
     * object is already managed and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before every read, so a closed realm or a deleted row fails here rather
     * than returning stale data.
     */
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtColKey);
    }

    /**
     * Every setter follows this shape. While the object is under construction, a write lands in
     * the row only when acceptDefaultValue is true; otherwise it is silently dropped. Once
     * construction is finished, the realm's validity is checked first.
     */
    @Override
    public void realmSet$createdAt(long value) {
        // The under-construction path skips checkIfValid, because the object is still being set up
        // and not yet used by the caller.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // An int or long value is stored as a long column; there is no null path because the
        // schema marks this column required.
        proxyState.getRow$realm().setLong(columnInfo.createdAtColKey, value);
    }

    @Override
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.updatedAtColKey, value);
    }

    @Override
    public long realmGet$createdAtTree() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtTreeColKey);
    }

    @Override
    public void realmSet$createdAtTree(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.createdAtTreeColKey, value);
    }

    @Override
    public long realmGet$updatedAtTree() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updatedAtTreeColKey);
    }

    @Override
    public void realmSet$updatedAtTree(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.updatedAtTreeColKey, value);
    }

    /**
     * The column is a long and is narrowed with a plain cast, so a stored value outside the int
     * range wraps. For example, 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    /**
     * The int widens to long without loss, so any int written here reads back unchanged through
     * realmGet$order.
     */
    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.orderColKey, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * The string setters differ from the numeric ones only by the null check below, since the
     * schema marks string columns as not required.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // A null value is written as a real null in the column, not as an empty string, and the
        // method returns before setString is reached.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    /**
     * This column is the primary key per createExpectedObjectSchemaInfo; copy() and insert() use
     * its value to find or create the row.
     */
    @Override
    public String realmGet$chapterId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chapterIdColKey);
    }

    /**
     * The setter writes straight to the row like any other string column; nothing in this method
     * checks whether another row already holds the value.
     */
    @Override
    public void realmSet$chapterId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chapterIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chapterIdColKey, value);
    }

    @Override
    public String realmGet$courseId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.courseIdColKey);
    }

    @Override
    public void realmSet$courseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseIdColKey, value);
    }

    @Override
    public String realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
    }

    @Override
    public void realmSet$companyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyIdColKey, value);
    }

    /**
     * Returns a boxed Boolean so a null column can be told apart from false.
     */
    @Override
    public Boolean realmGet$isSequential() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test has to come first; only a non-null column is then read with getBoolean.
        if (proxyState.getRow$realm().isNull(columnInfo.isSequentialColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isSequentialColKey);
    }

    /**
     * A null Boolean clears the column; a non-null one is unboxed by setBoolean.
     */
    @Override
    public void realmSet$isSequential(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSequentialColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isSequentialColKey, value);
    }

    /**
     * Narrowed from long like order, so the same wrap-around applies to values outside the int
     * range.
     */
    @Override
    public int realmGet$disabledUntilDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.disabledUntilDayColKey);
    }

    @Override
    public void realmSet$disabledUntilDay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.disabledUntilDayColKey, value);
    }

    @Override
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoUrlColKey);
    }

    @Override
    public void realmSet$videoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoUrlColKey, value);
    }

    @Override
    public String realmGet$videoUrl_720p() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoUrl_720pColKey);
    }

    @Override
    public void realmSet$videoUrl_720p(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoUrl_720pColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoUrl_720pColKey, value);
    }

    @Override
    public String realmGet$videoUrlAlt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoUrlAltColKey);
    }

    @Override
    public void realmSet$videoUrlAlt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoUrlAltColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoUrlAltColKey, value);
    }

    @Override
    public String realmGet$videoUrlThumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoUrlThumbnailColKey);
    }

    @Override
    public void realmSet$videoUrlThumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoUrlThumbnailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoUrlThumbnailColKey, value);
    }

    @Override
    public String realmGet$morningEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.morningEmailColKey);
    }

    @Override
    public void realmSet$morningEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.morningEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.morningEmailColKey, value);
    }

    @Override
    public String realmGet$morningPush() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.morningPushColKey);
    }

    @Override
    public void realmSet$morningPush(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.morningPushColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.morningPushColKey, value);
    }

    @Override
    public String realmGet$pptxFile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pptxFileColKey);
    }

    @Override
    public void realmSet$pptxFile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pptxFileColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pptxFileColKey, value);
    }

    /**
     * Caches the list wrapper so repeated reads return the same RealmList object for this proxy.
     */
    private RealmList<Action> actionsRealmList;

    /**
     * The returned list is live: it reads and writes the OsList of this row, and its changes are
     * stored in the realm.
     */
    @Override
    public RealmList<Action> realmGet$actions() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is made on the first read only; later reads skip getModelList.
        if (actionsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionsColKey);
            actionsRealmList = new RealmList<Action>(proxyState.getRealm$realm(), osList, Action.class);
        }
        return actionsRealmList;
    }

    /**
     * Replaces the whole contents of the managed list with the given items. A null value just
     * empties the list.
     */
    @Override
    public void realmSet$actions(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            // Besides the default-value rule, a write during construction is also dropped when
            // "actions" is in the excluded field set; this is the only setter that checks
            // exclusions.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("actions")) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Always works on the managed list of this row, never on the list passed in.
        RealmList<Action> managed = realmGet$actions();
        // The items are copied out before clear() because value may be this same managed list;
        // clearing first would then empty the source and leave the list empty.
        List<Object> items = value == null ? null : new ArrayList<Object>(value);
        managed.clear();
        if (items == null) {
            return;
        }
        for (Object item : items) {
            Action element = (Action) item;
            // An unmanaged Action is copied into this realm first, since a managed list can only
            // link objects that live in the realm. The cast means this only works when the proxy
            // belongs to a Realm rather than another BaseRealm type.
            if (element != null && !RealmObject.isManaged(element)) {
                element = ((Realm) proxyState.getRealm$realm()).copyToRealm(element);
            }
            // Null elements skip the copy and are added as they are.
            managed.add(element);
        }
    }

    /**
     * Read as a long with no cast, so the full long range round-trips.
     */
    @Override
    public long realmGet$timeLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeLimitColKey);
    }

    @Override
    public void realmSet$timeLimit(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.timeLimitColKey, value);
    }

    /**
     * A primitive getter: the column is required, so there is no null check as in
     * realmGet$isSequential.
     */
    @Override
    public boolean realmGet$choicesRandomized() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.choicesRandomizedColKey);
    }

    @Override
    public void realmSet$choicesRandomized(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.choicesRandomizedColKey, value);
    }

    @Override
    public boolean realmGet$randomized() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.randomizedColKey);
    }

    @Override
    public void realmSet$randomized(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.randomizedColKey, value);
    }

    @Override
    public boolean realmGet$assessmentModeEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.assessmentModeEnabledColKey);
    }

    @Override
    public void realmSet$assessmentModeEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setBoolean(columnInfo.assessmentModeEnabledColKey, value);
    }

    /**
     * Narrowed from long like order; a stored value outside the int range wraps.
     */
    @Override
    public int realmGet$limit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitColKey);
    }

    @Override
    public void realmSet$limit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.limitColKey, value);
    }

    /**
     * A plain integer column, kept apart from the actions list; nothing here keeps it equal to the
     * size of that list.
     */
    @Override
    public int realmGet$actionsCountList() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.actionsCountListColKey);
    }

    @Override
    public void realmSet$actionsCountList(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        proxyState.getRow$realm().setLong(columnInfo.actionsCountListColKey, value);
    }

    /**
     * Describes the schema this proxy expects; its property order and count match
     * ChapterColumnInfo and must change together with it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the class name, that it is not embedded, 27 persisted properties and
        // 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Chapter", false, 27, 0);
        // The three booleans mark primary key, indexed and required. The integer and primitive
        // boolean columns are required; the string columns and isSequential are nullable.
        builder.addPersistedProperty("createdAt", "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("updatedAt", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createdAtTree", "createdAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("updatedAtTree", "updatedAtTree", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("order", "order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("title", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageUrl", "imageUrl", RealmFieldType.STRING, false, false, false);
        // chapterId is the only property with the primary-key flag set.
        builder.addPersistedProperty("chapterId", "chapterId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("courseId", "courseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("companyId", "companyId", RealmFieldType.STRING, false, false, false);
        // Not required, which is why isSequential is read and written as a nullable Boolean.
        builder.addPersistedProperty("isSequential", "isSequential", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("disabledUntilDay", "disabledUntilDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("videoUrl", "videoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoUrl_720p", "videoUrl_720p", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoUrlAlt", "videoUrlAlt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoUrlThumbnail", "videoUrlThumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("morningEmail", "morningEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("morningPush", "morningPush", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pptxFile", "pptxFile", RealmFieldType.STRING, false, false, false);
        // A list of links to the Action class, with no primitive type flags.
        builder.addPersistedLinkProperty("actions", RealmFieldType.LIST, "Action");
        builder.addPersistedProperty("timeLimit", "timeLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("choicesRandomized", "choicesRandomized", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("randomized", "randomized", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("assessmentModeEnabled", "assessmentModeEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("limit", "limit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("actionsCountList", "actionsCountList", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys from the given schema; the result is what the accessors and
     * copy/insert index rows with.
     */
    public static ChapterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChapterColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name that ChapterColumnInfo looks up in the schema and the name in the
     * expected schema.
     */
    public static String getSimpleClassName() {
        return "Chapter";
    }

    /**
     * Same as the six-argument form with update false, so an existing row with the same chapterId
     * is not looked up.
     */
    public static Chapter copyOrUpdate(Realm realm, ChapterColumnInfo columnInfo, Chapter object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, false, cache, flags);
    }

    /**
     * Returns a managed Chapter for object. It returns the object itself when it already belongs
     * to this realm file, returns the proxy already made for it in this copy pass, and otherwise
     * builds a new managed copy.
     */
    public static Chapter copyOrUpdate(Realm realm, ChapterColumnInfo columnInfo, Chapter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a non-frozen proxy with a realm is checked here; frozen and unmanaged objects fall
        // through to the cache and copy paths.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread is rejected with
            // IllegalArgumentException before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Compared by file path, so the object is returned as is when it lives in the same
            // realm file; an object from another file is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to proxies already made in this pass, so an object reached
        // twice is copied once and the same proxy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Chapter) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar field through one OsObjectBuilder, then builds the actions list on the
     * resulting proxy. Because it recurses into copyToRealm or copyToRealmOrUpdate for actions, it
     * must run inside the caller's write transaction.
     */
    public static Chapter copy(Realm realm, ChapterColumnInfo columnInfo, Chapter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Chapter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addInteger(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.createdAtTreeColKey, newObject.realmGet$createdAtTree());
        builder.addInteger(columnInfo.updatedAtTreeColKey, newObject.realmGet$updatedAtTree());
        builder.addInteger(columnInfo.orderColKey, newObject.realmGet$order());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.chapterIdColKey, newObject.realmGet$chapterId());
        builder.addString(columnInfo.courseIdColKey, newObject.realmGet$courseId());
        builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());
        // The boxed value goes to the builder as is, so a null isSequential is stored as null.
        builder.addBoolean(columnInfo.isSequentialColKey, newObject.realmGet$isSequential());
        builder.addInteger(columnInfo.disabledUntilDayColKey, newObject.realmGet$disabledUntilDay());
        builder.addString(columnInfo.videoUrlColKey, newObject.realmGet$videoUrl());
        builder.addString(columnInfo.videoUrl_720pColKey, newObject.realmGet$videoUrl_720p());
        builder.addString(columnInfo.videoUrlAltColKey, newObject.realmGet$videoUrlAlt());
        builder.addString(columnInfo.videoUrlThumbnailColKey, newObject.realmGet$videoUrlThumbnail());
        builder.addString(columnInfo.morningEmailColKey, newObject.realmGet$morningEmail());
        builder.addString(columnInfo.morningPushColKey, newObject.realmGet$morningPush());
        builder.addString(columnInfo.pptxFileColKey, newObject.realmGet$pptxFile());
        builder.addInteger(columnInfo.timeLimitColKey, newObject.realmGet$timeLimit());
        builder.addBoolean(columnInfo.choicesRandomizedColKey, newObject.realmGet$choicesRandomized());
        builder.addBoolean(columnInfo.randomizedColKey, newObject.realmGet$randomized());
        builder.addBoolean(columnInfo.assessmentModeEnabledColKey, newObject.realmGet$assessmentModeEnabled());
        builder.addInteger(columnInfo.limitColKey, newObject.realmGet$limit());
        builder.addInteger(columnInfo.actionsCountListColKey, newObject.realmGet$actionsCountList());
        // Read a second time because the builder calls above do not keep it.
        String primaryKeyValue = newObject.realmGet$chapterId();
        // With update false the lookup is skipped and a new row is always made. With update true,
        // a null key searches for a row whose chapterId is null, and a non-null key searches for
        // an equal string.
        long existingKey = !update ? Table.NO_MATCH : (primaryKeyValue == null ? table.findFirstNull(columnInfo.chapterIdColKey) : table.findFirstString(columnInfo.chapterIdColKey, primaryKeyValue));
        UncheckedRow row;
        // NO_MATCH creates a new row from the builder; otherwise the builder's values overwrite
        // the found row, which is then fetched by its key.
        if (existingKey == Table.NO_MATCH) {
            row = builder.createNewObject();
        } else {
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(existingKey);
        }
        // Sets the thread-local context that the proxy's realm$injectObjectContext reads, with
        // acceptDefaultValue false and no excluded fields, so default values written while
        // constructing the proxy do not overwrite the row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Chapter.class), false, Collections.<String>emptyList());
        ChapterRealmProxy managedCopy = new ChapterRealmProxy();
        // Cleared at once so a later proxy built on this thread does not pick up this row.
        objectContext.clear();
        // Stored before the actions are copied, so an Action that leads back to this chapter
        // reuses managedCopy instead of copying it again.
        cache.put(newObject, managedCopy);
        // A null list leaves the managed list untouched; a non-null one replaces its contents
        // fully, even on update.
        RealmList<Action> actionsList = newObject.realmGet$actions();
        if (actionsList != null) {
            RealmList<Action> actionsManagedList = managedCopy.realmGet$actions();
            actionsManagedList.clear();
            for (Action item : actionsList) {
                Action cacheItem = (Action) cache.get(item);
                // An item already copied in this pass is reused; otherwise it is copied the same
                // way as this object, as an update when update is true and as a new row when not.
                actionsManagedList.add(cacheItem != null ? cacheItem : (update ? realm.copyToRealmOrUpdate(item) : realm.copyToRealm(item)));
            }
        }
        return managedCopy;
    }

    /**
     * Writes object as a row directly, without building a proxy, and returns the row's object key.
     * The cache maps each written object to its key so an object met again reuses that row.
     */
    public static long insert(Realm realm, Chapter object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Chapter.class);
        ChapterColumnInfo columnInfo = (ChapterColumnInfo) realm.getSchema().getColumnInfo(Chapter.class);
        // Creates the row holding the primary-key value; the remaining columns are then set on
        // that row.
        long objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.chapterIdColKey, object.realmGet$chapterId());
        // Cached before the list is written, so an Action that leads back to this chapter resolves
        // to this key.
        cache.put(object, objKey);
        Row row = table.getUncheckedRow(objKey);
        row.setLong(columnInfo.createdAtColKey, object.realmGet$createdAt());
        row.setLong(columnInfo.updatedAtColKey, object.realmGet$updatedAt());
        row.setLong(columnInfo.createdAtTreeColKey, object.realmGet$createdAtTree());
        row.setLong(columnInfo.updatedAtTreeColKey, object.realmGet$updatedAtTree());
        row.setLong(columnInfo.orderColKey, object.realmGet$order());
        // Null strings are skipped rather than written, so those columns keep whatever the new row
        // holds by default.
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            row.setString(columnInfo.titleColKey, titleValue);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            row.setString(columnInfo.descriptionColKey, descriptionValue);
        }
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            row.setString(columnInfo.imageUrlColKey, imageUrlValue);
        }
        String chapterIdValue = object.realmGet$chapterId();
        if (chapterIdValue != null) {
            row.setString(columnInfo.chapterIdColKey, chapterIdValue);
        }
        String courseIdValue = object.realmGet$courseId();
        if (courseIdValue != null) {
            row.setString(columnInfo.courseIdColKey, courseIdValue);
        }
        String companyIdValue = object.realmGet$companyId();
        if (companyIdValue != null) {
            row.setString(columnInfo.companyIdColKey, companyIdValue);
        }
        Boolean isSequentialValue = object.realmGet$isSequential();
        if (isSequentialValue != null) {
            row.setBoolean(columnInfo.isSequentialColKey, isSequentialValue);
        }
        row.setLong(columnInfo.disabledUntilDayColKey, object.realmGet$disabledUntilDay());
        String videoUrlValue = object.realmGet$videoUrl();
        if (videoUrlValue != null) {
            row.setString(columnInfo.videoUrlColKey, videoUrlValue);
        }
        String videoUrl_720pValue = object.realmGet$videoUrl_720p();
        if (videoUrl_720pValue != null) {
            row.setString(columnInfo.videoUrl_720pColKey, videoUrl_720pValue);
        }
        String videoUrlAltValue = object.realmGet$videoUrlAlt();
        if (videoUrlAltValue != null) {
            row.setString(columnInfo.videoUrlAltColKey, videoUrlAltValue);
        }
        String videoUrlThumbnailValue = object.realmGet$videoUrlThumbnail();
        if (videoUrlThumbnailValue != null) {
            row.setString(columnInfo.videoUrlThumbnailColKey, videoUrlThumbnailValue);
        }
        String morningEmailValue = object.realmGet$morningEmail();
        if (morningEmailValue != null) {
            row.setString(columnInfo.morningEmailColKey, morningEmailValue);
        }
        String morningPushValue = object.realmGet$morningPush();
        if (morningPushValue != null) {
            row.setString(columnInfo.morningPushColKey, morningPushValue);
        }
        String pptxFileValue = object.realmGet$pptxFile();
        if (pptxFileValue != null) {
            row.setString(columnInfo.pptxFileColKey, pptxFileValue);
        }
        // A null list leaves the row's list column as it was created; a non-null one adds one link
        // per item, in the same order.
        RealmList<Action> actionsList = object.realmGet$actions();
        if (actionsList != null) {
            OsList actionsOsList = row.getModelList(columnInfo.actionsColKey);
            for (Action item : actionsList) {
                Long cacheKey = cache.get(item);
                if (cacheKey == null) {
                    // An Action not yet in the cache is copied with copyToRealm, and its new key
                    // is cached so a repeat of the same item links to the same row.
                    cacheKey = ((RealmObjectProxy) realm.copyToRealm(item)).realmGet$proxyState().getRow$realm().getObjectKey();
                    cache.put(item, cacheKey);
                }
                actionsOsList.addRow(cacheKey);
            }
        }
        // Written after the list, but the order only matters for keeping the calls readable; each
        // column is set independently.
        row.setLong(columnInfo.timeLimitColKey, object.realmGet$timeLimit());
        row.setBoolean(columnInfo.choicesRandomizedColKey, object.realmGet$choicesRandomized());
        row.setBoolean(columnInfo.randomizedColKey, object.realmGet$randomized());
        row.setBoolean(columnInfo.assessmentModeEnabledColKey, object.realmGet$assessmentModeEnabled());
        row.setLong(columnInfo.limitColKey, object.realmGet$limit());
        row.setLong(columnInfo.actionsCountListColKey, object.realmGet$actionsCountList());
        // The key of the newly created row, not of any Action row.
        return objKey;
    }

    /**
     * Passes Integer.MAX_VALUE as the limit, so the whole reachable graph is copied.
     */
    public static Chapter createDetachedCopy(Chapter realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return createDetachedCopy(realmObject, currentDepth, Integer.MAX_VALUE, cache);
    }

    /**
     * Builds a plain, unmanaged Chapter from a managed one, following links only down to maxDepth.
     * The cache records for each source object its unmanaged copy and the shallowest depth at
     * which it was filled.
     */
    public static Chapter createDetachedCopy(Chapter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, there is nothing to copy and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Chapter unmanagedObject;
        // The first visit creates the plain object and caches it with the current depth before its
        // fields are filled, so a cycle back to this chapter finds the cached entry.
        if (cachedObject == null) {
            unmanagedObject = new Chapter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower has seen at least as much of the
            // graph and is returned as is. A copy filled deeper is filled again from this
            // shallower depth so more links are followed. For example, if it was first met at
            // depth 2 and now at depth 1, minDepth becomes 1 and the fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Chapter) cachedObject.object;
            }
            unmanagedObject = (Chapter) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$createdAtTree(realmObject.realmGet$createdAtTree());
        unmanagedObject.realmSet$updatedAtTree(realmObject.realmGet$updatedAtTree());
        unmanagedObject.realmSet$order(realmObject.realmGet$order());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$chapterId(realmObject.realmGet$chapterId());
        unmanagedObject.realmSet$courseId(realmObject.realmGet$courseId());
        unmanagedObject.realmSet$companyId(realmObject.realmGet$companyId());
        unmanagedObject.realmSet$isSequential(realmObject.realmGet$isSequential());
        unmanagedObject.realmSet$disabledUntilDay(realmObject.realmGet$disabledUntilDay());
        unmanagedObject.realmSet$videoUrl(realmObject.realmGet$videoUrl());
        unmanagedObject.realmSet$videoUrl_720p(realmObject.realmGet$videoUrl_720p());
        unmanagedObject.realmSet$videoUrlAlt(realmObject.realmGet$videoUrlAlt());
        unmanagedObject.realmSet$videoUrlThumbnail(realmObject.realmGet$videoUrlThumbnail());
        unmanagedObject.realmSet$morningEmail(realmObject.realmGet$morningEmail());
        unmanagedObject.realmSet$morningPush(realmObject.realmGet$morningPush());
        unmanagedObject.realmSet$pptxFile(realmObject.realmGet$pptxFile());
        // At the depth limit the list is left null rather than empty, which marks that it was not
        // followed.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$actions(null);
        } else {
            RealmList<Action> managedactionsList = realmObject.realmGet$actions();
            RealmList<Action> unmanagedactionsList = new RealmList<Action>();
            unmanagedObject.realmSet$actions(unmanagedactionsList);
            for (Action item : managedactionsList) {
                // Each Action gets the depth still left after this level. For example, with
                // maxDepth 3 and currentDepth 1, copyFromRealm receives 3 - 1 - 1 = 1.
                unmanagedactionsList.add(((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm()).copyFromRealm(item, maxDepth - currentDepth - 1));
            }
        }
        unmanagedObject.realmSet$timeLimit(realmObject.realmGet$timeLimit());
        unmanagedObject.realmSet$choicesRandomized(realmObject.realmGet$choicesRandomized());
        unmanagedObject.realmSet$randomized(realmObject.realmGet$randomized());
        unmanagedObject.realmSet$assessmentModeEnabled(realmObject.realmGet$assessmentModeEnabled());
        unmanagedObject.realmSet$limit(realmObject.realmGet$limit());
        unmanagedObject.realmSet$actionsCountList(realmObject.realmGet$actionsCountList());
        return unmanagedObject;
    }

    /**
     * Lists every field in declaration order as "{name:value}" pairs inside "Chapter =
     * proxy[...]".
     */
    @Override
    public String toString() {
        // An invalid object returns a fixed text before any getter runs, because each getter's
        // checkIfValid would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Chapter = proxy[");
        stringBuilder.append("{createdAt:").append(realmGet$createdAt()).append("}");
        stringBuilder.append(",{updatedAt:").append(realmGet$updatedAt()).append("}");
        stringBuilder.append(",{createdAtTree:").append(realmGet$createdAtTree()).append("}");
        stringBuilder.append(",{updatedAtTree:").append(realmGet$updatedAtTree()).append("}");
        stringBuilder.append(",{order:").append(realmGet$order()).append("}");
        stringBuilder.append(",{title:").append(realmGet$title()).append("}");
        stringBuilder.append(",{description:").append(realmGet$description()).append("}");
        stringBuilder.append(",{imageUrl:").append(realmGet$imageUrl()).append("}");
        stringBuilder.append(",{chapterId:").append(realmGet$chapterId()).append("}");
        stringBuilder.append(",{courseId:").append(realmGet$courseId()).append("}");
        stringBuilder.append(",{companyId:").append(realmGet$companyId()).append("}");
        stringBuilder.append(",{isSequential:").append(realmGet$isSequential()).append("}");
        stringBuilder.append(",{disabledUntilDay:").append(realmGet$disabledUntilDay()).append("}");
        stringBuilder.append(",{videoUrl:").append(realmGet$videoUrl()).append("}");
        stringBuilder.append(",{videoUrl_720p:").append(realmGet$videoUrl_720p()).append("}");
        stringBuilder.append(",{videoUrlAlt:").append(realmGet$videoUrlAlt()).append("}");
        stringBuilder.append(",{videoUrlThumbnail:").append(realmGet$videoUrlThumbnail()).append("}");
        stringBuilder.append(",{morningEmail:").append(realmGet$morningEmail()).append("}");
        stringBuilder.append(",{morningPush:").append(realmGet$morningPush()).append("}");
        stringBuilder.append(",{pptxFile:").append(realmGet$pptxFile()).append("}");
        // Prints only the size of the actions list, not its elements, so the output stays flat
        // even when actions link back to chapters.
        stringBuilder.append(",{actions:RealmList<Action>[").append(realmGet$actions().size()).append("]}");
        stringBuilder.append(",{timeLimit:").append(realmGet$timeLimit()).append("}");
        stringBuilder.append(",{choicesRandomized:").append(realmGet$choicesRandomized()).append("}");
        stringBuilder.append(",{randomized:").append(realmGet$randomized()).append("}");
        stringBuilder.append(",{assessmentModeEnabled:").append(realmGet$assessmentModeEnabled()).append("}");
        stringBuilder.append(",{limit:").append(realmGet$limit()).append("}");
        stringBuilder.append(",{actionsCountList:").append(realmGet$actionsCountList()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
