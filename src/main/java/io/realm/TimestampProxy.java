/*
 * Getter and setter pairs for long version and duration values.
 */
package io.realm;

public interface TimestampProxy {

    long getVersion();
    void setVersion(long version);

    long getDuration();
    void setDuration(long duration);
}
