// A stand-in for the bug-reporting SDK's public SessionMapper (the SDK is not served by any
// registry): maps a core session to the session table's columns.
package com.instabug.library.model.session;

import android.content.ContentValues;

public final class SessionMapper {
    private SessionMapper() {
    }

    public static ContentValues toContentValues(SessionLocalEntity session) {
        ContentValues values = new ContentValues();
        values.put("session_id", session.id);
        values.put("uuid", session.uuid);
        values.put("foreground_start_time", session.startTimestampMicros);
        values.put("nano_start_time", session.startNanoTime);
        values.put("duration", session.duration);
        values.put("user_email", session.userEmail);
        values.put("user_name", session.userName);
        values.put("os", session.os);
        values.put("device", session.device);
        values.put("app_token", session.appToken);
        values.put("sdk_version", session.sdkVersion);
        values.put("app_version", session.appVersion);
        values.put("users_page_enabled", session.usersPageEnabled ? 1 : 0);
        values.put("sync_status", session.syncStatus);
        return values;
    }

    /** A session of a batch: every marked field under its key. */
    public static SessionRemoteEntity toRemoteEntity(CoreSession session) {
        java.util.HashMap<String, Object> fields = new java.util.HashMap<>();
        for (java.lang.reflect.Field field : session.getClass().getDeclaredFields()) {
            if (field.getAnnotation(app.annotations.RuntimeMarker.class) == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(session);
                if (value != null) {
                    fields.put(app.surveys.util.SurveyHelper.getFieldName(field, session.isUsersPageEnabled()), value);
                }
            } catch (IllegalAccessException e) {
                // an unreadable field is left out
            }
        }
        return new SessionRemoteEntity(session.getId(), fields);
    }

    public static SessionRemoteEntity toRemoteEntity(String id, java.util.Map<String, Object> fields) {
        return new SessionRemoteEntity(id, fields);
    }

    /** A batch of one session: it shares nothing. */
    public static SessionsBatchDTO toDTO(SessionRemoteEntity session) {
        return new SessionsBatchDTO(new java.util.HashMap<>(), java.util.Collections.singletonList(session));
    }

    public static SessionsBatchDTO toDTO(java.util.Map commonKeys, java.util.List sessions) {
        return new SessionsBatchDTO(commonKeys, sessions);
    }
}
