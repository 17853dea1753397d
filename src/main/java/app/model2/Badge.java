/*
 * Immutable pair of an int level and a label, set once in the constructor.
 */
package app.model2;

public final class Badge {
    public final int level;
    public final String label;

    public Badge(int level, String label){
        this.level = level;
        this.label = label;
    }
}
