package media.audio;

/** The size (pixels) of the screen video the encoder makes. */
public final class EncoderConfig {
    public final int width;
    public final int height;

    public EncoderConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
