/*
 * Declares one long and one String, each with a getter and a setter.
 */
package io.realm;

public interface ProgressRecordProxy {

    long getLong1();
    void setString1(String s);
    String getString1();

    void setLong1(long l);
}
