/*
 * One click listener serves several unrelated screens: actionType, one of ThemedDialog's click
 * constants, decides how target, extra and extra2 are cast and used. Input prompts hand the typed
 * text to the dialog's callbacks, and certificate clicks open a file through a chooser.
 * Subscription rows report the selected SKU and price, course rows toggle program visibility after
 * an optional tip, and any other code is treated as an attachment click in a bug-report form. The
 * three Object fields must hold the types each branch casts to, or the click throws
 * ClassCastException.
 */
package app.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import ui.DistributeCompanyItemBinding;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.actions.certificate.CertificateActivity;
import com.mivetor.app.view.profile.ProfileAdapter;
import com.mivetor.app.view.profile.ProfileCallbacks;
import com.mivetor.app.view.profile.ProfileFragment;

import account.ProfileItem;

import app.util.NotificationOnboarding;
import app.billing.SkuSelectionListener;
import app.billing.view.BillingItemViewHolder;
import x6.SubscriptionItem;
import x6.SubscriptionOption;
import attachments.Attachment;
import app.bugreport.ui.AttachmentClickRunnable;
import app.bugreport.ui.AttachmentsAdapter;

import com.instabug.bug.view.reporting.ReportingFragment;

public final class ViewActionListener implements View.OnClickListener {

    public final Object target;
    public final Object extra;
    public final Object extra2;
    public final int actionType;

    public ViewActionListener(int actionType, Object target, Object extra, Object extra2) {
        this.actionType = actionType;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void onClick(View view) {

        switch (actionType) {
            case ThemedDialog.INPUT_FIELD_CLICK:
                ThemedDialog themedDialog = (ThemedDialog) target;
                final ThemedDialog.DialogStyle dialogType =
                        (ThemedDialog.DialogStyle) extra;
                EditText input = (EditText) extra2;

                // Settings prompts act as a typed confirmation: positiveAction runs only when the
                // trimmed input equals the global_delete string, ignoring case. For example, if
                // that string reads "Delete", typing " delete " matches. Other prompts pass the
                // trimmed text to inputCallback and skip empty text unless inputRequired is set.
                if (dialogType == ThemedDialog.DialogStyle.SETTINGS_PROMPT_DIALOG) {
                    if (null != themedDialog.positiveAction) {
                        if (input.getText().toString().trim().equalsIgnoreCase(themedDialog.context.getString(R.string.global_delete))) {
                            themedDialog.positiveAction.run();
                        }
                    }
                } else {
                    if (null != themedDialog.inputCallback) {
                        String inputValue = input.getText().toString().trim();
                        if (themedDialog.inputRequired || !inputValue.isEmpty()) {
                            themedDialog.inputCallback.onTextReady(input.getText().toString().trim());
                        }
                    }
                }

                // Whatever was typed, dismissAction runs here and the dialog then closes, which
                // also fires its dismiss listener.
                if (themedDialog.dismissAction != null) {
                    themedDialog.dismissAction.run();
                }
                themedDialog.dismiss();
                break;
            case ThemedDialog.VIEW_CERT_CLICK:
                CertificateActivity certificateActivity = (CertificateActivity) this.target;
                Uri file = (Uri) this.extra;
                String mimeType = (String) this.extra2;
                // Opens the file through a chooser with an empty title, granting read permission
                // on the URI so that the chosen app can read it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(file, mimeType);
                certificateActivity.startActivity(Intent.createChooser(intent, ""));
                break;
            case ThemedDialog.SUBSCRIBE_ORG_SKU_ITEM_CLICK:
                BillingItemViewHolder billingItemViewHolder = (BillingItemViewHolder) target;
                SubscriptionOption inAppSubscriptionItem = (SubscriptionOption) extra;
                SubscriptionItem subscriptionItem = (SubscriptionItem) extra2;
                // Reports the SKU id, the price text shown in the row's binding and the option's
                // billing cycle description resource to the holder's listener.
                final SkuSelectionListener skuSelectionListener = (SkuSelectionListener) billingItemViewHolder.getListener();
                final String type = inAppSubscriptionItem.skuDetails.getSku();
                final String price = ((DistributeCompanyItemBinding) billingItemViewHolder.getBinding()).textPrice.getText().toString();
                skuSelectionListener.onSkuSelected(type, price, ((SubscriptionOption) subscriptionItem).billingCycleResDescriptionId);
                break;
            case ThemedDialog.COURSE_VISIBILITY_CLICK:
                ProfileCallbacks profileCallbacks = (ProfileCallbacks) this.extra2;
                ProfileAdapter.CourseViewHolder holder = (ProfileAdapter.CourseViewHolder) this.target;
                View itemView = (View) this.extra;
                ProfileItem item = holder.item;

                // Only completed programs react. For a hidden program, showQuickTipOnce is given
                // an ActionRunnable2 callback; if it returns true the click ends there, otherwise
                // the visibility toggle runs directly.
                if (item != null && item.completed) {
                    if (!item.visible && NotificationOnboarding.showQuickTipOnce(itemView.getContext(), "onInvisibleCompletedProgram",
                            R.string.popup_invisible_program,
                            new ActionRunnable2(holder, 20, profileCallbacks))) {
                        return;
                    }

                    ((ProfileFragment) profileCallbacks).toggleProgramVisibility(item.programId, item.visible);
                }
                break;
            case ThemedDialog.ATTACHMENT_CLICK:
            default:
                ReportingFragment reportingFragment = ((AttachmentsAdapter) this.target).fragment;
                View fileView = (View) this.extra;
                Attachment binaryFile = (Attachment) extra2;

                // Clears focus and errors from the report form's email and description fields and
                // hides the keyboard, skipping each step when its field or the activity is absent.
                if (reportingFragment.emailField != null) {
                    reportingFragment.emailField.clearFocus();
                    reportingFragment.emailField.setError(null);
                }
                if (reportingFragment.descriptionField != null) {
                    reportingFragment.descriptionField.clearFocus();
                    reportingFragment.descriptionField.setError(null);
                }
                if (reportingFragment.getActivity() != null) {
                    final Activity activity = reportingFragment.getActivity();
                    if (reportingFragment.descriptionField != null) {
                        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputManager != null) {
                            inputManager.hideSoftInputFromWindow(reportingFragment.descriptionField.getWindowToken(), 0);
                        }
                    }
                }
                int viewId = fileView.getId();
                // Creates the delayed runnable only when none is stored yet, then posts the stored
                // one to run after 200 ms.
                if (reportingFragment.timeoutRunnable == null) {
                    reportingFragment.timeoutRunnable = new AttachmentClickRunnable(reportingFragment, viewId, fileView, binaryFile);
                }
                reportingFragment.handler.postDelayed(reportingFragment.timeoutRunnable, 200L);
                break;
        }
    }
}
