/*
 * Consumer that the session profiler uses in two roles, chosen by kind. Kind 0 receives lifecycle
 * events and starts or stops the owning profiler. Any other kind receives interval ticks and
 * appends device-state samples from the owner's collector to the owner's SessionData. Both the
 * collector and the data are read from the owner on each tick, so once stop clears the collector,
 * later ticks do nothing.
 */
package app.session3;

import app.json.NamedSample;
import app.json.PluggedSample;
import app.json.SessionData;
import app.json.StringSample;
import app.json.TotalSample;
import app.support.InstabugLogger;

import logging.Logger2;

import io.reactivex.rxjava3.functions.Consumer;

import lifecycle.LifecycleEvent;

public final class ProfilerListener implements Consumer {

    public final int kind;
    public final SessionProfiler owner;

    public ProfilerListener(SessionProfiler sessionProfiler, int i) {
        kind = i;
        this.owner = sessionProfiler;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
            {
                LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
                // Only START and FINISH act, and every other event is ignored.
                if (lifecycleEvent == LifecycleEvent.START) {
                    this.owner.start();
                } else if (lifecycleEvent == LifecycleEvent.FINISH) {
                    this.owner.stop();
                } else {
                    this.owner.getClass();
                }
                return;
            }

            default: {
                long tick = (Long) obj;
                SessionProfiler sessionProfiler = this.owner;

                sessionProfiler.getClass();
                try {
                    DeviceStateCollector deviceStateCollector = sessionProfiler.deviceState;
                    // The collector is null before start and after stop, so a tick that arrives
                    // then is dropped.
                    if (deviceStateCollector == null) {
                        return;
                    }
                    // Battery, orientation and network are sampled only every 2000th tick
                    long phase = tick % 2000L;
                    SessionData sessionData = sessionProfiler.sessionData;
                    // Phase 0 occurs at ticks 0, 2000, 4000 and so on. Memory and storage, below,
                    // are sampled on every tick.
                    if (phase == 0) {
                        // Each sample has its own try block, so a missing context skips and logs
                        // only that sample and the rest still run.
                        try {
                            PluggedSample collectBatteryState = deviceStateCollector.collectBatteryState();
                            sessionData.batteryStates.add(collectBatteryState);
                        } catch (DeviceStateCollector.ContextUnavailableException e) {
                            InstabugLogger.logError("IBG-Core", "Couldn't attach battery state (Null app context)");
                        }
                        try {
                            StringSample collectOrientation = deviceStateCollector.collectOrientation();
                            sessionData.orientations.add(collectOrientation);
                        } catch (DeviceStateCollector.ContextUnavailableException e) {
                            InstabugLogger.logError("IBG-Core", "Couldn't attach orientation mode (Null app context)");
                        }
                        try {
                            NamedSample collectNetworkState = deviceStateCollector.collectNetworkState();
                            sessionData.networkStates.add(collectNetworkState);
                        } catch (DeviceStateCollector.ContextUnavailableException e) {
                            InstabugLogger.logError("IBG-Core", "Couldn't attach network state (Null app context)");
                        }
                    }
                    try {
                        TotalSample collectMemoryState = deviceStateCollector.collectMemoryState();
                        sessionData.memoryStates.add(collectMemoryState);
                    } catch (DeviceStateCollector.ContextUnavailableException e) {
                        InstabugLogger.logError("IBG-Core", "Couldn't attach used memory (Null app context)");
                    }
                    try {
                        TotalSample collectStorageState = deviceStateCollector.collectStorageState();
                        sessionData.storageStates.add(collectStorageState);
                    } catch (DeviceStateCollector.ContextUnavailableException e) {
                        InstabugLogger.logError("IBG-Core", "Couldn't attach used storage (Null app context)");
                    }
                    // Progress is set after every completed tick, whether or not any sample was
                    // added.
                    sessionData.setProgress(1.0f);
                } catch (OutOfMemoryError e) {
                    if (!sessionProfiler.loggedOutOfMemory.booleanValue()) {
                        Logger2.log(0, "Couldn't capture session profiler. Device is low on memory ", e);
                        sessionProfiler.loggedOutOfMemory = Boolean.TRUE;
                    }
                }
                return;
            }

        }
    }
}
