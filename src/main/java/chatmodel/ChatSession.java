package chatmodel;

/**
 * A chat opened with the SDK: the app token it was opened under, when one was given (the mapped
 * app token is used otherwise).
 */
public final class ChatSession {
    public String appToken;

    public ChatSession(String appToken) {
        this.appToken = appToken;
    }
}
