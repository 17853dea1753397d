/*
 * A Dialog that treats a touch outside its window as a back press: it calls onBackPressed and
 * reports the event as unhandled. Every other touch goes to Dialog's own handling.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

public final class NotificationDialog extends Dialog {

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
      onBackPressed();
      return false;
    }
    return super.onTouchEvent(event);
  }

  public NotificationDialog(Context context) {
    super(context);
  }
}
