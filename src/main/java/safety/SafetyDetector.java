/*
 * Runs a string through ModelManager's integrity-detect task and reports whether it was flagged.
 * The string goes to the model with one feature row of zeros, and any predicted label other than
 * "none" counts as a hit. Failures are handed to CrashShield, and once CrashShield has retained
 * this instance, detect answers false without calling the model.
 */
package safety;

import kotlin.jvm.internal.Intrinsics;

import app.activity.ModelManager;

import app.crash4.CrashShield;

public final class SafetyDetector {
    public static final SafetyDetector INSTANCE = new SafetyDetector();
    public static boolean initialized;
    public static boolean loaded;

    private SafetyDetector() {
    }

    public final boolean detect(String str) {
        String str2;
        String str3 = null;
        if (CrashShield.isRetained(this)) {
            return false;
        }
        try {
            boolean isRetained = CrashShield.isRetained(this);
            String str4 = "none";
            if (!isRetained) {
                try {
                    // The model takes one dense feature row next to the text; all 30 slots stay
                    // zero, so only the text differs between calls.
                    float[] fArr = new float[30];
                    for (int i = 0; i < 30; i++) {
                        fArr[i] = 0.0f;
                    }
                    ModelManager modelManager = ModelManager.INSTANCE;
                    String[] results = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{fArr}, new String[]{str});
                    // A null result array and a null first label both count as "none"; for
                    // example, a label of "none" ends in false and any other label ends in true.
                    if (results != null) {
                        str3 = results[0];
                        if (str3 == null) {
                            str3 = "none";
                        }
                    } else {
                        str3 = "none";
                    }
                } catch (Throwable th) {
                    CrashShield.retainAndReport(this, th);
                }
                str2 = str3;
            } else {
                str2 = null;
            }
            if (!Intrinsics.areEqual("none", str2)) {
                str4 = str2;
            }
            return true ^ Intrinsics.areEqual("none", str4);
        } catch (Throwable th2) {
            CrashShield.retainAndReport(this, th2);
            return false;
        }
    }
}
