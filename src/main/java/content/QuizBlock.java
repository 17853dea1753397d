/*
 * One answered quiz question, laid out with id 8, holding the given answer, whether it was
 * correct, the points earned and the maximum points.
 */
package content;

import java.util.Objects;

public final class QuizBlock extends Block {
    public String answer;
    public boolean correct;
    public int maxPoints;
    public int points;
    public int questionIndex;

    @Override
    public final int getLayoutResId() {
        return 8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || QuizBlock.class != obj.getClass()) {
            return false;
        }
        QuizBlock quizBlock = (QuizBlock) obj;
        // All five fields must match for two quiz blocks to be equal.
        if (this.questionIndex != quizBlock.questionIndex || !Objects.equals(this.answer, quizBlock.answer) || this.points != quizBlock.points || this.maxPoints != quizBlock.maxPoints || this.correct != quizBlock.correct) {
            return false;
        }
        return true;
    }

    /**
     * The hash is only ever 31 (incorrect) or 32 (correct). This stays consistent with equals,
     * which also compares correct.
     */
    @Override
    public final int hashCode() {
        String answer = this.answer;
        if (answer != null) {
            answer.hashCode();
        }
        // Only the correct flag contributes to the hash.
        return (this.correct ? 1 : 0) + 31;
    }
}
