/*
 * Adapts an image source callback to CaptureGateway.deliverResult, passing on the Uri or null.
 */
package app.trace.capture;

import android.net.Uri;

import imaging.ImageSource;

public final class GatewayCallback implements ImageSource.Callback {
   public final CaptureGateway gateway;

   public GatewayCallback(CaptureGateway gateway) {
      this.gateway = gateway;
   }

   @Override
   public final void onResult(Uri uri) {
      this.gateway.getClass();
      CaptureGateway.deliverResult(uri);
   }

   @Override
   public final void onFailure(Throwable error) {
      this.gateway.getClass();
      // The gateway sees a failure as a null Uri, and the Throwable is not passed on.
      CaptureGateway.deliverResult((Uri)null);
   }
}
