package media.audio;

import android.media.MediaFormat;

/**
 * Builds the AAC audio format; the parent receives the codec name from the config.
 */
public final class AudioMediaFormatProvider extends BaseEncoder {
    // Audio-specific configuration
    public final AudioEncodeConfig config;

    /**
     * Creates an audio media format provider for the given configuration.
     *
     * @param config Audio encoding configuration supplying the codec name
     */
    public AudioMediaFormatProvider(AudioEncodeConfig config) {
        super(config.codecName);
        this.config = config;
    }

    @Override
    public MediaFormat createMediaFormat() {
        // Stereo at 44100 Hz gives 88200 samples per second across both channels.
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(
                "audio/mp4a-latm",              // AAC MIME type
                44100,            // Sample rate in Hz
                2           // Number of channels
        );

        // AAC profile
        mediaFormat.setInteger(
                MediaFormat.KEY_AAC_PROFILE,
                1
        );

        // 80000 bits per second is 10000 bytes per second of encoded audio.
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 80000);

        return mediaFormat;
    }
}
