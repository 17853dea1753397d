/*
 * Table from a 0-based status index to the case number used by FeatureStatusViews: index 3 gets 1,
 * 2 gets 2, 1 gets 3, 0 gets 4 and 4 gets 5, and any further slots stay 0. Each entry is set in
 * its own try block, so a NoSuchFieldError on one leaves the others in place.
 */
package featurerequest;

import app.chat.ChatMessageOptionUtil;

public abstract class StatusIndexMap {

    public static final int[] statusIndexes;

    static {
        int[] iArr = new int[ChatMessageOptionUtil.enumValues(5).length];
        statusIndexes = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusIndexes[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            statusIndexes[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            statusIndexes[0] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            statusIndexes[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
