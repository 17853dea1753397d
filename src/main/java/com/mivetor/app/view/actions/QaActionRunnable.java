/*
 * Runs a step of the question screen chosen by the action code. 0 saves the trimmed typed answer
 * and then records completion, 1 finishes with a slide-out, 2 saves the trimmed answer only, 3
 * calls the parent's confirm-save, and any other code clears the held answer and saves an empty
 * string with true.
 */
package com.mivetor.app.view.actions;

public final class QaActionRunnable
implements Runnable {
    public final int action;
    public final QaActivity activity;

    public QaActionRunnable(QaActivity qaActivity, int n) {
        this.action = n;
        this.activity = qaActivity;
    }

    @Override
    public final void run() {
        int n = this.action;
        QaActivity qaActivity = this.activity;
        switch (n) {
            default: {
                qaActivity.answerText = null;
                qaActivity.presenter.saveAnswer("", true);
                break;
            }
            case 3: {
                QaActivity.callSuperConfirmSave(qaActivity);
                break;
            }
            case 2: {
                qaActivity.presenter.saveAnswer(qaActivity.enteredText.getText().toString().trim(), false);
                break;
            }
            case 1: {
                n = QaActivity.DEFAULT_VALUE;
                qaActivity.finishWithSlideOut();
                break;
            }
            case 0: {
                // The answer is saved before saveCompletion, so it is stored first.
                qaActivity.presenter.saveAnswer(qaActivity.enteredText.getText().toString().trim(), false);
                qaActivity.presenter.saveCompletion();
            }
        }
    }
}
