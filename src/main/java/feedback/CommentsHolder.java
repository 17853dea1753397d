/*
 * Class holding one mutable static field for its shared instance.
 */
package feedback;

public final class CommentsHolder {
    public static CommentsHolder instance;
}
