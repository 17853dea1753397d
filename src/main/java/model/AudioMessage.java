package model;

/**
 * One audio message of a chat: where its file is (a local copy, a remote URL) and whether it is
 * playing (state 2) or not (state 1).
 */
public final class AudioMessage {
    public String localPath;
    public String remoteUrl;
    public int state = 1;
}
