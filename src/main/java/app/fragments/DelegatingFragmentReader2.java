package app.fragments;

import app.fragments.UserFragment.EditorCourseNotification;
import app.fragments.UserFragment.UserFragmentMapper;
import app.fragments.UserFragment.UserFragmentMapper.EditorCourseNotificationReader;
import j2.m_2;
import java.util.Objects;

/**
 * Reads an editor course notification for the owning user mapper; the null check asserts the
 * mapper was set while the read is static.
 */
public final class DelegatingFragmentReader2 implements m_2.b_2 {
    public final EditorCourseNotificationReader owner;

    public DelegatingFragmentReader2(EditorCourseNotificationReader editorCourseNotificationReader) {
        this.owner = editorCourseNotificationReader;
    }

    @Override
    public final Object a(m_2 responseReader) {
        UserFragmentMapper userFragmentMapper = this.owner.owner;
        Objects.requireNonNull(userFragmentMapper.editorCourseNotificationMapper);
        return EditorCourseNotification.EditorCourseNotificationMapper.readEditorCourseNotification(responseReader);
    }
}
