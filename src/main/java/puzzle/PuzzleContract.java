package puzzle;

/** What the word-puzzle screen offers its helpers: leaving (asking first while a round runs) and sharing the answer. */
public interface PuzzleContract {
    void confirmExit();

    void shareAnswer();
}
