package commons;

import android.content.Context;

import events.Event;

/**
 * One feature that the crash plugin drives (ANRs, background ANRs, fatal hangs, early crashes,
 * exit infos): it is initialised and started with the SDK, woken and put to sleep with the
 * session, stopped when the SDK stops, and told of each SDK core event.
 */
public interface AnrPlugin {
    void init(Context context);

    void start(Context context);

    void wake();

    void sleep();

    void stop();

    void handleSdkCoreEvent(Event sdkCoreEvent);
}
