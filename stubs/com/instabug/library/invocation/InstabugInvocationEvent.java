// Stand-in for the bug-reporting SDK's public InstabugInvocationEvent (the SDK is not served by
// any registry): the gestures that open the report screen; NONE turns invocation off.
package com.instabug.library.invocation;

public enum InstabugInvocationEvent {
    NONE,
    SHAKE,
    SCREENSHOT,
    TWO_FINGER_SWIPE_LEFT,
    FLOATING_BUTTON
}
