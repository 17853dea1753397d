package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import app.control.ContextProvider;


import java.util.List;

/**
 * Helpers for TalkBack detection and accessibility announcements.
 */
public final class AccessibilityUtils {
    public static final AccessibilityUtils INSTANCE = new AccessibilityUtils();

    private AccessibilityUtils() {
    }

    /**
     * Returns {@code true} when an enabled spoken-feedback accessibility
     * service is TalkBack, {@code false} otherwise (also when no
     * {@link AccessibilityManager} is available).
     */
    public static boolean isTalkBackEnabled() {
        // With no context the manager stays null, so the method reports false instead of failing.
        Context context = ContextProvider.getContext();
        AccessibilityManager manager = context != null
                ? (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                : null;
        if (manager == null) return false;
        List<android.accessibilityservice.AccessibilityServiceInfo> enabledServices =
                manager.getEnabledAccessibilityServiceList(
                        android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_SPOKEN);
        // A null or empty list means no spoken-feedback service is running, so TalkBack cannot be
        // on.
        if (enabledServices == null || enabledServices.isEmpty()) return false;
        for (android.accessibilityservice.AccessibilityServiceInfo service : enabledServices) {
            String id = service.getId();
            // Matches on the service id containing the TalkBack service class name, not on the
            // exact id.
            if (id.contains("TalkBackService")) return true;
        }
        return false;
    }

    /**
     * Sends {@code message} as an {@link AccessibilityEvent#TYPE_ANNOUNCEMENT}
     * event, but only on API 16+ and while TalkBack is enabled.
     */
    @SuppressLint("InlinedApi")
    public static void announceForAccessibility(String message) {
        // The announcement event type exists only from API 16, so older devices return silently.
        if (android.os.Build.VERSION.SDK_INT < 16) return;
        // Without TalkBack nothing would speak the event, so none is sent.
        if (!isTalkBackEnabled()) return;
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        if (event == null) return;
        event.getText().add(message);
        Context context = ContextProvider.getContext();
        AccessibilityManager manager = context != null
                ? (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                : null;
        // If the context is gone by now, the event is dropped.
        if (manager == null) return;
        manager.sendAccessibilityEvent(event);
    }
}
