/*
 * Receives the three integer limits that SessionConfig reads through readNullableInt.
 */
package app.settings;

public interface IntSettingsSink {

    void setNetworkFailureLimit(int limit);

    void setAnrCountLimit(int limit);

    void setFrozenHangLimit(int limit);
}
