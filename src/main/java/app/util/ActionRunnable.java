/*
 * Runs one of four deferred actions, chosen by kind, with target, extra and flag read differently
 * in each branch. Kinds 0 and 1 are the confirm actions of the link dialogs in LinkifyHtml: they
 * open a mail composer or a browser for the span's url and mark the clicked view "unlinked". Kind
 * 2 passes its values on to CourseActivity.archiveProgram. Any other kind, which the second
 * constructor fixes at 3, sets or clears the app's notification delegate and then completes a
 * TaskCompletionSource. All fields are final, so each instance carries exactly one action.
 */
package app.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Binder;
import android.util.Log;
import android.view.View;

import com.mivetor.app.view.main.CourseActivity;


public final class ActionRunnable implements Runnable
{

  /**
   * Selects the branch in run: 0 for LinkDialogSpan, 1 for UrlDialogSpan, 2 for archiving, and
   * every other value for the notification-delegate branch.
   */
  public final int kind;
  public final Object target;
  public final Object extra;
  public final boolean flag;

  /**
   * The caller must pass a target and an extra of the types that the chosen kind casts to in run,
   * or run throws ClassCastException.
   */
  public ActionRunnable(int kind, Object target, Object extra, boolean flag)
  {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
    this.flag = flag;
  }

  @Override
  public final void run()
  {
    int kind = this.kind;
    boolean flag = this.flag;
    Object extra = this.extra;
    Object target = this.target;
    switch (kind) {
      case 0:
        LinkifyHtml.LinkDialogSpan span = (LinkifyHtml.LinkDialogSpan) target;
        View view = (View) extra;
        // The span sets "linked" on click and the dialog's cancel action sets null, so "unlinked"
        // records that the confirm action was taken.
        view.setTag("unlinked");
        String url = span.url;
        Intent intent;
        
        if (flag) {
          intent = new Intent(Intent.ACTION_SENDTO);
          intent.setData(Uri.parse("mailto:"));
          intent.putExtra(Intent.EXTRA_EMAIL, new String[]{url.replace("mailto:", "")});
        } else {
          String linkUrl = !url.toLowerCase().startsWith("http")
              ? String.format("%s%s", "https://", url)
              : url;
          intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        }
        
        IntentUtils.startIntentSafely(view.getContext(), intent);
        break;
      case 1:
        LinkifyHtml.UrlDialogSpan span2 = (LinkifyHtml.UrlDialogSpan) target;
        View view2 = (View) extra;
        view2.setTag("unlinked");
        String url2 = span2.url;
        Intent intent2;
        
        if (flag) {
          intent2 = new Intent(Intent.ACTION_SENDTO);
          intent2.setData(Uri.parse("mailto:"));
          intent2.putExtra(Intent.EXTRA_EMAIL, new String[]{url2.replace("mailto:", "")});
        } else {
          String linkUrl2 = !url2.toLowerCase().startsWith("http")
              ? String.format("%s%s", "http://", url2)
              : url2;
          intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl2));
        }
        
        IntentUtils.startIntentSafely(view2.getContext(), intent2);
        break;
      case 2:
        // Here the target must be a CourseActivity and the extra a String, and the flag is passed
        // through unchanged.
        CourseActivity.archiveProgram((CourseActivity) target, (String) extra, flag);
        break;
      default:
        Context context = (Context) target;
        com.google.android.gms.tasks.TaskCompletionSource completion = (com.google.android.gms.tasks.TaskCompletionSource) extra;
        try {
          // The delegate is only changed when the Binder calling uid equals this app's uid; any
          // other caller just produces a log entry.
          if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
            Context applicationContext = context.getApplicationContext();
            // Falls back to the given context when getApplicationContext returns null.
            SharedPreferences.Editor editor = (applicationContext == null ? context : applicationContext)
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
            editor.putBoolean("proxy_notification_initialized", true);
            editor.apply();
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // True delegates notifications to com.google.android.gms; false clears the delegate
            // only while it is that package, so a different delegate is left in place.
            if (flag) {
              manager.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
              manager.setNotificationDelegate(null);
            }
          } else {
            Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
          }
        } finally {
          // The finally block resolves the task with null even when a step above throws, so
          // anything waiting on it is released.
          completion.setResult(null);
        }
        break;
    }
  }

  /**
   * Kind-3 constructor; note that it takes flag before extra, unlike the general constructor.
   */
  public ActionRunnable(Context target, boolean flag, com.google.android.gms.tasks.TaskCompletionSource extra) {
    this.kind = 3;
    this.target = target;
    this.flag = flag;
    this.extra = extra;
  }
}
