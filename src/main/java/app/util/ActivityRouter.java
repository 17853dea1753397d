/*
 * Static routing helpers that share no state: a null-tolerant equality check, a lookup from an
 * action type string to the Activity class that opens it, and a lookup of the pending-notification
 * Stack stored for an id. The certificate provider id and the url only change the result for the
 * "certificate" and "external" types.
 */
package app.util;

import android.text.TextUtils;

import com.mivetor.app.view.actions.CaptureActivity;
import com.mivetor.app.view.actions.ChooseActivity;
import com.mivetor.app.view.actions.ExternalLinkActivity;
import com.mivetor.app.view.actions.ImageActivity;
import com.mivetor.app.view.actions.ListenActivity;
import com.mivetor.app.view.actions.PuzzleActivity;
import com.mivetor.app.view.actions.QaActivity;
import com.mivetor.app.view.actions.ReadActivity;
import com.mivetor.app.view.actions.ShareCitationActivity;
import com.mivetor.app.view.actions.UploadActivity;
import com.mivetor.app.view.actions.WatchActivity;
import com.mivetor.app.view.actions.certificate.CertificateActivity;
import com.mivetor.app.view.actions.certificate.RequestCertificateActivity;
import com.mivetor.app.view.actions.internallink.InternalLinkActivity;
import com.mivetor.app.view.assessments.AssessmentActivity;

import java.util.HashMap;
import java.util.Stack;

public final class ActivityRouter {

    /**
     * Two nulls count as equal, and a null first argument against a non-null second gives false;
     * otherwise the result is a.equals(b).
     */
    public static boolean objectsEqual(Object a, Object b) {

        if (a == null) {
            return b == null;
        } else {
            return a.equals(b);
        }
    }

    /**
     * Returns null for any type not listed, and for "external" when url is null or empty, so
     * callers must check the result before starting an activity.
     */
    public static Class activityForAction(String actionType, String certProviderId, String url) {
        Class clazz = null;

        // Switching on a String calls its hashCode, so a null actionType throws
        // NullPointerException.
        switch (actionType) {
            case "link":
                clazz = InternalLinkActivity.class;
                break;
            case "external":

                if (!TextUtils.isEmpty(url)) {
                    clazz = ExternalLinkActivity.class;
                }

                break;
            case "multiple_choice":
                clazz = ChooseActivity.class;
                break;
            case "upload":
                clazz = UploadActivity.class;
                break;
            case "photo":
                clazz = CaptureActivity.class;
                break;
            case "video":
                clazz = WatchActivity.class;
                break;
            case "audio":
                clazz = ListenActivity.class;
                break;
            case "text":
                clazz = ReadActivity.class;
                break;
            case "image":
                clazz = ImageActivity.class;
                break;
            case "word_puzzle":
                clazz = PuzzleActivity.class;
                break;
            case "assessment":
                clazz = AssessmentActivity.class;
                break;
            case "qa":
                clazz = QaActivity.class;
                break;
            case "quote":
                clazz = ShareCitationActivity.class;
                break;
            case "auth_web_link":
                // "auth_web_link" opens the same screen as "link".
                clazz = InternalLinkActivity.class;
                break;
            case "certificate":
                // With no provider id (null or empty) the user goes to the screen that requests a
                // certificate; with one, to the certificate screen.
                clazz = TextUtils.isEmpty(certProviderId) ?
                        RequestCertificateActivity.class :
                        CertificateActivity.class;
                break;
        }

        return clazz;
    }

    /**
     * Returns the Stack stored for id, or a new empty Stack when the key is absent; that new Stack
     * is not put into the map, and a key mapped to null returns null.
     */
    public static Stack getStackFor(HashMap pendingNotifications, Integer id) {
        Stack s;

        if (!pendingNotifications.containsKey(id)) {
            s = new Stack<>();
        } else {
            s = (Stack) pendingNotifications.get(id);
        }

        return s;
    }
}
