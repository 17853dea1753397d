/*
 * Contract for session settings. It declares setters for the values SessionConfig parses plus
 * other settings, along with getters, and takes the three integer limits from IntSettingsSink.
 */
package app.settings;

public interface SessionSettings extends IntSettingsSink {

     void setVerboseLogging(boolean enabled);

     void setUploadOnWifi(boolean enabled);

     void setSessionTimeout(long timeout);

     void setDebugMenuEnabled(boolean enabled);

     void setRateLimit(int limit);

     void setBatchSize(int size);

     void setSampleLimit(int limit);

     void setPollInterval(long millis);

     void setBufferSize(int size);

     long getMaxDuration();

     int getRetryCount();

     int getLimit();

     boolean isTracingEnabled();

     boolean isReportingEnabled();
}
