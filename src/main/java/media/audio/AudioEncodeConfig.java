/*
 * Holds the encoder codec name; toString prints it with fixed audio settings: AAC MIME type, 80000
 * bit rate, 44100 Hz and two channels.
 */
package media.audio;

public final class AudioEncodeConfig {
    public final String codecName;


    public AudioEncodeConfig() {
        this.codecName = "OMX.google.aac.encoder";
    }

    @Override
    public String toString() {
        return "AudioEncodeConfig{codecName='" + this.codecName + "', mimeType='audio/mp4a-latm', bitRate=80000, sampleRate=44100, channelCount=2, profile=1}";
    }
}
