package app.json;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The session profiler's timeline: the battery, orientation, network, memory and storage samples
 * taken while the session runs, and how much of the timeline is kept (1.0 = all of it).
 */
public final class SessionData {
    public final ConcurrentLinkedQueue<PluggedSample> batteryStates = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<StringSample> orientations = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<NamedSample> networkStates = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<TotalSample> memoryStates = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<TotalSample> storageStates = new ConcurrentLinkedQueue<>();
    public float progress = 1.0f;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
