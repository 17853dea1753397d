/*
 * Pairs a fixed InvokerHub with a CaptureSession field that starts null and is assigned by
 * callers.
 */
package app.trace.capture;

import sessions.CaptureSession;

public final class CaptureState {
   public final InvokerHub host;
   public CaptureSession session;

   public CaptureState(InvokerHub host) {
      this.host = host;
   }
}
