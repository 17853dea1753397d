package app.logs;

/**
 * This interface represents a receiver of log objects.
 */
public interface LogReceiver {

    /**
     * Receives a log object and performs a group of logic over it
     *
     * @param log The log object to be received.
     */
    void invoke(Object log);
}
