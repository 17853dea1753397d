/*
 * Holds an immutable import result with a type name, a required status and an optional list of
 * error strings, read from an Apollo response by FileImportFragmentMapper. Its equals, hashCode
 * and toString treat a missing list as a value of its own, and hashCode and toString cache their
 * result after the first call.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import app.course.ContentUtils;
import java.util.Collections;
import java.util.List;

public final class FileImportFragment {
    /**
     * Indexes 0 and 1 are required strings; the true flag on index 2 makes errors optional, which
     * is why the constructor stores it without a check.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forList("errors", "errors", null, true, Collections.emptyList())};
    public final String typename;
    public final String status;
    public final List<String> errors;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeCalculated;
    public transient volatile String cachedToString;

    public FileImportFragment(final String typename, final String status, final List<String> errors) {
        // touches the shared utility class ahead of the null checks
        Object ignored = Utils.INSTANCE;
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
            // Once the two required fields match, a null list equals only another null list;
            // otherwise List.equals compares the strings in order.
            if (this.typename.equals(fileImportFragment.typename) && this.status.equals(fileImportFragment.status)) {
                final List<String> errors = this.errors;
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
            // A null list contributes 0 to the last XOR while an empty list contributes 1, its
            // List.hashCode, so the two cases hash apart just as they compare apart.
            this.cachedHashCode = (((cachedHashCode * 1000003 ^ hashCode) * 1000003 ^ ((errors == null) ? 0 : errors.hashCode())));
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }

    public final String toString() {
        if (this.cachedToString == null) {
            // The builder ends with "errors=", and ContentUtils.appendListAndToString receives it,
            // the possibly null list and the closing brace; its returned string is what gets
            // cached.
            this.cachedToString = ContentUtils.appendListAndToString(new StringBuilder("FileImportFragment{__typename=").append(this.typename).append(", ").append("status=").append(this.status).append(", ").append("errors="), this.errors, "}");
        }
        return this.cachedToString;
    }

    public static final class FileImportFragmentMapper implements ResponseFieldMapper<FileImportFragment>
    {
        @Override
        public final FileImportFragment map(final ResponseReader responseReader) {
            return read(responseReader);
        }

        /**
         * Static, so reading needs no mapper state; each list item is read with readString, giving
         * the errors in response order.
         */
        public static FileImportFragment read(final ResponseReader responseReader) {
            return new FileImportFragment(responseReader.readString(FileImportFragment.FIELDS[0]), responseReader.readString(FileImportFragment.FIELDS[1]), responseReader.readList(FileImportFragment.FIELDS[2], new ResponseReader.ListReader<String>() {
                @Override
                public final String read(final ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readString();
                }
            }));
        }
    }
}
