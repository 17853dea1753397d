package us;

/**
 * Where the SDK's floating recording button sits on the screen.
 */
public enum AnchorPosition {
    BOTTOM_RIGHT
}
