/*
 * Receives a capture's outcome: a Uri on success, or a bare failure.
 */
package app.trace.capture;

import android.net.Uri;

public interface CaptureListener {
   void onResult(Uri uri);

   void onFailure();
}
