package app.fragments;

import app.course.ContentUtils;
import java.util.Collections;
import java.util.List;

/**
 * Immutable file import result; type name and status are required, errors may be null.
 */
public final class FileImportFragment {
    /**
     * Index 2 is marked nullable (true), matching the unchecked errors list.
     */
    public static final h2.q_2[] FIELDS = {h2.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            h2.q_2.h("status", "status", null, false, Collections.emptyList()),
            h2.q_2.f("errors", "errors", null, true, Collections.emptyList())};
    public final String typename;
    public final String status;
    public final List<String> errors;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeCalculated;
    public transient volatile String cachedToString;

    public FileImportFragment(final String typename, final String status, final List<String> errors) {
        // touches the shared utility class ahead of the null checks
        int ignored = j2.o_2.a;
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.typename = typename;
        if (status == null) {
            throw new NullPointerException("status == null");
        }
        this.status = status;
        this.errors = errors;
    }

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FileImportFragment) {
            final FileImportFragment fileImportFragment = (FileImportFragment)o;
            if (this.typename.equals(fileImportFragment.typename) && this.status.equals(fileImportFragment.status)) {
                final List<String> errors = this.errors;
                // Null errors equal only null errors; a null list never equals an empty one.
                if (errors == null) {
                    if (fileImportFragment.errors != null) {
                        return false;
                    }
                    return true;
                }
                else if (errors.equals(fileImportFragment.errors)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        if (!this.hashCodeCalculated) {
            int cachedHashCode = (this.typename.hashCode() ^ 0xF4243);
            final int hashCode = this.status.hashCode();
            final List<String> errors = this.errors;
            // A null errors list contributes 0, so null and an empty list (hash 1) hash
            // differently, agreeing with equals.
            this.cachedHashCode = (((cachedHashCode * 1000003 ^ hashCode) * 1000003 ^ ((errors == null) ? 0 : errors.hashCode())));
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }

    public final String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = ContentUtils.appendListAndToString(new StringBuilder("FileImportFragment{__typename=").append(this.typename).append(", ").append("status=").append(this.status).append(", ").append("errors="), this.errors, "}");
        }
        return this.cachedToString;
    }

    public static final class FileImportFragmentMapper implements j2.l_2<FileImportFragment>
    {
        @Override
        public final FileImportFragment a(final x2.a_2 responseReader) {
            return read(responseReader);
        }

        public static FileImportFragment read(final j2.m_2 responseReader) {
            // Errors are read as a list whose items are each cast to String.
            return new FileImportFragment(responseReader.c(FileImportFragment.FIELDS[0]), responseReader.c(FileImportFragment.FIELDS[1]), responseReader.a(FileImportFragment.FIELDS[2], new j2.m_2.a_2<String>() {
                @Override
                public final String a(final x2.a_2.a_3 listItemReader) {
                    return (String) listItemReader.b();
                }
            }));
        }
    }
}
