/*
 * Runs one puzzle step on PuzzleActivity, chosen by the action code. 0 finishes with a slide-out,
 * 3 asks to confirm exit, and 1 and 5 reveal the answer. 4 clears the timer display and saved
 * answer, while 2 and any other code restart the round. A restart rebuilds the rows, round state,
 * keyboard and timer display, saves, and then empties the presenter's letter and hint lists.
 */
package com.mivetor.app.view.actions;

public final class PuzzleResetRunnable
implements Runnable {
    public final int action;
    public final PuzzleActivity activity;

    public PuzzleResetRunnable(PuzzleActivity puzzleActivity, int n) {
        this.action = n;
        this.activity = puzzleActivity;
    }

    @Override
    public void run() {
        int n = this.action;
        PuzzleActivity puzzleActivity = this.activity;
        switch (n) {
            default: {
                n = PuzzleActivity.DEFAULT_VALUE;
                // finished is cleared before saveAnswer(false) runs, so that call sees an
                // unfinished puzzle; the letter and hint lists are emptied last.
                puzzleActivity.populateAnswerRows(false);
                puzzleActivity.resetRound();
                puzzleActivity.buildKeyboard();
                puzzleActivity.resetTimerUi();
                puzzleActivity.presenter.finished = false;
                puzzleActivity.presenter.saveAnswer(false);
                puzzleActivity.presenter.answerLetters.clear();
                puzzleActivity.presenter.hintsShown.clear();
                break;
            }
            case 5: {
                n = PuzzleActivity.DEFAULT_VALUE;
                // A reveal clears finished, fills the rows with true, saves with true and then
                // shows the reveal view; case 1 repeats these steps.
                puzzleActivity.presenter.finished = false;
                puzzleActivity.populateAnswerRows(true);
                puzzleActivity.presenter.saveAnswer(true);
                puzzleActivity.showRevealAnswer();
                break;
            }
            case 4: {
                n = PuzzleActivity.DEFAULT_VALUE;
                puzzleActivity.resetTimerUi();
                // An empty answer is saved with true and the lists are emptied afterwards; unlike
                // a restart, the rows and keyboard are left as they are.
                puzzleActivity.presenter.saveAnswer("", true);
                puzzleActivity.presenter.answerLetters.clear();
                puzzleActivity.presenter.hintsShown.clear();
                break;
            }
            case 3: {
                n = PuzzleActivity.DEFAULT_VALUE;
                puzzleActivity.confirmExit();
                break;
            }
            case 2: {
                n = PuzzleActivity.DEFAULT_VALUE;
                // Same sequence as the default branch, so code 2 and any unlisted code behave
                // alike.
                puzzleActivity.populateAnswerRows(false);
                puzzleActivity.resetRound();
                puzzleActivity.buildKeyboard();
                puzzleActivity.resetTimerUi();
                puzzleActivity.presenter.finished = false;
                puzzleActivity.presenter.saveAnswer(false);
                puzzleActivity.presenter.answerLetters.clear();
                puzzleActivity.presenter.hintsShown.clear();
                break;
            }
            case 1: {
                n = PuzzleActivity.DEFAULT_VALUE;
                puzzleActivity.presenter.finished = false;
                puzzleActivity.populateAnswerRows(true);
                puzzleActivity.presenter.saveAnswer(true);
                puzzleActivity.showRevealAnswer();
                break;
            }
            case 0: {
                n = PuzzleActivity.DEFAULT_VALUE;
                puzzleActivity.finishWithSlideOut();
            }
        }
    }
}
