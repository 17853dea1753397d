/*
 * Maps the Task model onto a database table. The static block declares 33 columns for the schema
 * named "Task", a_2 holds each column's key, and the accessors on a managed proxy read or write
 * the matching column of the row in proxyState instead of a Java field. w5 wires a new proxy to
 * the realm, row and column keys waiting in the thread-local BaseRealm.s context, and copy fills
 * that context just before it constructs a proxy. copy and createDetachedCopy check the passed
 * HashMap so that an object met twice gives one result, and insert records each new row key in it.
 * Every getter calls q on proxyState.e first, so proxyState and columnInfo must be set before any
 * accessor runs.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

import com.mivetor.app.models.realm.Task;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class h4_2 extends Task
        implements io.realm.internal.RealmObjectProxy {
    /**
     * Schema for the "Task" table, built once when the class loads. Its 33 properties are declared
     * in the same order in which a_2.b copies column keys and in which copy, insert and toString
     * handle them.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Links this proxy to its data. Field e is the BaseRealm the object belongs to, since copy
     * reads it as one, and c is the Row that the accessors read and write. Only w5 assigns this
     * field, and it is null until then, so an accessor called earlier throws NullPointerException.
     */
    public ProxyState<Task> proxyState;
    /**
     * Column keys for the Task table, taken from the thread-local context in w5. Every accessor
     * passes one of these longs to pick the column it reads or writes.
     */
    public h4_2.a_2 columnInfo;

    static {
        // The 33 given to the builder matches the number of b calls below. A property added here
        // also needs a field in a_2, a line in a_2.b, and handling in copy, createDetachedCopy,
        // insert and toString.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(33, "Task");
        // These three locals are the only field types in the schema. INTEGER serves the long, int
        // and Integer properties alike, which is why taskType, rating, userProgress and
        // secondsUsed are narrowed to int when read.
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        RealmFieldType realmFieldType3 = RealmFieldType.BOOLEAN;
        // Of the three trailing flags, only the last varies. It is true for the eight properties
        // whose accessors use Java primitives (timestamp, active, taskType, reminderAt, rating,
        // study, userProgress, visible). It is false for every String and for the boxed
        // retriesBlocked and secondsUsed, whose getters can return null.
        builder.b("timestamp", realmFieldType, false, false, true);
        builder.b("subscriptionId", realmFieldType2, false, false, false);
        builder.b("companyId", realmFieldType2, false, false, false);
        builder.b("courseId", realmFieldType2, false, false, false);
        builder.b("chapterId", realmFieldType2, false, false, false);
        builder.b("actionId", realmFieldType2, false, false, false);
        builder.b("active", realmFieldType3, false, false, true);
        builder.b("taskType", realmFieldType, false, false, true);
        builder.b("rewardId", realmFieldType2, false, false, false);
        builder.b("type", realmFieldType2, false, false, false);
        builder.b("contentType", realmFieldType2, false, false, false);
        builder.b("answer", realmFieldType2, false, false, false);
        builder.b("notes", realmFieldType2, false, false, false);
        builder.b("imageUri", realmFieldType2, false, false, false);
        builder.b("videoUri", realmFieldType2, false, false, false);
        builder.b("fileUri", realmFieldType2, false, false, false);
        builder.b("thumbnailUri", realmFieldType2, false, false, false);
        builder.b("target", realmFieldType2, false, false, false);
        builder.b("userId", realmFieldType2, false, false, false);
        builder.b("title", realmFieldType2, false, false, false);
        builder.b("reminderAt", realmFieldType, false, false, true);
        builder.b("rating", realmFieldType, false, false, true);
        builder.b("shareId", realmFieldType2, false, false, false);
        builder.b("urn", realmFieldType2, false, false, false);
        builder.b("message", realmFieldType2, false, false, false);
        builder.b("messageId", realmFieldType2, false, false, false);
        builder.b("study", realmFieldType3, false, false, true);
        builder.b("eventName", realmFieldType2, false, false, false);
        builder.b("userProgress", realmFieldType, false, false, true);
        builder.b("visible", realmFieldType3, false, false, true);
        builder.b("retriesBlocked", realmFieldType3, false, false, false);
        builder.b("secondsUsed", realmFieldType, false, false, false);
        builder.b("notificationId", realmFieldType2, false, false, false);
        // d finishes the builder, and the result goes into the static final field, so the schema
        // stays fixed for the life of the class.
        schemaInfo = builder.d();
    }

    /**
     * The body dereferences proxyState, so the field must already be non-null when it runs. Within
     * this class only w5 assigns it, from the thread-local context that copy fills with context.b
     * just before calling this constructor and follows with context.a just after.
     */
    public h4_2() {
        this.proxyState.c();
    }

    @Override
    public final ProxyState<?> Q8() {
        return this.proxyState;
    }

    @Override
    public final String getAnswer() {
        // q runs before the row is touched; no getter here reads without calling it first.
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.answer);
    }

    @Override
    public final boolean isActive() {
        this.proxyState.e.q();
        return this.proxyState.c.n(this.columnInfo.active);
    }

    @Override
    public final void setActive(boolean z) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            this.proxyState.c.j(this.columnInfo.active, z);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.i().y(this.columnInfo.active, row.M(), z);
        }
    }

    @Override
    public final void setAnswer(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.answer);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.answer, str);
                return;
            }
        }
        // Reached only when b is true; if f is false as well, nothing is written.
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.answer, row.M());
            } else {
                row.i().D(this.columnInfo.answer, row.M(), str);
            }
        }
    }

    @Override
    public final String getContentType() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.contentType);
    }

    @Override
    public final void setContentType(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.contentType);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.contentType, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.contentType, row.M());
            } else {
                row.i().D(this.columnInfo.contentType, row.M(), str);
            }
        }
    }

    @Override
    public final String getEventName() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.eventName);
    }

    @Override
    public final String getFileUri() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.fileUri);
    }

    @Override
    public final String getImageUri() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.imageUri);
    }

    @Override
    public final String getMessage() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.message);
    }

    @Override
    public final void setMessage(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.message);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.message, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.message, row.M());
            } else {
                row.i().D(this.columnInfo.message, row.M(), str);
            }
        }
    }

    @Override
    public final String getMessageId() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.messageId);
    }

    @Override
    public final void setMessageId(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.messageId);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.messageId, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.messageId, row.M());
            } else {
                row.i().D(this.columnInfo.messageId, row.M(), str);
            }
        }
    }

    @Override
    public final String getNotes() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.notes);
    }

    @Override
    public final String getRewardId() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.rewardId);
    }

    @Override
    public final boolean isStudy() {
        this.proxyState.e.q();
        return this.proxyState.c.n(this.columnInfo.study);
    }

    @Override
    public final String getTarget() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.target);
    }

    @Override
    public final int getTaskType() {
        this.proxyState.e.q();
        return (int) this.proxyState.c.o(this.columnInfo.taskType);
    }

    @Override
    public final String getThumbnailUri() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.thumbnailUri);
    }

    @Override
    public final String getTitle() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.title);
    }

    @Override
    public final String getVideoUri() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.videoUri);
    }

    @Override
    public final boolean isVisible() {
        this.proxyState.e.q();
        return this.proxyState.c.n(this.columnInfo.visible);
    }

    @Override
    public final int getUserProgress() {
        // Same int narrowing as getTaskType, for the userProgress column.
        this.proxyState.e.q();
        return (int) this.proxyState.c.o(this.columnInfo.userProgress);
    }

    @Override
    public final Boolean getRetriesBlocked() {
        this.proxyState.e.q();
        if (this.proxyState.c.t(this.columnInfo.retriesBlocked)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.n(this.columnInfo.retriesBlocked));
    }

    @Override
    public final Integer getSecondsUsed() {
        this.proxyState.e.q();
        if (this.proxyState.c.t(this.columnInfo.secondsUsed)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.o(this.columnInfo.secondsUsed));
    }

    @Override
    public final void setTitle(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.title);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.title, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.title, row.M());
            } else {
                row.i().D(this.columnInfo.title, row.M(), str);
            }
        }
    }

    @Override
    public final long getReminderAt() {
        this.proxyState.e.q();
        return this.proxyState.c.o(this.columnInfo.reminderAt);
    }

    @Override
    public final void setReminderAt(long j) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            this.proxyState.c.r(this.columnInfo.reminderAt, j);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.i().B(this.columnInfo.reminderAt, row.M(), j);
        }
    }

    @Override
    public final String getShareId() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.shareId);
    }

    @Override
    public final int getRating() {
        this.proxyState.e.q();
        return (int) this.proxyState.c.o(this.columnInfo.rating);
    }

    @Override
    public final String getSubscriptionId() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.subscriptionId);
    }

    @Override
    public final void setSubscriptionId(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.subscriptionId);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.subscriptionId, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.subscriptionId, row.M());
            } else {
                row.i().D(this.columnInfo.subscriptionId, row.M(), str);
            }
        }
    }

    @Override
    public final String getNotificationId() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.notificationId);
    }

    @Override
    public final void setNotificationId(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.notificationId);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.notificationId, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.notificationId, row.M());
            } else {
                row.i().D(this.columnInfo.notificationId, row.M(), str);
            }
        }
    }

    @Override
    public final void setRewardId(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.rewardId);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.rewardId, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.rewardId, row.M());
            } else {
                row.i().D(this.columnInfo.rewardId, row.M(), str);
            }
        }
    }

    @Override
    public final void setShareId(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.shareId);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.shareId, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.shareId, row.M());
            } else {
                row.i().D(this.columnInfo.shareId, row.M(), str);
            }
        }
    }

    @Override
    public final void setEventName(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.eventName);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.eventName, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.eventName, row.M());
            } else {
                row.i().D(this.columnInfo.eventName, row.M(), str);
            }
        }
    }

    @Override
    public final void setFileUri(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.fileUri);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.fileUri, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.fileUri, row.M());
            } else {
                row.i().D(this.columnInfo.fileUri, row.M(), str);
            }
        }
    }

    @Override
    public final void setImageUri(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.imageUri);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.imageUri, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.imageUri, row.M());
            } else {
                row.i().D(this.columnInfo.imageUri, row.M(), str);
            }
        }
    }

    @Override
    public final void setNotes(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.notes);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.notes, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.notes, row.M());
            } else {
                row.i().D(this.columnInfo.notes, row.M(), str);
            }
        }
    }

    @Override
    public final void setTarget(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.target);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.target, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.target, row.M());
            } else {
                row.i().D(this.columnInfo.target, row.M(), str);
            }
        }
    }

    @Override
    public final void setTaskType(int i) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            this.proxyState.c.r(this.columnInfo.taskType, i);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.i().B(this.columnInfo.taskType, row.M(), i);
        }
    }

    @Override
    public final void setThumbnailUri(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.thumbnailUri);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.thumbnailUri, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.thumbnailUri, row.M());
            } else {
                row.i().D(this.columnInfo.thumbnailUri, row.M(), str);
            }
        }
    }

    @Override
    public final void setVideoUri(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.videoUri);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.videoUri, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.videoUri, row.M());
            } else {
                row.i().D(this.columnInfo.videoUri, row.M(), str);
            }
        }
    }

    @Override
    public final void setStudy(boolean z) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            this.proxyState.c.j(this.columnInfo.study, z);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.i().y(this.columnInfo.study, row.M(), z);
        }
    }

    @Override
    public final void setVisible(boolean z) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            this.proxyState.c.j(this.columnInfo.visible, z);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.i().y(this.columnInfo.visible, row.M(), z);
        }
    }

    @Override
    public final void setRating(int i) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            this.proxyState.c.r(this.columnInfo.rating, i);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.i().B(this.columnInfo.rating, row.M(), i);
        }
    }

    @Override
    public final void setUserProgress(int i) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            this.proxyState.c.r(this.columnInfo.userProgress, i);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.i().B(this.columnInfo.userProgress, row.M(), i);
        }
    }

    @Override
    public final void setRetriesBlocked(Boolean bool) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (bool == null) {
                this.proxyState.c.B(this.columnInfo.retriesBlocked);
                return;
            } else {
                this.proxyState.c.j(this.columnInfo.retriesBlocked, bool.booleanValue());
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (bool == null) {
                row.i().C(this.columnInfo.retriesBlocked, row.M());
            } else {
                row.i().y(this.columnInfo.retriesBlocked, row.M(), bool.booleanValue());
            }
        }
    }

    @Override
    public final void setSecondsUsed(Integer num) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (num == null) {
                this.proxyState.c.B(this.columnInfo.secondsUsed);
                return;
            } else {
                this.proxyState.c.r(this.columnInfo.secondsUsed, num.intValue());
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (num == null) {
                row.i().C(this.columnInfo.secondsUsed, row.M());
            } else {
                row.i().B(this.columnInfo.secondsUsed, row.M(), num.intValue());
            }
        }
    }

    @Override
    public final String realmGet$actionId() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.actionId);
    }

    @Override
    public final String realmGet$chapterId() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.chapterId);
    }

    @Override
    public final String realmGet$companyId() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.companyId);
    }

    @Override
    public final String realmGet$courseId() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.courseId);
    }

    @Override
    public final long realmGet$timestamp() {
        this.proxyState.e.q();
        return this.proxyState.c.o(this.columnInfo.timestamp);
    }

    @Override
    public final String realmGet$type() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.type);
    }

    @Override
    public final String realmGet$urn() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.urn);
    }

    @Override
    public final String realmGet$userId() {
        this.proxyState.e.q();
        return this.proxyState.c.G(this.columnInfo.userId);
    }

    @Override
    public final void realmSet$actionId(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.actionId);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.actionId, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.actionId, row.M());
            } else {
                row.i().D(this.columnInfo.actionId, row.M(), str);
            }
        }
    }

    @Override
    public final void realmSet$chapterId(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.chapterId);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.chapterId, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.chapterId, row.M());
            } else {
                row.i().D(this.columnInfo.chapterId, row.M(), str);
            }
        }
    }

    @Override
    public final void realmSet$companyId(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.companyId);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.companyId, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.companyId, row.M());
            } else {
                row.i().D(this.columnInfo.companyId, row.M(), str);
            }
        }
    }

    @Override
    public final void realmSet$courseId(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.courseId);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.courseId, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.courseId, row.M());
            } else {
                row.i().D(this.columnInfo.courseId, row.M(), str);
            }
        }
    }

    @Override
    public final void realmSet$timestamp(long j) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            this.proxyState.c.r(this.columnInfo.timestamp, j);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.i().B(this.columnInfo.timestamp, row.M(), j);
        }
    }

    @Override
    public final void realmSet$type(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.type);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.type, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.type, row.M());
            } else {
                row.i().D(this.columnInfo.type, row.M(), str);
            }
        }
    }

    @Override
    public final void realmSet$urn(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.urn);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.urn, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.urn, row.M());
            } else {
                row.i().D(this.columnInfo.urn, row.M(), str);
            }
        }
    }

    @Override
    public final void realmSet$userId(String str) {
        ProxyState<Task> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.q();
            if (str == null) {
                this.proxyState.c.B(this.columnInfo.userId);
                return;
            } else {
                this.proxyState.c.g(this.columnInfo.userId, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.i().C(this.columnInfo.userId, row.M());
            } else {
                row.i().D(this.columnInfo.userId, row.M(), str);
            }
        }
    }

    @Override
    public final void w5() {
        if (this.proxyState != null) {
            return;
        }
        // The context comes from a ThreadLocal, so it must have been filled on the thread running
        // this method. copy does this with context.b before new h4_2().
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The cast needs the context's column info to be an a_2; any other ColumnInfo subclass
        // here throws ClassCastException.
        this.columnInfo = (h4_2.a_2) realmContext.c;
        ProxyState<Task> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        // The four context values map a to e, b to c, d to f and e to g. A mix-up here would send
        // reads to the wrong realm or row.
        proxyState.e = realmContext.a;
        proxyState.c = realmContext.b;
        proxyState.f = realmContext.d;
        proxyState.g = realmContext.e;
    }

    @Override
    public final String toString() {
        // An invalid object gets a fixed text instead, so no column is read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder m = new StringBuilder("Task = proxy[");
        m.append("{timestamp:");
        m.append(realmGet$timestamp());
        m.append("}");
        m.append(",");
        m.append("{subscriptionId:");
        // Stands in for absent values. Each nullable getter is called once for the test and again
        // for the text, so every such column is read twice.
        String str = "null";
        m.append(getSubscriptionId() != null ? getSubscriptionId() : str);
        m.append("}");
        m.append(",");
        m.append("{companyId:");
        m.append(realmGet$companyId() != null ? realmGet$companyId() : str);
        m.append("}");
        m.append(",");
        m.append("{courseId:");
        m.append(realmGet$courseId() != null ? realmGet$courseId() : str);
        m.append("}");
        m.append(",");
        m.append("{chapterId:");
        m.append(realmGet$chapterId() != null ? realmGet$chapterId() : str);
        m.append("}");
        m.append(",");
        m.append("{actionId:");
        m.append(realmGet$actionId() != null ? realmGet$actionId() : str);
        m.append("}");
        m.append(",");
        m.append("{active:");
        m.append(isActive());
        m.append("}");
        m.append(",");
        m.append("{taskType:");
        m.append(getTaskType());
        m.append("}");
        m.append(",");
        m.append("{rewardId:");
        m.append(getRewardId() != null ? getRewardId() : str);
        m.append("}");
        m.append(",");
        m.append("{type:");
        m.append(realmGet$type() != null ? realmGet$type() : str);
        m.append("}");
        m.append(",");
        m.append("{contentType:");
        m.append(getContentType() != null ? getContentType() : str);
        m.append("}");
        m.append(",");
        m.append("{answer:");
        m.append(getAnswer() != null ? getAnswer() : str);
        m.append("}");
        m.append(",");
        m.append("{notes:");
        m.append(getNotes() != null ? getNotes() : str);
        m.append("}");
        m.append(",");
        m.append("{imageUri:");
        m.append(getImageUri() != null ? getImageUri() : str);
        m.append("}");
        m.append(",");
        m.append("{videoUri:");
        m.append(getVideoUri() != null ? getVideoUri() : str);
        m.append("}");
        m.append(",");
        m.append("{fileUri:");
        m.append(getFileUri() != null ? getFileUri() : str);
        m.append("}");
        m.append(",");
        m.append("{thumbnailUri:");
        m.append(getThumbnailUri() != null ? getThumbnailUri() : str);
        m.append("}");
        m.append(",");
        m.append("{target:");
        m.append(getTarget() != null ? getTarget() : str);
        m.append("}");
        m.append(",");
        m.append("{userId:");
        m.append(realmGet$userId() != null ? realmGet$userId() : str);
        m.append("}");
        m.append(",");
        m.append("{title:");
        m.append(getTitle() != null ? getTitle() : str);
        m.append("}");
        m.append(",");
        m.append("{reminderAt:");
        m.append(getReminderAt());
        m.append("}");
        m.append(",");
        m.append("{rating:");
        m.append(getRating());
        m.append("}");
        m.append(",");
        m.append("{shareId:");
        m.append(getShareId() != null ? getShareId() : str);
        m.append("}");
        m.append(",");
        m.append("{urn:");
        m.append(realmGet$urn() != null ? realmGet$urn() : str);
        m.append("}");
        m.append(",");
        m.append("{message:");
        m.append(getMessage() != null ? getMessage() : str);
        m.append("}");
        m.append(",");
        m.append("{messageId:");
        m.append(getMessageId() != null ? getMessageId() : str);
        m.append("}");
        m.append(",");
        m.append("{study:");
        m.append(isStudy());
        m.append("}");
        m.append(",");
        m.append("{eventName:");
        m.append(getEventName() != null ? getEventName() : str);
        m.append("}");
        m.append(",");
        m.append("{userProgress:");
        m.append(getUserProgress());
        m.append("}");
        m.append(",");
        m.append("{visible:");
        m.append(isVisible());
        m.append("}");
        m.append(",");
        m.append("{retriesBlocked:");
        // The Object cast lets the conditional mix a Boolean with the String fallback; the boxed
        // value prints as true or false.
        m.append(getRetriesBlocked() != null ? (Object) getRetriesBlocked() : str);
        m.append("}");
        m.append(",");
        m.append("{secondsUsed:");
        m.append(getSecondsUsed() != null ? (Object) getSecondsUsed() : str);
        m.append("}");
        m.append(",");
        m.append("{notificationId:");
        // The last property closes both the brace and the bracket opened in the prefix.
        return m.append(getNotificationId() != null ? getNotificationId() : str).append("}]").toString();
    }

    /**
     * Holds one long column key per Task property, 33 in all, one for each property declared in
     * the static block. The accessors, copy and insert read them by name.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long actionId;
        public long active;
        public long answer;
        public long chapterId;
        public long companyId;
        public long contentType;
        public long courseId;
        public long eventName;
        public long fileUri;
        public long imageUri;
        public long message;
        public long messageId;
        public long notes;
        public long notificationId;
        public long rating;
        public long reminderAt;
        public long retriesBlocked;
        public long rewardId;
        public long secondsUsed;
        public long shareId;
        public long study;
        public long subscriptionId;
        public long target;
        public long taskType;
        public long thumbnailUri;
        public long timestamp;
        public long title;
        public long type;
        public long urn;
        public long userId;
        public long userProgress;
        public long videoUri;
        public long visible;

        /**
         * Passes both arguments straight to the ColumnInfo constructor; this class adds no set-up
         * of its own.
         */
        public a_2(int i, boolean z) {
            super(i, z);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            h4_2.a_2 columnInfo3 = (h4_2.a_2) columnInfo;
            h4_2.a_2 columnInfo4 = (h4_2.a_2) columnInfo2;
            columnInfo4.timestamp = columnInfo3.timestamp;
            columnInfo4.subscriptionId = columnInfo3.subscriptionId;
            columnInfo4.companyId = columnInfo3.companyId;
            columnInfo4.courseId = columnInfo3.courseId;
            columnInfo4.chapterId = columnInfo3.chapterId;
            columnInfo4.actionId = columnInfo3.actionId;
            columnInfo4.active = columnInfo3.active;
            columnInfo4.taskType = columnInfo3.taskType;
            columnInfo4.rewardId = columnInfo3.rewardId;
            columnInfo4.type = columnInfo3.type;
            columnInfo4.contentType = columnInfo3.contentType;
            columnInfo4.answer = columnInfo3.answer;
            columnInfo4.notes = columnInfo3.notes;
            columnInfo4.imageUri = columnInfo3.imageUri;
            columnInfo4.videoUri = columnInfo3.videoUri;
            columnInfo4.fileUri = columnInfo3.fileUri;
            columnInfo4.thumbnailUri = columnInfo3.thumbnailUri;
            columnInfo4.target = columnInfo3.target;
            columnInfo4.userId = columnInfo3.userId;
            columnInfo4.title = columnInfo3.title;
            columnInfo4.reminderAt = columnInfo3.reminderAt;
            columnInfo4.rating = columnInfo3.rating;
            columnInfo4.shareId = columnInfo3.shareId;
            columnInfo4.urn = columnInfo3.urn;
            columnInfo4.message = columnInfo3.message;
            columnInfo4.messageId = columnInfo3.messageId;
            columnInfo4.study = columnInfo3.study;
            columnInfo4.eventName = columnInfo3.eventName;
            columnInfo4.userProgress = columnInfo3.userProgress;
            columnInfo4.visible = columnInfo3.visible;
            columnInfo4.retriesBlocked = columnInfo3.retriesBlocked;
            columnInfo4.secondsUsed = columnInfo3.secondsUsed;
            columnInfo4.notificationId = columnInfo3.notificationId;
        }
    }

    /**
     * Writes a Task into realm as a new row and returns the managed proxy for it. An object whose
     * BaseRealm has the same n.c as realm is returned as it is, and one already copied during this
     * call is returned from hashMap. Otherwise each property is read through the Task accessors,
     * packed into an OsObjectBuilder and turned into a row. That row is wrapped in a new h4_2,
     * which is recorded in hashMap against the source object.
     */
    public static Task copy(Realm realm, h4_2.a_2 columnInfo, Task task, HashMap hashMap, Set set) {
        // Frozen objects and plain Task objects skip these checks and go on to the hashMap lookup
        // and the copy below.
        if ((task instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(task)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) task;
            // A proxy whose e is null is treated like a plain object and copied.
            if (realmObjectProxy.Q8().e != null) {
                BaseRealm baseRealm = realmObjectProxy.Q8().e;
                // An object whose BaseRealm has a different m is rejected with
                // IllegalArgumentException before anything is written.
                if (baseRealm.m != realm.m) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When n.c matches the target realm's, the object is returned unchanged and no row
                // is created.
                if (baseRealm.n.c.equals(realm.n.c)) {
                    return task;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.s;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // hashMap maps source objects to the proxies this call made from them, so an object
        // reached twice yields one row. The map must not be null.
        io.realm.internal.RealmObjectProxy realmObjectProxy2 = (io.realm.internal.RealmObjectProxy) hashMap.get(task);
        if (realmObjectProxy2 != null) {
            return (Task) realmObjectProxy2;
        }
        io.realm.internal.RealmObjectProxy realmObjectProxy3 = (io.realm.internal.RealmObjectProxy) hashMap.get(task);
        Task task2;
        if (realmObjectProxy3 != null) {
            task2 = (Task) realmObjectProxy3;
        } else {
            // The table comes from realm.t, and set is handed to the builder unchanged.
            Table table = realm.t.e(Task.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            // Values are added in schema order: longs through D, Strings through R, booleans
            // through n and ints through w. The source is read through its accessors, so a managed
            // source is read column by column.
            osObjectBuilder.D(columnInfo.timestamp, Long.valueOf(task.realmGet$timestamp()));
            osObjectBuilder.R(columnInfo.subscriptionId, task.getSubscriptionId());
            osObjectBuilder.R(columnInfo.companyId, task.realmGet$companyId());
            osObjectBuilder.R(columnInfo.courseId, task.realmGet$courseId());
            osObjectBuilder.R(columnInfo.chapterId, task.realmGet$chapterId());
            osObjectBuilder.R(columnInfo.actionId, task.realmGet$actionId());
            osObjectBuilder.n(columnInfo.active, Boolean.valueOf(task.isActive()));
            osObjectBuilder.w(columnInfo.taskType, Integer.valueOf(task.getTaskType()));
            osObjectBuilder.R(columnInfo.rewardId, task.getRewardId());
            osObjectBuilder.R(columnInfo.type, task.realmGet$type());
            osObjectBuilder.R(columnInfo.contentType, task.getContentType());
            osObjectBuilder.R(columnInfo.answer, task.getAnswer());
            osObjectBuilder.R(columnInfo.notes, task.getNotes());
            osObjectBuilder.R(columnInfo.imageUri, task.getImageUri());
            osObjectBuilder.R(columnInfo.videoUri, task.getVideoUri());
            osObjectBuilder.R(columnInfo.fileUri, task.getFileUri());
            osObjectBuilder.R(columnInfo.thumbnailUri, task.getThumbnailUri());
            osObjectBuilder.R(columnInfo.target, task.getTarget());
            osObjectBuilder.R(columnInfo.userId, task.realmGet$userId());
            osObjectBuilder.R(columnInfo.title, task.getTitle());
            osObjectBuilder.D(columnInfo.reminderAt, Long.valueOf(task.getReminderAt()));
            osObjectBuilder.w(columnInfo.rating, Integer.valueOf(task.getRating()));
            osObjectBuilder.R(columnInfo.shareId, task.getShareId());
            osObjectBuilder.R(columnInfo.urn, task.realmGet$urn());
            osObjectBuilder.R(columnInfo.message, task.getMessage());
            osObjectBuilder.R(columnInfo.messageId, task.getMessageId());
            osObjectBuilder.n(columnInfo.study, Boolean.valueOf(task.isStudy()));
            osObjectBuilder.R(columnInfo.eventName, task.getEventName());
            osObjectBuilder.w(columnInfo.userProgress, Integer.valueOf(task.getUserProgress()));
            osObjectBuilder.n(columnInfo.visible, Boolean.valueOf(task.isVisible()));
            // These two pass the boxed getters' results directly, so a null retriesBlocked or
            // secondsUsed reaches the builder as null instead of being unboxed.
            osObjectBuilder.n(columnInfo.retriesBlocked, task.getRetriesBlocked());
            osObjectBuilder.w(columnInfo.secondsUsed, task.getSecondsUsed());
            osObjectBuilder.R(columnInfo.notificationId, task.getNotificationId());
            // Only here does the builder's T produce the row that the new proxy will wrap.
            UncheckedRow row = osObjectBuilder.T();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // The realm, the new row and the a_2 for Task go into the thread-local context right
            // before the proxy is constructed. w5 reads its values from that same context.
            context.b(realm, row, realm.t.b(Task.class), false, Collections.emptyList());
            task2 = new h4_2();
            context.a();
            // Recorded against the source, so a later visit to it in the same copy returns this
            // proxy.
            hashMap.put(task, task2);
        }
        return task2;
    }

    /**
     * Builds a plain, unmanaged Task holding the values of a managed one, with hashMap caching
     * copies by the level i they were made at. It returns null for a null task. task must be a
     * RealmObjectProxy, because the cast that reads its realm throws ClassCastException otherwise.
     */
    public static Task createDetachedCopy(Task task, int i, HashMap hashMap) {
        Task detachedTask;
        // Because i is an int, only the null test can make this return.
        if (i > Integer.MAX_VALUE || task == null) {
            return null;
        }
        // Each entry pairs a level a with a copy b for one source object.
        io.realm.internal.RealmObjectProxy.CacheData cacheData = (io.realm.internal.RealmObjectProxy.CacheData) hashMap.get(task);
        if (cacheData == null) {
            detachedTask = new Task();
            hashMap.put(task, new io.realm.internal.RealmObjectProxy.CacheData<>(i, detachedTask));
        } else {
            // A copy already made at the same or a lower level is returned untouched; for example,
            // an entry with a = 1 is reused when i is 1 or 3.
            if (i >= cacheData.a) {
                return (Task) cacheData.b;
            }
            Task cachedTask = (Task) cacheData.b;
            // A copy made at a higher level is refreshed. An entry at 3 reached again with i = 1
            // has a set to 1, and its fields are overwritten below on the same object, so existing
            // references see the new values.
            cacheData.a = i;
            detachedTask = cachedTask;
        }
        // The realm is read from the source's proxy state; this cast is what requires task to be
        // managed.
        Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) task).Q8().e;
        // Every property is copied by calling the source's getter and the copy's setter. The copy
        // is a plain Task, so Task's own setters run, not this proxy's.
        detachedTask.realmSet$timestamp(task.realmGet$timestamp());
        detachedTask.setSubscriptionId(task.getSubscriptionId());
        detachedTask.realmSet$companyId(task.realmGet$companyId());
        detachedTask.realmSet$courseId(task.realmGet$courseId());
        detachedTask.realmSet$chapterId(task.realmGet$chapterId());
        detachedTask.realmSet$actionId(task.realmGet$actionId());
        detachedTask.setActive(task.isActive());
        detachedTask.setTaskType(task.getTaskType());
        detachedTask.setRewardId(task.getRewardId());
        detachedTask.realmSet$type(task.realmGet$type());
        detachedTask.setContentType(task.getContentType());
        detachedTask.setAnswer(task.getAnswer());
        detachedTask.setNotes(task.getNotes());
        detachedTask.setImageUri(task.getImageUri());
        detachedTask.setVideoUri(task.getVideoUri());
        detachedTask.setFileUri(task.getFileUri());
        detachedTask.setThumbnailUri(task.getThumbnailUri());
        detachedTask.setTarget(task.getTarget());
        detachedTask.realmSet$userId(task.realmGet$userId());
        detachedTask.setTitle(task.getTitle());
        detachedTask.setReminderAt(task.getReminderAt());
        detachedTask.setRating(task.getRating());
        detachedTask.setShareId(task.getShareId());
        detachedTask.realmSet$urn(task.realmGet$urn());
        detachedTask.setMessage(task.getMessage());
        detachedTask.setMessageId(task.getMessageId());
        detachedTask.setStudy(task.isStudy());
        detachedTask.setEventName(task.getEventName());
        detachedTask.setUserProgress(task.getUserProgress());
        detachedTask.setVisible(task.isVisible());
        // Boxed values pass through as they are, so a null retriesBlocked or secondsUsed stays
        // null on the copy.
        detachedTask.setRetriesBlocked(task.getRetriesBlocked());
        detachedTask.setSecondsUsed(task.getSecondsUsed());
        detachedTask.setNotificationId(task.getNotificationId());
        return detachedTask;
    }

    /**
     * Writes a Task into realm's table column by column through native setters and returns the new
     * row's key, without creating a proxy object. If the Task is an unfrozen proxy whose BaseRealm
     * has the same n.c as realm, its existing row key is returned and nothing is written.
     */
    public static long insert(Realm realm, Task task, HashMap hashMap) {
        if ((task instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(task)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) task;
            // The existing key comes from the proxy's row through M.
            if (realmObjectProxy.Q8().e != null && realmObjectProxy.Q8().e.n.c.equals(realm.n.c)) {
                return realmObjectProxy.Q8().c.M();
            }
        }
        Table table = realm.t.e(Task.class);
        // The table's l value is the first argument of every native setter below.
        long j = table.l;
        h4_2.a_2 columnInfo = (h4_2.a_2) realm.t.b(Task.class);
        // The row is created empty and then filled. hashMap gets source-to-row-key entries here, a
        // Long, not the proxies that copy stores.
        long rowKey = OsObject.createRow(table);
        // Recorded before any column is set.
        hashMap.put(task, Long.valueOf(rowKey));
        long j2 = columnInfo.timestamp;
        // Primitive columns are written directly. Each String column below gets either
        // nativeSetString or nativeSetNull, so every column of the new row is set explicitly.
        Table.nativeSetLong(j, j2, rowKey, task.realmGet$timestamp(), false);
        String subscriptionId = task.getSubscriptionId();
        if (subscriptionId != null) {
            Table.nativeSetString(j, columnInfo.subscriptionId, rowKey, subscriptionId, false);
        } else {
            Table.nativeSetNull(j, columnInfo.subscriptionId, rowKey, false);
        }
        String realmGet$companyId = task.realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(j, columnInfo.companyId, rowKey, realmGet$companyId, false);
        } else {
            Table.nativeSetNull(j, columnInfo.companyId, rowKey, false);
        }
        String realmGet$courseId = task.realmGet$courseId();
        if (realmGet$courseId != null) {
            Table.nativeSetString(j, columnInfo.courseId, rowKey, realmGet$courseId, false);
        } else {
            Table.nativeSetNull(j, columnInfo.courseId, rowKey, false);
        }
        String realmGet$chapterId = task.realmGet$chapterId();
        if (realmGet$chapterId != null) {
            Table.nativeSetString(j, columnInfo.chapterId, rowKey, realmGet$chapterId, false);
        } else {
            Table.nativeSetNull(j, columnInfo.chapterId, rowKey, false);
        }
        String realmGet$actionId = task.realmGet$actionId();
        if (realmGet$actionId != null) {
            Table.nativeSetString(j, columnInfo.actionId, rowKey, realmGet$actionId, false);
        } else {
            Table.nativeSetNull(j, columnInfo.actionId, rowKey, false);
        }
        // Booleans and ints use nativeSetBoolean and nativeSetLong directly, with the ints widened
        // to long.
        Table.nativeSetBoolean(j, columnInfo.active, rowKey, task.isActive(), false);
        Table.nativeSetLong(j, columnInfo.taskType, rowKey, task.getTaskType(), false);
        String rewardId = task.getRewardId();
        if (rewardId != null) {
            Table.nativeSetString(j, columnInfo.rewardId, rowKey, rewardId, false);
        } else {
            Table.nativeSetNull(j, columnInfo.rewardId, rowKey, false);
        }
        String realmGet$type = task.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(j, columnInfo.type, rowKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(j, columnInfo.type, rowKey, false);
        }
        String contentType = task.getContentType();
        if (contentType != null) {
            Table.nativeSetString(j, columnInfo.contentType, rowKey, contentType, false);
        } else {
            Table.nativeSetNull(j, columnInfo.contentType, rowKey, false);
        }
        String answer = task.getAnswer();
        if (answer != null) {
            Table.nativeSetString(j, columnInfo.answer, rowKey, answer, false);
        } else {
            Table.nativeSetNull(j, columnInfo.answer, rowKey, false);
        }
        String notes = task.getNotes();
        if (notes != null) {
            Table.nativeSetString(j, columnInfo.notes, rowKey, notes, false);
        } else {
            Table.nativeSetNull(j, columnInfo.notes, rowKey, false);
        }
        String imageUri = task.getImageUri();
        if (imageUri != null) {
            Table.nativeSetString(j, columnInfo.imageUri, rowKey, imageUri, false);
        } else {
            Table.nativeSetNull(j, columnInfo.imageUri, rowKey, false);
        }
        String videoUri = task.getVideoUri();
        if (videoUri != null) {
            Table.nativeSetString(j, columnInfo.videoUri, rowKey, videoUri, false);
        } else {
            Table.nativeSetNull(j, columnInfo.videoUri, rowKey, false);
        }
        String fileUri = task.getFileUri();
        if (fileUri != null) {
            Table.nativeSetString(j, columnInfo.fileUri, rowKey, fileUri, false);
        } else {
            Table.nativeSetNull(j, columnInfo.fileUri, rowKey, false);
        }
        String thumbnailUri = task.getThumbnailUri();
        if (thumbnailUri != null) {
            Table.nativeSetString(j, columnInfo.thumbnailUri, rowKey, thumbnailUri, false);
        } else {
            Table.nativeSetNull(j, columnInfo.thumbnailUri, rowKey, false);
        }
        String target = task.getTarget();
        if (target != null) {
            Table.nativeSetString(j, columnInfo.target, rowKey, target, false);
        } else {
            Table.nativeSetNull(j, columnInfo.target, rowKey, false);
        }
        String realmGet$userId = task.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(j, columnInfo.userId, rowKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(j, columnInfo.userId, rowKey, false);
        }
        String title = task.getTitle();
        if (title != null) {
            Table.nativeSetString(j, columnInfo.title, rowKey, title, false);
        } else {
            Table.nativeSetNull(j, columnInfo.title, rowKey, false);
        }
        Table.nativeSetLong(j, columnInfo.reminderAt, rowKey, task.getReminderAt(), false);
        Table.nativeSetLong(j, columnInfo.rating, rowKey, task.getRating(), false);
        String shareId = task.getShareId();
        if (shareId != null) {
            Table.nativeSetString(j, columnInfo.shareId, rowKey, shareId, false);
        } else {
            Table.nativeSetNull(j, columnInfo.shareId, rowKey, false);
        }
        String realmGet$urn = task.realmGet$urn();
        if (realmGet$urn != null) {
            Table.nativeSetString(j, columnInfo.urn, rowKey, realmGet$urn, false);
        } else {
            Table.nativeSetNull(j, columnInfo.urn, rowKey, false);
        }
        String message = task.getMessage();
        if (message != null) {
            Table.nativeSetString(j, columnInfo.message, rowKey, message, false);
        } else {
            Table.nativeSetNull(j, columnInfo.message, rowKey, false);
        }
        String messageId = task.getMessageId();
        if (messageId != null) {
            Table.nativeSetString(j, columnInfo.messageId, rowKey, messageId, false);
        } else {
            Table.nativeSetNull(j, columnInfo.messageId, rowKey, false);
        }
        Table.nativeSetBoolean(j, columnInfo.study, rowKey, task.isStudy(), false);
        String eventName = task.getEventName();
        if (eventName != null) {
            Table.nativeSetString(j, columnInfo.eventName, rowKey, eventName, false);
        } else {
            Table.nativeSetNull(j, columnInfo.eventName, rowKey, false);
        }
        Table.nativeSetLong(j, columnInfo.userProgress, rowKey, task.getUserProgress(), false);
        Table.nativeSetBoolean(j, columnInfo.visible, rowKey, task.isVisible(), false);
        // The boxed columns are split on null like the Strings: a value goes to nativeSetBoolean
        // or nativeSetLong, and null goes to nativeSetNull.
        Boolean retriesBlocked = task.getRetriesBlocked();
        if (retriesBlocked != null) {
            Table.nativeSetBoolean(j, columnInfo.retriesBlocked, rowKey, retriesBlocked.booleanValue(), false);
        } else {
            Table.nativeSetNull(j, columnInfo.retriesBlocked, rowKey, false);
        }
        Integer secondsUsed = task.getSecondsUsed();
        if (secondsUsed != null) {
            Table.nativeSetLong(j, columnInfo.secondsUsed, rowKey, secondsUsed.longValue(), false);
        } else {
            Table.nativeSetNull(j, columnInfo.secondsUsed, rowKey, false);
        }
        String notificationId = task.getNotificationId();
        if (notificationId != null) {
            Table.nativeSetString(j, columnInfo.notificationId, rowKey, notificationId, false);
        } else {
            Table.nativeSetNull(j, columnInfo.notificationId, rowKey, false);
        }
        // The returned key is the same kind of value the early return takes from M.
        return rowKey;
    }
}
