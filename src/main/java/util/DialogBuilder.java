/*
 * Exposes the parent dialog builder's factories under further names. Every method passes its
 * arguments unchanged to one inherited factory and returns the builder it makes. Several names
 * share one factory: for example, infoDialog, newDialog and createDialog build the same
 * single-button dialog. The private constructor stops anyone from creating an instance.
 */
package util;

import android.content.Context;

import app.curators.dialogs.TextListener;
import app.view.dialog.ThemedDialog;

/** The dialog factories of {@link app.util.DialogBuilder} under the names the screens call them by. */
public final class DialogBuilder extends app.util.DialogBuilder {

    private DialogBuilder() {
    }

    /**
     * Takes string resource ids for the title, the message and both button labels, and one action
     * for each button.
     */
    public static ThemedDialog.DialogBuilder createConfirm(Context context, int title, int message, int positive, int negative, Runnable positiveAction, Runnable negativeAction, ThemedDialog.DialogStyle style) {
        return createDialogWithButtons(context, title, message, positive, negative, positiveAction, negativeAction, style);
    }

    /**
     * Takes resource ids like createConfirm but no button label ids; createYesNoDialog is called
     * with only the title, message, actions and style.
     */
    public static ThemedDialog.DialogBuilder resourceConfirmation(Context context, int title, int message, Runnable positiveAction, Runnable negativeAction, ThemedDialog.DialogStyle style) {
        return createYesNoDialog(context, title, message, positiveAction, negativeAction, style);
    }

    /**
     * Calls the same factory as createTextConfirm, so both build a dialog from a plain-text title
     * and message with a positive and a negative action.
     */
    public static ThemedDialog.DialogBuilder confirm(Context context, String title, String message, Runnable positiveAction, Runnable negativeAction, ThemedDialog.DialogStyle style) {
        return createTextYesNoDialog(context, title, message, positiveAction, negativeAction, style);
    }

    public static ThemedDialog.DialogBuilder createTextConfirm(Context context, String title, String message, Runnable positiveAction, Runnable negativeAction, ThemedDialog.DialogStyle style) {
        return createTextYesNoDialog(context, title, message, positiveAction, negativeAction, style);
    }

    /**
     * Offers a positive action only. infoDialog, newDialog and createDialog pass identical
     * arguments to createTextOkDialog.
     */
    public static ThemedDialog.DialogBuilder infoDialog(Context context, String title, String message, Runnable positiveAction, ThemedDialog.DialogStyle style) {
        return createTextOkDialog(context, title, message, positiveAction, style);
    }

    public static ThemedDialog.DialogBuilder newDialog(Context context, String title, String message, Runnable positiveAction, ThemedDialog.DialogStyle style) {
        return createTextOkDialog(context, title, message, positiveAction, style);
    }

    public static ThemedDialog.DialogBuilder createDialog(Context context, String title, String message, Runnable positiveAction, ThemedDialog.DialogStyle style) {
        return createTextOkDialog(context, title, message, positiveAction, style);
    }

    /**
     * Caller-supplied button texts and no style parameter. choice passes the same arguments to the
     * same destructive-dialog factory.
     */
    public static ThemedDialog.DialogBuilder confirmation(Context context, String title, String message, String positiveButton, String negativeButton, Runnable positiveAction, Runnable negativeAction) {
        return createDestructiveDialog(context, title, message, positiveButton, negativeButton, positiveAction, negativeAction);
    }

    public static ThemedDialog.DialogBuilder choice(Context context, String title, String message, String positiveButton, String negativeButton, Runnable positiveAction, Runnable negativeAction) {
        return createDestructiveDialog(context, title, message, positiveButton, negativeButton, positiveAction, negativeAction);
    }

    /**
     * Two button texts are passed but only a positive action. notice and createMessage call the
     * same factory with identical arguments.
     */
    public static ThemedDialog.DialogBuilder actionDialog(Context context, String title, String message, String positiveButton, String negativeButton, Runnable positiveAction, ThemedDialog.DialogStyle style) {
        return createTextDialogWithoutCancel(context, title, message, positiveButton, negativeButton, positiveAction, style);
    }

    public static ThemedDialog.DialogBuilder notice(Context context, String title, String message, String positiveButton, String negativeButton, Runnable positiveAction, ThemedDialog.DialogStyle style) {
        return createTextDialogWithoutCancel(context, title, message, positiveButton, negativeButton, positiveAction, style);
    }

    public static ThemedDialog.DialogBuilder createMessage(Context context, String title, String message, String positiveButton, String negativeButton, Runnable positiveAction, ThemedDialog.DialogStyle style) {
        return createTextDialogWithoutCancel(context, title, message, positiveButton, negativeButton, positiveAction, style);
    }

    /**
     * Takes a dismiss action in place of a negative one and has no style parameter.
     */
    public static ThemedDialog.DialogBuilder createErrorDialog(Context context, String title, String message, Runnable positiveAction, Runnable dismissAction) {
        return createRegularDialog(context, title, message, positiveAction, dismissAction);
    }

    /**
     * Mixes resource ids (image, title, negative text) with a plain-text message, description and
     * billing disclaimer. createUpsell calls the same factory with identical arguments.
     */
    public static ThemedDialog.DialogBuilder imageDialog(Context context, int imageId, int title, String message, String description, String billingDisclaimer, int negativeText, Runnable positiveAction, Runnable negativeAction) {
        return createImageDialog(context, imageId, title, message, description, billingDisclaimer, negativeText, positiveAction, negativeAction);
    }

    public static ThemedDialog.DialogBuilder createUpsell(Context context, int imageId, int title, String message, String description, String billingDisclaimer, int negativeText, Runnable positiveAction, Runnable negativeAction) {
        return createImageDialog(context, imageId, title, message, description, billingDisclaimer, negativeText, positiveAction, negativeAction);
    }

    /**
     * The text listener and inputType go unchanged to createActionPromptDialog, along with the
     * placeholder, hint and both button texts.
     */
    public static ThemedDialog.DialogBuilder createInput(Context context, String title, String message, String placeholder, String hint, String positiveButton, String negativeButton, TextListener textListener, int inputType) {
        return createActionPromptDialog(context, title, message, placeholder, hint, positiveButton, negativeButton, textListener, inputType);
    }
}
