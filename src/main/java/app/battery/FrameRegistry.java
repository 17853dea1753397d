package app.battery;

import android.content.Context;

/**
 * The context a custom UI trace reads the device's battery and frame data from.
 */
public class FrameRegistry {
    public final Context context;

    public FrameRegistry(Context context) {
        this.context = context;
    }
}
