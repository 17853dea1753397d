/*
 * One RxJava consumer that drives three outputs on ManualReviewPresenter's view, with the kind
 * picking which one: kind 0 turns an endorsement status into a status text, kind 1 shows a list of
 * review items, and any other kind shows the received error in a regular dialog.
 */
package app.course.enroll;

import com.mivetor.app.R;

import app.course.EndorsementStatus;

import app.view.dialog.ThemedDialog;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FeedbackConsumer implements Consumer {
    public final int kind;
    public final ManualReviewPresenter owner;

    public FeedbackConsumer(ManualReviewPresenter manualReviewPresenter, int i) {
        this.kind = i;
        this.owner = manualReviewPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The casts below rely on the kind matching the stream this consumer subscribes to; a
        // mismatched kind fails with ClassCastException.
        int i = this.kind;
        ManualReviewPresenter manualReviewPresenter = this.owner;
        switch (i) {
            case 0:
                EndorsementStatus endorsementStatus = (EndorsementStatus) obj;
                manualReviewPresenter.getClass();
                int ordinal = endorsementStatus.ordinal();
                // Ordinals 1 and 2 share the endorsement text, ordinal 3 gets the assessment text,
                // and any other ordinal shows nothing.
                if (ordinal == 1 || ordinal == 2) {
                    manualReviewPresenter.view.showStatusText(R.string.manual_reviews_endorsement_feedback);
                    return;
                } else if (ordinal != 3) {
                    return;
                } else {
                    manualReviewPresenter.view.showStatusText(R.string.manual_reviews_assessment_feedback);
                    return;
                }
            case 1:
                List list = (List) obj;
                manualReviewPresenter.view.showReviewItems(list);
                return;
            default:
                manualReviewPresenter.view.showException((Throwable) obj, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;
        }
    }
}
