/*
 * Getter and setter pair for a single long version value.
 */
package io.realm;

public interface LongFieldProxy {

    long getVersion();
    void setVersion(long version);
}
