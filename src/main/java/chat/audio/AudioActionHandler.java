package chat.audio;

/**
 * What the audio list's owner does when a message is opened or downloaded.
 */
public interface AudioActionHandler {
    void openAudio(String path);

    void downloadAudio(String path);
}
