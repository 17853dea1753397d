/*
 * Turns a dialog button press into a call on the owning fragment's SurveyPresenter. The button
 * index is fixed at construction, and the index passed to onClick is ignored. SurveyFragment
 * assigns 0 and 1 to the primary dialog's buttons and 2 and 3 to the secondary dialog's buttons.
 */
package app.survey;

import android.content.DialogInterface;

public final class SurveyDialogClickListener implements DialogInterface.OnClickListener {


    public SurveyDialogClickListener(SurveyFragment surveyFragment, int i) {
        super();

        this.buttonIndex = i;
        this.owner = surveyFragment;
    }

    /**
     * Chooses the presenter action: 0 calls requestReview, 1 calls submitFirstAnswer and 2 calls
     * skipQuestion. Any other value, such as the 3 given to the secondary dialog's negative
     * button, calls dismissCurrentPage.
     */
    public final int buttonIndex;
    public final SurveyFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        final SurveyFragment surveyFragment = owner;
        // When the fragment has no presenter yet, each branch does nothing, so the click only
        // closes the dialog.
        switch (buttonIndex) {
            default: {
                int requestCode = SurveyFragment.DEFAULT_REQUEST_CODE;
                SurveyPresenter presenter = surveyFragment.presenter;
                if (presenter != null) {
                    presenter.dismissCurrentPage();
                }
                break;
            }
            case 2: {
                int requestCode = SurveyFragment.DEFAULT_REQUEST_CODE;
                SurveyPresenter presenter = surveyFragment.presenter;
                if (presenter != null) {
                    presenter.skipQuestion();
                }
                break;
            }
            case 1: {
                int requestCode = SurveyFragment.DEFAULT_REQUEST_CODE;
                SurveyPresenter presenter = surveyFragment.presenter;
                if (presenter != null) {
                    presenter.submitFirstAnswer();
                }
                break;
            }
            case 0: {
                int requestCode = SurveyFragment.DEFAULT_REQUEST_CODE;
                SurveyPresenter presenter = surveyFragment.presenter;
                if (presenter != null) {
                    presenter.requestReview();
                }
                break;
            }
        }
    }
}
