package audio;

import media.audio.BaseEncoder;

/**
 * The audio encoder of the screen recording, as its output side is seen: each encoded buffer goes
 * to the output's listener.
 */
public final class AudioEncoder {

    private AudioEncoder() {
    }

    /** Where the encoder's output buffers go; no listener means they are not reported. */
    public static final class Output {
        public BaseEncoder.Listener listener;
    }
}
