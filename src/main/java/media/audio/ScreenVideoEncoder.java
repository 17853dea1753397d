/*
 * Builds an AVC video format whose frames arrive through a codec input Surface rather than byte
 * buffers, and releases that surface and the codec. config must be set before createMediaFormat.
 */
package media.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import app.core.SdkState;
import app.support.InstabugLogger;

public final class ScreenVideoEncoder
        extends BaseEncoder
{

	public EncoderConfig config;

	public Surface inputSurface;

	public ScreenVideoEncoder(String filePath)
	{
		super(filePath);
	}

	@Override
	public final MediaFormat createMediaFormat()
	{
		EncoderConfig encoderConfig = config;
		// A null config, or a null SdkState instance on the next line, throws
		// NullPointerException.
		encoderConfig.getClass();
		SdkState.getInstance().getClass();
		InstabugLogger.logVerbose("IBG-Core", "Custom Video Encoder Config: null");
		int height = encoderConfig.height;
		int width = encoderConfig.width;
		// Height is rounded down to a multiple of 16
		int alignedHeight = (height / 16) * 16;
		// For example, a height of 1000 becomes 992, while the width is passed unaligned.
		MediaFormat outputFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, alignedHeight);
		outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
		// The bitrate of 8 Mbps, 30 fps and a key frame every 5 seconds are all fixed.
		outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, 8_000_000);
		outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
		outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);
		return outputFormat;
	}

	@Override
	public final void attachToCodec(MediaCodec codec)
	{
		inputSurface = codec.createInputSurface();
	}

	public final void releaseResources()
	{
		if (inputSurface != null)
		{
			inputSurface.release();
			// Nulling the fields makes a second release call a no-op.
			inputSurface = null;
		}
		if (codec != null)
		{
			codec.release();
			codec = null;
		}
	}
}
