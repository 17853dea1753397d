/*
 * Custom Android dialog whose texts, button labels and callbacks are plain public fields.
 * DialogBuilder.buildDialog fills these fields, inflates the layout chosen by a DialogStyle, binds
 * the views through showPromptDialog or showInputDialog, and then shows the dialog. Each text has
 * a string field and an int resource id field: binding prefers a non-null string, falls back to
 * the resource, and otherwise uses an empty string. The listener classes in this package handle
 * buttons, keys, dismissal and layout by reading the Runnables stored here back from the dialog.
 * The bind methods look views up by id, so they must run after setContentView.
 */
package app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.curators.dialogs.TextListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.misc.FillType;
import com.mivetor.app.view.misc.ThemedTextView;

public final class ThemedDialog extends Dialog {

    /**
     * A non-null string here wins over the matching resource id field. buildDialog overwrites
     * these empty defaults with the builder's values, which may be null.
     */
    public CharSequence title = "";
    public String message = "";
    public String description = "";
    public String billingDisclaimer = "";
    public String imageUrl = "";
    public String positiveText = "";
    public String negativeText = "";

    /**
     * Used only when the matching string is null; 0 means no resource.
     */
    public int titleResId = 0;
    public int messageResId = 0;
    public int descriptionResId = 0;
    public int imageResId = 0;
    public int positiveTextResId = 0;
    public int negativeTextResId = 0;

    /**
     * Both button views are looked up in applyButtons, so they stay null until a show method has
     * run; DialogLayoutListener reads them afterwards.
     */
    public ThemedTextView positiveButton;

    public TextView negativeButton;

    /**
     * Used to resolve resource strings and, in DialogLayoutListener, the display density.
     */
    public final Context context;

    /**
     * Callbacks run by the listeners. positiveAction runs on the positive button or a confirmed
     * settings prompt, negativeAction on the negative and cancel buttons, dismissAction on
     * dismissal and input submission, and cancelAction on the back key. Null means no action.
     */
    public Runnable positiveAction = null;
    public Runnable negativeAction = null;
    public Runnable dismissAction = null;

    public Runnable cancelAction = null;
    /**
     * inputType and inputHint go straight to the EditText, and a non-empty inputText pre-fills it.
     * A non-null inputError shows the error and disables the positive button until text is typed.
     * inputRequired lets an empty value still reach inputCallback.
     */
    public String inputHint = "";
    public String inputText = "";
    public String inputError = "";
    public int inputType = 0;
    public boolean inputRequired = false;
    public TextListener inputCallback = null;
    /**
     * Passed to setCancelable in buildDialog.
     */
    public boolean cancelable = true;

    /**
     * Selects the layout to inflate. Through applyStyle and buildDialog, it also selects the
     * positive button's look and which show method binds the views; four styles share the
     * custom_dialog layout.
     */
    public enum DialogStyle {
        SETTINGS_PROMPT_DIALOG(R.layout.settings_prompt_dialog),
        ACTION_PROMPT_DIALOG(R.layout.action_title_prompt_dialog),
        REGULAR_DIALOG(R.layout.custom_dialog),
        DIALOG_WITH_IMAGE(R.layout.dialog_upsell_pptx_modal),
        DESTRUCTIVE_DIALOG(R.layout.custom_dialog),
        EDIT_DIALOG(R.layout.custom_dialog),
        DIALOG_CHECKBOX(R.layout.custom_dialog);

        public final int layoutResId;

        private DialogStyle(int layoutResId) {
            this.layoutResId = layoutResId;
        }
    }

    public ThemedDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Destructive and settings prompts share the coral look, edit and action prompts the gold one,
     * and regular and image dialogs the blue one; checkbox dialogs keep the layout's own look.
     * positiveButton must already be bound.
     */
    private void applyStyle(final DialogStyle type) {
        switch (type) {
            case DESTRUCTIVE_DIALOG:
                positiveButton.setDefaultBackground(R.drawable.rounded_button_mivetor_coral);
                positiveButton.setDefaultTextColor(R.color.white);
                positiveButton.setFillType(FillType.NONE);
                break;
            case EDIT_DIALOG:
            case ACTION_PROMPT_DIALOG:
                positiveButton.setDefaultBackground(R.drawable.rounded_watch_gold_background);
                positiveButton.setDefaultTextColor(R.color.deep_gray);
                positiveButton.setFillType(FillType.BACKGROUND);
                break;
            case SETTINGS_PROMPT_DIALOG:
                positiveButton.setDefaultBackground(R.drawable.rounded_button_mivetor_coral);
                positiveButton.setDefaultTextColor(R.color.white);
                positiveButton.setFillType(FillType.NONE);
                break;
            case REGULAR_DIALOG:
            case DIALOG_WITH_IMAGE:
                positiveButton.setDefaultBackground(R.drawable.rounded_button_lake_blue);
                positiveButton.setDefaultTextColor(R.color.deep_gray);
                positiveButton.setFillType(FillType.BACKGROUND);
                break;
            case DIALOG_CHECKBOX:
                break;
        }
    }

    /**
     * Looks up both buttons in the inflated layout, labels them by the string-then-resource rule
     * and styles the positive one. It must run after setContentView and before any code that uses
     * positiveButton.
     */
    public final void applyButtons(final DialogStyle type) {
        positiveButton = (ThemedTextView) findViewById(R.id.dialog_positive_button);
        negativeButton = (TextView) findViewById(R.id.dialog_negative_button);

        positiveButton.setText(positiveText != null ? positiveText : positiveTextResId != 0 ? context.getString(positiveTextResId) : "");
        negativeButton.setText(negativeText != null ? negativeText : negativeTextResId != 0 ? context.getString(negativeTextResId) : "");

        applyStyle(type);
    }

    /**
     * Shows the title and message views only when a string or a resource id is set; the message is
     * passed to setHtml rather than setText.
     */
    public final void bindTitleAndMessage() {
        TextView titleView = (TextView) findViewById(R.id.dialog_title);
        HtmlTextView messageView = (HtmlTextView) findViewById(R.id.dialog_message);

        // For example, a null title with titleResId 0 hides the view and sets its text to an empty
        // string.
        titleView.setVisibility(title != null || titleResId != 0 ? View.VISIBLE : View.GONE);
        messageView.setVisibility(message != null || messageResId != 0 ? View.VISIBLE : View.GONE);

        titleView.setText(title != null ? title : titleResId != 0 ? context.getString(titleResId) : "");
        messageView.setHtml(message != null ? message : messageResId != 0 ? context.getString(messageResId) : "");
    }

    /**
     * Binds a two-button prompt. A button with neither a label nor a resource id is hidden, and
     * both buttons route taps to DialogButtonListener with the positive and negative codes.
     */
    public final void showPromptDialog(final DialogStyle type) {
        bindTitleAndMessage();

        applyButtons(type);

        positiveButton.setVisibility(positiveText != null || positiveTextResId != 0 ? View.VISIBLE : View.GONE);
        negativeButton.setVisibility(negativeText != null || negativeTextResId != 0 ? View.VISIBLE : View.GONE);

        positiveButton.setOnClickListener(new DialogButtonListener(this, POSITIVE_BUTTON));
        negativeButton.setOnClickListener(new DialogButtonListener(this, NEGATIVE_BUTTON));
    }

    /**
     * Binds an input prompt. The positive button submits through ViewActionListener with
     * INPUT_FIELD_CLICK, passing along the style and the field so that a settings prompt can be
     * told apart from a plain one. The negative button acts as cancel.
     */
    public final void showInputDialog(final DialogStyle type) {
        bindTitleAndMessage();

        applyButtons(type);

        final EditText inputField = (EditText) findViewById(R.id.dialog_input);

        final TextView errorText = (TextView) findViewById(R.id.dialogError);

        inputField.setInputType(inputType);
        inputField.setHint(inputHint);

        if (inputText != null && !inputText.isEmpty()) {
            inputField.setText(inputText);
            // Places the cursor after the pre-filled text.
            inputField.setSelection(inputText.length());
        }

        // With an error string set, the positive button starts disabled at half opacity, and the
        // watcher re-enables it once the trimmed text is non-empty; typing only spaces keeps it
        // disabled. Without an error string, no watcher is added and the button stays enabled.
        if (inputError != null) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(inputError);
            positiveButton.setEnabled(false);
            positiveButton.setAlpha(0.5f);

            inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    positiveButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
                    positiveButton.setAlpha(positiveButton.isEnabled() ? 1 : 0.5f);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        positiveButton.setOnClickListener(new ViewActionListener(INPUT_FIELD_CLICK, this, type, inputField));
        // The cancel code runs negativeAction and then dismissAction before dismissing.
        negativeButton.setOnClickListener(new DialogButtonListener(this, CANCEL_BUTTON));
    }

    /**
     * AlertDialog.Builder subclass that only records values; show() and buildDialog copy them into
     * a ThemedDialog instead of building an AlertDialog. style must be set before building,
     * because buildDialog reads its layout id.
     */
    public static final class DialogBuilder extends AlertDialog.Builder {

        public CharSequence title;
        public String message, description, billingDisclaimer;
        public String positiveText, negativeText;

        public int titleResId;
        public int messageResId;
        public int imageResId;
        public int positiveTextResId, negativeTextResId;

        public final Context context;
        public Runnable positiveAction, negativeAction, dismissAction, cancelAction;
        public TextListener inputCallback;
        public DialogStyle style;
        public String inputHint;
        public String inputText;
        public String inputError;
        public int inputType;

        public boolean cancelable = true;

        public DialogBuilder(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Each overridden setter stores its value in this builder's fields rather than the
         * parent's state and returns this for chaining.
         */
        @Override
        public final AlertDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @Override
        public final AlertDialog.Builder setTitle(int resId) {
            this.titleResId = resId;
            return this;
        }

        @Override
        public final AlertDialog.Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public final AlertDialog.Builder setMessage(int resId) {
            this.messageResId = resId;
            return this;
        }

        /**
         * Builds and shows the themed dialog (buildDialog shows it); the platform dialog the
         * parent builder would make is never created, so callers get no AlertDialog back.
         */
        @Override
        public final AlertDialog show() {
            buildDialog();
            return null;
        }

        /**
         * Copies every recorded value into a new ThemedDialog, inflates the style's layout, binds
         * the views for that style, then wires the listeners and shows the dialog. imageUrl and
         * descriptionResId are always cleared and inputRequired is always false, so the builder
         * cannot set them.
         */
        public final ThemedDialog buildDialog() {
            ThemedDialog dialog = new ThemedDialog(context);
            dialog.title = this.title;
            dialog.message = this.message;
            dialog.description = this.description;
            dialog.billingDisclaimer = this.billingDisclaimer;
            dialog.imageUrl = null;
            dialog.positiveText = this.positiveText;
            dialog.negativeText = this.negativeText;
            dialog.titleResId = this.titleResId;
            dialog.messageResId = this.messageResId;
            dialog.descriptionResId = 0;
            dialog.imageResId = this.imageResId;
            dialog.positiveTextResId = this.positiveTextResId;
            dialog.negativeTextResId = this.negativeTextResId;

            dialog.positiveAction = this.positiveAction;
            dialog.negativeAction = this.negativeAction;
            dialog.dismissAction = this.dismissAction;
            dialog.cancelAction = this.cancelAction;
            dialog.inputCallback = this.inputCallback;
            dialog.inputHint = this.inputHint;
            dialog.inputText = this.inputText;
            dialog.inputRequired = false;
            dialog.inputError = this.inputError;
            dialog.cancelable = this.cancelable;
            dialog.inputType = this.inputType;

            // The content view must be set before the show methods call findViewById. The window
            // is widened to full width, with its height wrapping the content.
            dialog.setContentView(LayoutInflater.from(context).inflate(style.layoutResId, null));
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            String descriptionStr;
            // Settings and action prompts get the input binding. Destructive, edit, regular and
            // checkbox dialogs get the two-button binding. The image dialog binds its extra views
            // first and then the two-button binding.
            switch (this.style) {
                case DESTRUCTIVE_DIALOG:
                case EDIT_DIALOG:
                case REGULAR_DIALOG:
                    dialog.showPromptDialog(this.style);
                    break;
                case SETTINGS_PROMPT_DIALOG:
                    dialog.showInputDialog(this.style);
                    break;
                case ACTION_PROMPT_DIALOG:
                    dialog.showInputDialog(this.style);
                    break;
                case DIALOG_WITH_IMAGE:
                    final HtmlTextView descriptionTextView = (HtmlTextView) dialog.findViewById(R.id.dialog_description);
                    final ImageView imgView = (ImageView) dialog.findViewById(R.id.dialog_image);
                    final TextView billingDisclaimerTextView = (TextView) dialog.findViewById(R.id.dialog_billing_disclaimer);

                    // The description is hidden when both its string and resource id are unset,
                    // the disclaimer when its string is null or empty, and the image when neither
                    // a URL nor a resource id is set.
                    descriptionTextView.setVisibility(dialog.description != null || dialog.descriptionResId != 0 ? View.VISIBLE : View.GONE);
                    billingDisclaimerTextView.setVisibility(TextUtils.isEmpty(dialog.billingDisclaimer) ? View.GONE : View.VISIBLE);
                    imgView.setVisibility(dialog.imageUrl != null || dialog.imageResId != 0 ? View.VISIBLE : View.GONE);

                    ((RequestBuilder) Glide.with(context).load(dialog.imageResId).centerCrop()).into(imgView);

                    // Follows the same string-then-resource rule as the title; because
                    // descriptionResId is 0 here, a null description yields an empty string.
                    descriptionStr = dialog.description != null ? dialog.description : dialog.descriptionResId != 0 ? context.getString(dialog.descriptionResId) : "";
                    descriptionTextView.setHtml(descriptionStr);
                    billingDisclaimerTextView.setText(dialog.billingDisclaimer);
                    dialog.showPromptDialog(DialogStyle.DIALOG_WITH_IMAGE);
                    break;
                // Checkbox dialogs bind like a regular prompt and keep the layout's button look.
                case DIALOG_CHECKBOX:
                    dialog.showPromptDialog(this.style);
                    break;
            }
            // positiveButton was bound by the show method above, so its view tree can accept the
            // layout listener here.
            dialog.create();

            dialog.positiveButton.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(dialog));

            dialog.setCancelable(dialog.cancelable);

            // The dismiss and key listeners read the Runnables from the dialog, so they see the
            // values copied above.
            dialog.setOnDismissListener(new DialogDismissListener(dialog));

            dialog.setOnKeyListener(new DialogKeyListener(dialog));

            dialog.show();

            // The returned dialog is already showing.
            return dialog;
        }
    }

    /**
     * Action codes for ViewActionListener. The button codes repeat DialogButtonListener's values 0
     * to 2, and INPUT_FIELD_CLICK shares its value with POSITIVE_BUTTON.
     */
    public static final int INPUT_FIELD_CLICK = 0;
    public static final int VIEW_CERT_CLICK = 1;
    public static final int SUBSCRIBE_ORG_SKU_ITEM_CLICK = 2;
    public static final int COURSE_VISIBILITY_CLICK = 3;
    public static final int ATTACHMENT_CLICK = 4;
    public static final int POSITIVE_BUTTON = 0;
    public static final int NEGATIVE_BUTTON = 1;
    public static final int CANCEL_BUTTON = 2;

}
