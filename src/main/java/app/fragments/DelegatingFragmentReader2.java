/*
 * Adapts the user fragment mapper to the object-reader callback. Each read is forwarded to its
 * editorCourseNotificationsFieldMapper, so that mapper parses the nested editor course
 * notification object.
 */
package app.fragments;

import app.fragments.UserFragment.EditorCourseNotification;
import app.fragments.UserFragment.Mapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Objects;

public final class DelegatingFragmentReader2 implements ResponseReader.ObjectReader {
    public final Mapper owner;

    public DelegatingFragmentReader2(Mapper editorCourseNotificationReader) {
        this.owner = editorCourseNotificationReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        Mapper userFragmentMapper = this.owner;
        return userFragmentMapper.editorCourseNotificationsFieldMapper.map(responseReader);
    }
}
