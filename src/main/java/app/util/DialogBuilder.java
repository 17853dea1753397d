/*
 * Factory methods that each create a ThemedDialog.DialogBuilder and fill its public fields: style,
 * title and message (as resource ids or as strings), button labels and callbacks. Each returns the
 * builder without showing it. Fields a method does not set keep whatever defaults the builder has.
 */
package app.util;

import android.content.Context;

import com.mivetor.app.R;

import app.curators.dialogs.TextListener;
import app.view.dialog.ThemedDialog;

public class DialogBuilder {

  /**
   * The general resource-id form. The caller picks both button labels and the style.
   */
  public static ThemedDialog.DialogBuilder createDialogWithButtons(
      Context context,
      int title,
      int message,
      int positive,
      int negative,
      Runnable positiveAction,
      Runnable negativeAction,
      ThemedDialog.DialogStyle style
  ) {
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);

    builder.style = style;

    builder.titleResId = title;
    builder.messageResId = message;
    builder.positiveTextResId = positive;
    builder.positiveAction = positiveAction;
    builder.negativeTextResId = negative;
    builder.negativeAction = negativeAction;

    return builder;
  }

  public static ThemedDialog.DialogBuilder createYesNoDialog(Context context, int title, int message, Runnable positiveButtonAction, Runnable negativeButtonAction, ThemedDialog.DialogStyle style) {
    // Uses the platform labels android.R.string.yes and no, whereas createTextYesNoDialog uses the
    // app's own R.string.yes and no.
    return createDialogWithButtons(context, title, message, android.R.string.yes, android.R.string.no, positiveButtonAction, negativeButtonAction, style);
  }

  /**
   * Sets only the positive button; the negative label and action are left at the builder's
   * defaults.
   */
  public static ThemedDialog.DialogBuilder createOkDialog(Context context, int title, int message, Runnable positiveAction, ThemedDialog.DialogStyle style) {
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);
    builder.style = style;
    builder.titleResId = title;
    builder.messageResId = message;
    builder.positiveTextResId = android.R.string.yes;
    builder.positiveAction = positiveAction;
    return builder;
  }

  /**
   * Takes the title and message as strings, with the app's yes/no resources as labels.
   */
  public static ThemedDialog.DialogBuilder createTextYesNoDialog(Context context, String title, String message, Runnable positiveAction, Runnable negativeAction, ThemedDialog.DialogStyle style) {
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);
    builder.style = style;
    builder.title = title;
    builder.message = message;
    builder.positiveTextResId = R.string.yes;
    builder.positiveAction = positiveAction;
    builder.negativeTextResId = R.string.no;
    builder.negativeAction = negativeAction;
    return builder;
  }

  /**
   * String form of createOkDialog with the platform "yes" label.
   */
  public static ThemedDialog.DialogBuilder createTextOkDialog(Context context, String title, String message, Runnable positiveAction, ThemedDialog.DialogStyle style) {
    ThemedDialog.DialogBuilder dialog = new ThemedDialog.DialogBuilder(context);
    dialog.style = style;
    dialog.title = title;
    dialog.message = message;
    dialog.positiveTextResId = android.R.string.yes;
    dialog.positiveAction = positiveAction;
    return dialog;
  }

  /**
   * The style is always DESTRUCTIVE_DIALOG and the labels are strings; createCustomDialog sets the
   * same fields but lets the caller choose the style.
   */
  public static ThemedDialog.DialogBuilder createDestructiveDialog(Context context, String title, String message, String positiveButton, String negativeButton, Runnable positiveAction, Runnable negativeAction) {
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);

    builder.style = ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG;
    builder.title = title;
    builder.message = message;
    builder.positiveText = positiveButton;
    builder.positiveAction = positiveAction;
    builder.negativeText = negativeButton;
    builder.negativeAction = negativeAction;

    return builder;
  }

  public static ThemedDialog.DialogBuilder createCustomDialog(Context context, String title, String message, String positiveButton, String negativeButton, Runnable positiveAction, Runnable negativeAction, ThemedDialog.DialogStyle style) {
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);

    builder.style = style;
    builder.title = title;
    builder.message = message;
    builder.positiveText = positiveButton;
    builder.positiveAction = positiveAction;
    builder.negativeText = negativeButton;
    builder.negativeAction = negativeAction;

    return builder;
  }

  /**
   * The negative button gets a label, but negativeAction is set to null explicitly.
   */
  public static ThemedDialog.DialogBuilder createTextDialogWithoutCancel(Context context, String title, String message, String positiveButton, String negativeButton, Runnable positiveAction, ThemedDialog.DialogStyle style) {
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);
    builder.style = style;
    builder.title = title;
    builder.message = message;
    builder.positiveText = positiveButton;
    builder.positiveAction = positiveAction;
    builder.negativeText = negativeButton;
    builder.negativeAction = null;
    return builder;
  }

  /**
   * The only method here besides createRegularDialogWithDescription that sets dismissAction, and
   * the only one that sets both a positive action and a dismiss action.
   */
  public static ThemedDialog.DialogBuilder createRegularDialog(Context context, String title, String message, Runnable positiveAction, Runnable dismissAction) {
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);
    builder.style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
    builder.title = title;
    builder.message = message;
    builder.positiveTextResId = android.R.string.yes;
    builder.positiveAction = positiveAction;
    builder.dismissAction = dismissAction;
    return builder;
  }

  /**
   * Sets a positive label but a null positiveAction, leaving dismissAction as the only callback
   * supplied.
   */
  public static ThemedDialog.DialogBuilder createRegularDialogWithDescription(Context context, String title, String message, String positiveText, Runnable dismissAction) {
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);
    builder.style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
    builder.title = title;
    builder.message = message;
    builder.positiveText = positiveText;
    builder.positiveAction = null;
    builder.dismissAction = dismissAction;
    return builder;
  }

  /**
   * The title is a resource id while the message is a string. The positive label is always the
   * upsell resource, and description and billingDisclaimer are passed through unchanged.
   */
  public static ThemedDialog.DialogBuilder createImageDialog(Context context, int imageId, int title, String message, String description, String billingDisclaimer, int negativeText, Runnable positiveAction, Runnable negativeAction) {
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);
    builder.style = ThemedDialog.DialogStyle.DIALOG_WITH_IMAGE;
    builder.titleResId = title;
    builder.message = message;
    builder.imageResId = imageId;
    builder.billingDisclaimer = billingDisclaimer;
    builder.description = description;
    builder.positiveTextResId = R.string.upsell_pptx_modal_positive_button;
    builder.positiveAction = positiveAction;
    builder.negativeTextResId = negativeText;
    builder.negativeAction = negativeAction;
    return builder;
  }

  /**
   * Both button actions are null, and the entered text is delivered through inputCallback. Note
   * that placeholder fills inputHint and hint fills inputText.
   */
  public static ThemedDialog.DialogBuilder createActionPromptDialog(Context context, String title, String message, String placeholder, String hint, String positiveButton, String negativeButton, TextListener textListener, int inputType) {
    ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);

    builder.style = ThemedDialog.DialogStyle.ACTION_PROMPT_DIALOG;
    builder.title = title;
    builder.message = message;
    builder.positiveText = positiveButton;
    builder.positiveAction = null;
    builder.negativeText = negativeButton;
    builder.negativeAction = null;
    builder.inputCallback = textListener;
    builder.inputHint = placeholder;
    builder.inputText = hint;
    builder.inputType = inputType;

    return builder;
  }
}
