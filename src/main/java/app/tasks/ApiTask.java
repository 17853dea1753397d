package app.tasks;

/**
 * One call of the SDK's public API, run once the API checker lets it through.
 */
public interface ApiTask {
    void run() throws Exception;
}
