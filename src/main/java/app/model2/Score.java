/*
 * Immutable record of points, a level and a label.
 */
package app.model2;

public final class Score {
    public final int points;
    public final String label;
    public final int level;

    /**
     * The parameter order is points, level, label, unlike the field order, so callers must take
     * care not to swap the two ints.
     */
    public Score(int points, int level, String label){
        this.points = points;
        this.label = label;
        this.level = level;
    }

}
