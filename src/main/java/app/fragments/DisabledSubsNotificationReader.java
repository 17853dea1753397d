/*
 * Reads each item of UserFragment's disabledSubsNotifications list as a plain string, passing it
 * through unchanged.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DisabledSubsNotificationReader implements ResponseReader.ListReader<String> {
    
    @Override
    public String read(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readString();
    }
}
