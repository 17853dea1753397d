/*
 * Shows the two survey prompt dialogs through DialogBuilder and wires each button to a
 * SurveyDialogClickListener, which routes the press back to the presenter. Neither dialog is shown
 * if the fragment is not attached to an activity, because getActivity() then returns null.
 */
package app.survey;

import androidx.fragment.app.FragmentActivity;

import dialog.DialogBuilder;

public class SurveyFragment extends SurveyFragmentBase {

    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void showSecondaryDialog(String titleString, String positiveButtonString, String negativeButtonString) {

        FragmentActivity activity = getActivity();
        if (activity != null) {

            // DialogBuilder receives the activity as its context.
            final DialogBuilder dialogBuilder = new DialogBuilder(activity);

            // Both dialogs leave the title empty, so the text passed in appears only as the
            // message.
            String str = null;
            dialogBuilder.title = str;

            dialogBuilder.message = titleString;
            // The dialog cannot be cancelled, so it closes only through a button that triggers a
            // presenter action.
            dialogBuilder.cancelable = false;

            dialogBuilder.positiveButtonText = positiveButtonString;

            // Index 2 sends the positive press to skipQuestion. The negative button below uses
            // index 3, which falls to the listener's default branch and calls dismissCurrentPage.
            final SurveyDialogClickListener positiveListener = new SurveyDialogClickListener(this, 2);
            dialogBuilder.positiveButtonListener = positiveListener;

            str = negativeButtonString;
            dialogBuilder.negativeButtonText = str;

            final SurveyDialogClickListener negativeListener = new SurveyDialogClickListener(this, 3);
            dialogBuilder.negativeButtonListener = negativeListener;

            dialogBuilder.buildDialog();
        }
    }

    @Override
    public final void showPrimaryDialog(String titleString, String noButton, String cancelButton, String yesButton) {

        FragmentActivity activity = getActivity();
        if (activity != null) {

            final DialogBuilder dialogBuilder = new DialogBuilder(activity);

            String str = null;
            dialogBuilder.title = str;

            // The second argument, noButton, becomes the dialog message despite its name.
            str = noButton;
            dialogBuilder.message = str;

            dialogBuilder.cancelable = false;

            str = cancelButton;
            // cancelButton labels the positive button, which requests a review through index 0,
            // and yesButton labels the negative button, which submits the first answer through
            // index 1.
            dialogBuilder.positiveButtonText = str;

            final SurveyDialogClickListener positiveListener = new SurveyDialogClickListener(this, 0);
            dialogBuilder.positiveButtonListener = positiveListener;

            str = yesButton;
            dialogBuilder.negativeButtonText = str;

            final SurveyDialogClickListener negativeListener = new SurveyDialogClickListener(this, 1);
            dialogBuilder.negativeButtonListener = negativeListener;

            dialogBuilder.buildDialog();
        }
    }
}
