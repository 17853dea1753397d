/*
 * Builds and shows a full-width, top-anchored notification onboarding dialog with a transparent,
 * undimmed background. A static field keeps at most one such dialog: each new show first dismisses
 * and drops the previous one. It also offers a helper that shows a "quick tip" dialog only the
 * first time a given preference key is seen, and records that key through PreferencesStore.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.mivetor.app.R;
import com.mivetor.app.repository.app.PreferencesStore;
import app.events4.ClickDispatcher;
import app.view.dialog.ThemedDialog;

public final class NotificationOnboarding {
    /**
     * Holds the most recently shown onboarding dialog, so the next show can dismiss it before
     * creating a new one.
     */
    public static NotificationDialog dialog;

    /**
     * The context is cast to Activity to get its layout inflater, so passing a non-Activity
     * context throws ClassCastException.
     */
    public static void show(Context context) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new NotificationDialog(context);
        // Title removal is requested before setContentView, which is the order Dialog requires for
        // window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0f);
        dialog.getWindow().setGravity(Gravity.TOP);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialog_web = inflater.inflate(R.layout.notifications_onbording_layout, null);
        dialog.setContentView(dialog_web);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Together with setCancelable(false) below, neither taps outside the dialog nor the back
        // key cancel it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DismissOnCancelListener());

        // The action bar size and the 48dp offset are computed here but not used for this first layout pass.
        Resources r = context.getResources();
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        context.getResources().getDimensionPixelSize(tv.resourceId);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, r.getDisplayMetrics());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // The first sizing pass sets the full display height and width. The second pass below
        // overwrites the height, and its attributes are the ones applied last.
        lp.height = displayMetrics.heightPixels;

        WindowManager wm1 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(displayMetrics2);
        lp.width = displayMetrics2.widthPixels;
        lp.verticalMargin = 0;
        dialog.getWindow().setAttributes(lp);
        RelativeLayout mainLayout = (RelativeLayout) dialog_web.findViewById(R.id.mainLayout);
        TextView goToNotificationSettings = (TextView) mainLayout.findViewById(R.id.goToNotificationSettings);
        TextView cancelPopUp = (TextView) mainLayout.findViewById(R.id.cancelPopUp);
        // The cancel text gets an ActionClickListener of type 0, and the settings text gets a
        // ClickDispatcher of type 4 bound to the context.
        ActionClickListener dismissListener = new ActionClickListener(0);
        cancelPopUp.setOnClickListener(dismissListener);
        goToNotificationSettings.setOnClickListener(new ClickDispatcher(4, context));
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp2 = dialog.getWindow().getAttributes();
        Resources r1 = context.getResources();
        TypedValue tv2 = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv2, true);
        // Converts 48dp to pixels at the display density. For example, at density 3.0 it comes to
        // 144px.
        float px1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, r1.getDisplayMetrics());
        WindowManager wn11 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics12 = new DisplayMetrics();
        wn11.getDefaultDisplay().getMetrics(displayMetrics12);
        // The final height is the display height minus the 48dp offset, truncated to int. For
        // example, 2000px - 144px gives 1856px.
        lp2.height = (int) (displayMetrics12.heightPixels - px1);
        WindowManager wn12 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics21 = new DisplayMetrics();
        wn12.getDefaultDisplay().getMetrics(displayMetrics21);
        lp2.width = displayMetrics21.widthPixels;
        lp2.verticalMargin = 0;
        dialog.getWindow().setAttributes(lp2);
        // Shown only after the last setAttributes call, so the dialog first appears at the reduced
        // height.
        dialog.show();
    }

    /**
     * Shows the given "Quick Tip" dialog, but only if the given preference key is false.
     * It also sets the preference true, in order to prevent this quick tip from being
     * shown again.
     * <p>
     * Return true if the quick tip dialog was shown; false otherwise
     */
    public static boolean showQuickTipOnce(Context context, String preferenceKey, @StringRes int messageId, Runnable action) {
        PreferencesStore prefsStore = new PreferencesStore(context);
        // A key that was never stored reads as false, so the first call for a new key shows the
        // tip. Later calls return false and build no dialog.
        if (!prefsStore.preferences.getBoolean(preferenceKey, false)) {
            // Set the preference to have seen this quick tip already.
            prefsStore.setFlag(preferenceKey);
            String dialogMessage = context.getString(messageId);
            String actionString = context.getString(R.string.got_it);
            String quickTip = context.getString(R.string.quick_tip);
            ThemedDialog.DialogBuilder simpleDialogBuilder = new ThemedDialog.DialogBuilder(context);
            simpleDialogBuilder.style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
            simpleDialogBuilder.title = quickTip;
            simpleDialogBuilder.message = dialogMessage;
            simpleDialogBuilder.positiveText = actionString;
            // The same action is used for the confirm button and for cancel, so the caller's
            // follow-up runs either way the dialog closes.
            simpleDialogBuilder.positiveAction = action;
            simpleDialogBuilder.cancelAction = action;
            simpleDialogBuilder.buildDialog();
            return true;
        }
        return false;
    }
}
