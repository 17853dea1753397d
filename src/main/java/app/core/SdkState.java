/*
 * Lazily created, process-wide holder of mutable SDK state: user details, mute and pause flags,
 * feature state, reply, dismiss and avatar toggles, a status code, flags, items, report types and
 * per-type counts. Settings reads and writes it through getInstance, which is synchronized so
 * concurrent first calls build one instance.
 */
package app.core;

import android.text.Spanned;

import app.control.FeatureState;

import java.util.ArrayList;
import java.util.HashMap;

public final class SdkState {
    public static SdkState instance;
    public String userName;
    public String userEmail;
    public String userAvatarUrl;
    public boolean muted = false;
    public boolean paused = false;
    public FeatureState featureState = FeatureState.ENABLED;
    public boolean replyEnabled = true;
    public boolean dismissEnabled = true;
    public boolean avatarEnabled = true;
    /**
     * Settings.getStatus passes 0 and 1 through and reports any other value as 2.
     */
    public int status = 0;
    public FlagSet flags = new FlagSet();
    public final ArrayList items = new ArrayList();
    /**
     * Shares the ReportTypeRegistry singleton, so edits made here are the same map other holders
     * of the registry see.
     */
    public final ReportTypeRegistry reportTypes = ReportTypeRegistry.getInstance();
    public final HashMap typeCounts = new HashMap();
    public Spanned message;
    /**
     * Settings.getCount reports 0 as 1.
     */
    public int unreadCount;

    private SdkState() {
    }

    public static synchronized SdkState getInstance() {
        if (instance == null) {
            instance = new SdkState();
        }
        return instance;
    }
}
