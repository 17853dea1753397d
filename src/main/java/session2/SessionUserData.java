/*
 * Immutable snapshot of the current user for a session, built by Companion.create from shared
 * sources. create reads the uuid, name and email and the users-page flag from preferences. It
 * serializes the cached user events to a JSON array string and the filtered custom attributes to a
 * JSON object string. A failure serializing events is logged and replaced by "[]", and an empty
 * attribute map yields "{}". equals, hashCode and toString cover all six fields.
 */
package session2;

import app.diagnostics.Results;

import android.content.SharedPreferences;

import at.AttributesJson;

import kotlin.collections.CollectionsKt;

import app.session.SessionHelpers;

import ev.UserEventsSerializer;

import attributes.AttributesCache;

import logging.Logger2;

import logging.SdkLogger;

import app.course.ContentUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import filter.MultiRoleWrapper;

import kv.AttributesFilter;

import app.dispatch.BuilderStrings;

public final class SessionUserData {
    public static final Companion companion = new Companion(0);
    public final String customAttributes;
    public final String userEmail;
    public final String userEvents;
    public final String userName;
    public final boolean usersPageEnabled;
    public final String uuid;

    public static final class Companion {
        public static SessionUserData create(app.session.sync.AppDataProvider appDataProvider) {
            Object result;
            boolean z = false;
            String uuid = userinfo.SessionInfo.getUuid();
            String userName = userinfo.SessionInfo.getUserName();
            String userEmail = userinfo.SessionInfo.getEmail();
            // The flag stays false when ContentUtils resolves nothing or the preferences object is
            // null.
            if (ContentUtils.resolveInstance() != null) {
                SharedPreferences sharedPreferences = app.settings5.PrefsEditor.getInstance().preferences;
                if (sharedPreferences != null) {
                    z = sharedPreferences.getBoolean("ib_is_users_page_enabled", false);
                }
            }
            boolean usersPageEnabled = z;
            CopyOnWriteArrayList userEvents = events2.EventsCache.getInstance().eventsList;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userEvents, "getInstance()\n            .userEvents");
            // toList copies the copy-on-write list, so events added during serialization are not
            // included.
            List events = CollectionsKt.toList(userEvents);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "<this>");
            try {
                result = UserEventsSerializer.toJsonArray(events).toString();
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // A failure is reported through both Logger2 and SdkLogger with the same prefixed
            // message.
            Throwable error = Results.exceptionOrNull(result);
            if (error != null) {
                String prefixMessage = SessionHelpers.prefixMessage("parsing user events got error: ", error);
                Logger2.report(0, prefixMessage, error);
                SdkLogger.logErrorWithThrowable("IBG-Core", prefixMessage, error);
            }
            // Example: if toJsonArray throws, userEvents becomes "[]" rather than null.
            String str = (String) (Results.exceptionOrNull(result) != null ? "[]" : result);
            String str2 = str;
            MultiRoleWrapper wrapper = MultiRoleWrapper.of(AttributesCache.getAll());
            // The cached attributes pass through AttributesFilter before serialization, replacing
            // the wrapper's map.
            wrapper.delegate = new AttributesFilter().apply(wrapper.delegate);
            String str3 = null;
            // Only a nonempty map is serialized; an empty one leaves str3 null.
            if (!((HashMap<String, String>) wrapper.delegate).isEmpty()) {
                HashMap<String, String> hashMap = (HashMap) wrapper.delegate;
                AttributesJson attributesJson = hashMap != null ? new AttributesJson() : null;
                if (attributesJson != null) {
                    attributesJson.attributes = hashMap;
                }
                if (attributesJson != null) {
                    str3 = attributesJson.toString();
                }
            }
            String str4 = str3;
            // Example: no custom attributes after filtering gives customAttributes "{}".
            if (str3 == null) {
                str4 = "{}";
            }
            // Argument order differs from field order: the constructor takes customAttributes
            // fourth, userEvents fifth and the flag last.
            return new SessionUserData(uuid, userName, userEmail, str4, str2, usersPageEnabled);
        }

        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Only uuid is required non-null. The other strings may be null, and equals and hashCode
     * handle that.
     */
    public SessionUserData(String str, String str2, String str3, String str4, String str5, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "uuid");
        this.uuid = str;
        this.userName = str2;
        this.userEmail = str3;
        this.customAttributes = str4;
        this.usersPageEnabled = z;
        this.userEvents = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionUserData)) {
            return false;
        }
        SessionUserData sessionUserData = (SessionUserData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uuid, sessionUserData.uuid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userName, sessionUserData.userName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userEmail, sessionUserData.userEmail)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customAttributes, sessionUserData.customAttributes)) {
            return false;
        }
        if (this.usersPageEnabled == sessionUserData.usersPageEnabled && kotlin.jvm.internal.Intrinsics.areEqual(this.userEvents, sessionUserData.userEvents)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines fields with a multiplier of 31 in the order uuid, userName, userEmail,
        // customAttributes, usersPageEnabled, userEvents. A null string counts as 0 and the flag
        // as 1 or 0, so equal objects hash alike.
        int hashCode = this.uuid.hashCode() * 31;
        String str = this.userName;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.userEmail;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.customAttributes;
        if (str3 != null) {
            i = str3.hashCode();
        }
        int i2 = (hashCode3 + i) * 31;
        boolean z = this.usersPageEnabled;
        int i3 = (i2 + (z ? 1 : 0)) * 31;
        String str4 = this.userEvents;
        return i3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds text of the form SessionUserData(uuid=..., ..., userEvents=...); appendAndBuild
        // appends the last value and the closing parenthesis.
        StringBuilder m = new StringBuilder("SessionUserData(uuid=");
        m.append(this.uuid);
        m.append(", userName=");
        m.append(this.userName);
        m.append(", userEmail=");
        m.append(this.userEmail);
        m.append(", customAttributes=");
        m.append(this.customAttributes);
        m.append(", usersPageEnabled=");
        m.append(this.usersPageEnabled);
        m.append(", userEvents=");
        return BuilderStrings.appendAndBuild(m, this.userEvents, ')');
    }
}
