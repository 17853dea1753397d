package media.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;

/**
 * A MediaCodec encoder of the screen recording: the codec named at construction (or one for the
 * format's type when no name is given) is configured with the subclass's format, handed to the
 * subclass before it starts (to make its input surface), then started.
 */
public abstract class BaseEncoder {
    public final String codecName;
    public MediaCodec codec;

    public BaseEncoder(String codecName) {
        this.codecName = codecName;
    }

    public abstract MediaFormat createMediaFormat();

    public void attachToCodec(MediaCodec codec) {
    }

    public void prepare() throws IOException {
        MediaFormat format = createMediaFormat();
        MediaCodec encoder = this.codecName != null ? MediaCodec.createByCodecName(this.codecName)
                : MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        attachToCodec(encoder);
        encoder.start();
        this.codec = encoder;
    }

    /** Told of each encoded output buffer: its index in the codec and its buffer info. */
    public interface Listener {
        void onBufferReady(int index, MediaCodec.BufferInfo info);
    }
}
