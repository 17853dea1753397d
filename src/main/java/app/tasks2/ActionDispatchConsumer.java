/*
 * Performs one of three actions on the item it receives, chosen by the kind fixed at construction.
 * Kind 0 clears a chat message's highlight. Kind 1 resets a study to an unanswered, unviewed
 * state. Any other kind runs a tour target's dismiss action. andThen uses the default composition
 * in every branch.
 */
package app.tasks2;

import com.mivetor.app.models.realm.UserStudy;

import chatlist.ChatListItem;
import chatlist.ChatMessage2;

import java.util.function.Consumer;

import app.util.OnboardingTourHelper;

public final class ActionDispatchConsumer implements Consumer {
    public final int kind;

    public ActionDispatchConsumer(int i8) {
        this.kind = i8;
    }

    @Override // j$.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // The item must be a ChatMessage2, because the cast to it comes before the highlight
            // is cleared.
            case 0:
                ((ChatMessage2) ((ChatListItem) obj)).highlighted = false;
                return;
            case 1:
                // Answer, thumbnail and comment are nulled and the viewed flag is set to false in
                // one step, so no earlier result of the study stays set.
                UserStudy userStudy = (UserStudy) obj;
                userStudy.setAnswer(null);
                userStudy.setViewed(false);
                userStudy.setThumbnail(null);
                userStudy.setComment(null);
                // Clears assessment so a reset study reads as unanswered.
                userStudy.setAssessmentCorrect(null);
                return;
            // Runs the Runnable stored on the tour target as its dismiss action.
            default:
                ((OnboardingTourHelper.TourTarget) obj).dismissAction.run();
                return;
        }
    }
}
