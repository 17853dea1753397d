/*
 * Holds mutable, process-wide SDK settings in one lazily created instance: UI defaults such as
 * colors, theme, anchor position and scale, plus state flags. The constructor only assigns
 * starting values; fields it leaves alone, such as enabled, locale and transactionsDisabled, start
 * at Java defaults (false, 0, null). Only flagCandidate and INSTANCE are volatile, so the other
 * fields carry no cross-thread visibility guarantee by themselves.
 */
package app.settings5;

import app.control.ColorTheme;
import app.control.FeatureState;
import app.control.FlagMapping;
import app.control.ReportKind;

import us.AnchorPosition;

import attachments.Attachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public final class SdkSettings {
    public AnchorPosition anchor;
    public Attachment[] attachments;
    public boolean autoTheme;
    public final LinkedHashMap cache;
    /**
     * This initializer runs before the constructor body; unlike secondaryColor, primaryColor stays
     * writable.
     */
    public int primaryColor = -15893761;
    public final int secondaryColor;
    public final ColorTheme colorTheme;
    public FlagMapping state;
    public long timestamp;
    public Locale locale;
    public Locale fallbackLocale;
    /** Whether the SDK may run; cleared when it stops. */
    public volatile boolean flagCandidate;

    public int index;
    public final boolean defaultEnabled;
    public float scale;
    /** Whether the network diagnostics are written on the event thread when a session ends. */
    public boolean dumpImmediately;
    /** Whether the visual user steps stop trimming while a screenshot is taken. */
    public boolean stopTrimOnCapture;
    /** Whether screenshots may be taken through media projection (the app opted in). */
    public boolean mediaProjectionEnabled;
    public final int orientation;
    public boolean promptShown;
    public boolean introShown;
    public boolean customLocaleSet;
    public boolean userDataSet;
    public boolean hidden;
    public boolean dismissed;
    public boolean ready;
    public boolean visible;
    public boolean overridden;
    public final int maxCount;
    public final FeatureState screenshotMode;

    public final ArrayList entries;
    public boolean paused;
    public final Set listeners;
    public ReportKind mode;
    public boolean enabled;
    public final int position;
    public String token;

    public static volatile SdkSettings INSTANCE = null;

    private SdkSettings() {
        this.secondaryColor = -3815737;
        this.colorTheme = ColorTheme.InstabugColorThemeLight;
        this.autoTheme = true;
        this.orientation = -2;
        this.promptShown = false;
        this.introShown = false;
        this.customLocaleSet = false;
        this.userDataSet = false;
        this.hidden = false;
        this.dismissed = false;
        this.paused = false;
        this.screenshotMode = FeatureState.DISABLED;
        WeakHashMap weakHashMap = new WeakHashMap();
        // A set view over a WeakHashMap holds its elements weakly, so a listener that is otherwise
        // unreachable drops out after garbage collection instead of being kept alive here.
        this.listeners = Collections.newSetFromMap(weakHashMap);
        this.visible = true;
        this.token = null;
        this.maxCount = 2;
        this.ready = false;
        this.position = 1;
        this.overridden = false;
        this.scale = 1.0F;
        this.defaultEnabled = true;
        this.index = -1;
        this.anchor = AnchorPosition.BOTTOM_RIGHT;
        this.attachments = null;
        this.entries = new ArrayList();
        // LinkedHashMap keeps insertion order; 3 is only the initial capacity, not a size limit.
        this.cache = new LinkedHashMap(3);
    }

    /** Set from the features response; when true the databases write without transactions. */
    public boolean transactionsDisabled;

    /**
     * Goes through getInstance, so reading this flag creates the singleton if it does not exist
     * yet.
     */
    public static boolean isTransactionsDisabled() {
        return getInstance().transactionsDisabled;
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once set, and the volatile
     * INSTANCE makes the fully constructed object visible to threads that never take the lock.
     */
    public static SdkSettings getInstance() {
        if (INSTANCE == null) {
            synchronized (SdkSettings.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SdkSettings();
                }
            }
        }
        return INSTANCE;
    }
}
