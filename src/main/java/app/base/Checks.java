package app.base;

/**
 * Argument and index checks for the collection classes.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** A position may equal size (the end of the list), unlike an element index. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
        return index;
    }
}
