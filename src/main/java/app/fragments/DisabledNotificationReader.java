/*
 * Converts each string in UserFragment's disabledNotifications list to a NotificationType by
 * scanning the constants in values() order for an equal rawValue and returning the first match.
 */
package app.fragments;

import app.course.NotificationType;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class DisabledNotificationReader implements ResponseReader.ListReader<NotificationType> {
    
    @Override
    public NotificationType read(ResponseReader.ListItemReader listItemReader) {
        String readString = listItemReader.readString();
        // Raw values without a matching constant map to $UNKNOWN.
        for (NotificationType type : NotificationType.values()) {
            // The match is exact and case-sensitive through String.equals.
            if (type.rawValue.equals(readString)) {
                return type;
            }
        }
        return NotificationType.$UNKNOWN;
    }
}
