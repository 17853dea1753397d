package app.ranking;

/**
 * Ranking rules of sorted lists.
 */
public final class RankingHolder {

    /** Gives a list item its rank; a higher score sorts first. */
    public interface Scorer {
        int score(Object item);
    }

    private RankingHolder() {
    }
}
