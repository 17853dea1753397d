package exitinfo;

/**
 * A source of the process exits the OS recorded for this app.
 */
public interface ExitInfoReader {
}
