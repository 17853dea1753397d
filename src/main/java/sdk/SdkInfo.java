package sdk;

import android.os.Build;

/**
 * What the SDK reports about the device it runs on.
 */
public final class SdkInfo {
    private SdkInfo() {
    }

    /** Manufacturer and model, e.g. "Google Pixel 7". */
    public static String getDeviceType() {
        String model = Build.MODEL != null ? Build.MODEL : "";
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
        return model.startsWith(manufacturer) ? model : (manufacturer + " " + model).trim();
    }

    /** Whether the build properties are those of an emulator image. */
    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT != null ? Build.FINGERPRINT : "";
        String model = Build.MODEL != null ? Build.MODEL : "";
        String product = Build.PRODUCT != null ? Build.PRODUCT : "";
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || model.contains("Emulator") || model.contains("Android SDK built for") || product.contains("sdk");
    }
}
