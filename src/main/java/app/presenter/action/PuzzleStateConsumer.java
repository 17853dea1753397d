/*
 * Applies values from the puzzle presenter's streams according to mode. Mode 0 shows a loaded
 * action, mode 1 updates the countdown from elapsed seconds, mode 2 copies a study record into the
 * presenter, and any other mode shows a pair of Boolean flags. Each mode casts the value to the
 * type it expects, so each consumer must be subscribed only to its matching stream.
 */
package app.presenter.action;

import android.util.Pair;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.viewmodels.ActionModel;

import events2.Logger2;

public final class PuzzleStateConsumer implements io.reactivex.functions.Consumer {
    public final int id;
    public final PuzzlePresenter presenter;

    public PuzzleStateConsumer(PuzzlePresenter puzzlePresenter, int id) {
        this.id = id;
        this.presenter = puzzlePresenter;
    }

    @Override
    public final void accept(Object value) {
        boolean answerComplete = false;
        int id = this.id;
        PuzzlePresenter puzzlePresenter = this.presenter;
        switch (id) {
            case 0:
                ActionModel action = (ActionModel) value;
                // Once finished is set, newly loaded actions are ignored and the screen is not
                // rebuilt.
                if (!puzzlePresenter.finished) {
                    puzzlePresenter.retryPending = false;
                    Logger2.log(String.format("Loaded action %s in puzzle presenter in course %s", new Object[]{action.getActionId(), action.getCourseId()}));
                    // The action counts as completed if the current answer covers all letters or
                    // retries are blocked.
                    puzzlePresenter.setCompleted(puzzlePresenter.isAnswerComplete() || action.isRetriesBlocked());
                    puzzlePresenter.view.showLoading();
                    puzzlePresenter.lives = action.getLives();
                    puzzlePresenter.view.populateAnswerRows(puzzlePresenter.isAnswerComplete());
                    PuzzlePresenter.PuzzleView puzzleView = puzzlePresenter.view;
                    if (puzzlePresenter.isAnswerComplete()) {
                        answerComplete = true;
                    }
                    // The answer control is enabled only when the answer is already complete.
                    puzzleView.setAnswerEnabled(answerComplete);
                    String str = puzzlePresenter.answer;
                    boolean answerEmpty = str == null || str.isEmpty();
                    // Publishes whether the answer is empty; this is paired with the hints flag in
                    // the presenter's result stream.
                    puzzlePresenter.answerChangedSubject.onNext(Boolean.valueOf(answerEmpty));
                    // Only one hint, any one from the collection, is passed to showPuzzle; it is
                    // null when there are none.
                    puzzlePresenter.view.showPuzzle(action.getContentUrl(), action.getTitle(), action.getSecondsUsed(), action.isRetriesBlocked(), action.getCompanyId(), action.getCourseId(), action.getActionId(), action.getHints().stream().findAny().orElse(null), action.getLives());
                    puzzlePresenter.hintsEmptySubject.onNext(Boolean.valueOf(action.getHints().isEmpty()));
                    return;
                }
                return;
            case 1:
                Long elapsed = (Long) value;
                // Remaining time is 60 minus elapsed. Elapsed 45 gives secondsLeft 15 and
                // percentage 45*100/60 = 75, which is orange. Elapsed 54 gives 90, which is coral;
                // under 50 is green.
                puzzlePresenter.secondsLeft = 60 - elapsed.intValue();
                int percentage = (int) (elapsed * 100L) / 60;
                int percentageColor = percentage >= 90 ? R.color.mivetor_coral : percentage >= 50 ? R.color.mivetor_orange : R.color.puzzle_green;
                puzzlePresenter.view.updateTimer(percentageColor, (long) puzzlePresenter.secondsLeft);
                // secondsLeft can go below zero, so time-up is shown on every tick at or past 60
                // elapsed seconds.
                if (puzzlePresenter.secondsLeft <= 0) {
                    puzzlePresenter.view.showTimeUp();
                    return;
                }
                return;
            case 2:
                UserStudy study = (UserStudy) value;
                if (study != null) {
                    puzzlePresenter.answer = study.getTrimmedAnswer();
                    // Sharing can only be switched on here; once sharedToGroup is true it stays
                    // true.
                    puzzlePresenter.sharedToGroup |= study.isShared() || puzzlePresenter.sharedToGroup;
                }
                // With no study record, retries are unblocked and seconds used are reset to 0.
                puzzlePresenter.actionModel.setRetriesBlocked(study != null && study.isRetriesBlocked());
                puzzlePresenter.actionModel.setSecondsUsed(study != null ? study.getSecondsUsed() : 0L);
                return;
            default:
                Pair pair = (Pair) value;
                puzzlePresenter.view.showResult(((Boolean) pair.first).booleanValue(), ((Boolean) pair.second).booleanValue());
                return;
        }
    }
}
