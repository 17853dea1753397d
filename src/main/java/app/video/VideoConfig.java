/*
 * Holds video recording settings and moves them across Parcels. The private constructor fills in
 * defaults; createFromParcel starts from those and then overwrites every field. writeToParcel and
 * createFromParcel must list the fields in the same order and with the same widths: six ints, two
 * flag bytes, seven ints, then one flag byte. VideoConfigBuilder starts from the defaults and
 * replaces size and bitrate with the quality-3 values from ViewInflater.
 */
package app.video;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoConfig implements Parcelable {
    public static final Parcelable.Creator<VideoConfig> CREATOR = new Parcelable.Creator<VideoConfig>() {
        @Override
        public final VideoConfig createFromParcel(Parcel parcel) {
            VideoConfig config = VideoConfig.create();
            config.width = parcel.readInt();
            config.height = parcel.readInt();
            config.bitrate = parcel.readInt();
            config.minBitrate = parcel.readInt();
            config.maxBitrate = parcel.readInt();
            config.frameRate = parcel.readInt();
            boolean audioEnabled;
            // Booleans travel as one byte each: they are written as 1 or 0, and any non-zero byte
            // reads back as true.
            if (parcel.readByte() != 0) {
                audioEnabled = true;
            } else {
                audioEnabled = false;
            }

            config.audioEnabled = audioEnabled;
            boolean videoEnabled;
            if (parcel.readByte() != 0) {
                videoEnabled = true;
            } else {
                videoEnabled = false;
            }

            config.videoEnabled = videoEnabled;
            config.keyFrameInterval = parcel.readInt();
            config.audioChannels = parcel.readInt();
            config.audioBitrate = parcel.readInt();
            config.profile = parcel.readInt();
            config.level = parcel.readInt();
            // maxFileSize, maxDuration and limitsEnforced come last, matching their position at
            // the end of writeToParcel.
            config.maxFileSize = parcel.readInt();
            config.maxDuration = parcel.readInt();
            config.limitsEnforced = parcel.readByte() != 0;
            return config;
        }

        @Override
        public final VideoConfig[] newArray(int size) {
            return new VideoConfig[size];
        }
    };
    public int audioBitrate;
    public int audioChannels;
    public boolean audioEnabled;
    public int bitrate;
    public int frameRate;
    public int height;
    public int keyFrameInterval;
    public int level;
    public int maxBitrate;
    public int minBitrate;
    public int profile;
    public int width;
    public boolean videoEnabled;
    /** Limits of one recording, applied only when limitsEnforced: bytes and seconds. */
    public int maxFileSize;
    public int maxDuration;
    public boolean limitsEnforced;

    /**
     * maxFileSize, maxDuration and limitsEnforced are not set here, so they keep 0, 0 and false.
     */
    private VideoConfig() {
        this.width = 1280;
        this.height = 720;
        this.bitrate = 5000000;
        this.minBitrate = -1;
        this.maxBitrate = -1;
        this.audioEnabled = false;
        this.videoEnabled = true;
        this.frameRate = 30;
        this.keyFrameInterval = 2;
        this.audioChannels = 0;
        this.audioBitrate = 3;
        this.profile = 1;
        this.level = 2;
    }

    public static VideoConfig create() {
        return new VideoConfig();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A field added later must be written and read at the same position in both methods, or
        // every field after it is read into the wrong place.
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.bitrate);
        parcel.writeInt(this.minBitrate);
        parcel.writeInt(this.maxBitrate);
        parcel.writeInt(this.frameRate);
        parcel.writeByte((byte) (this.audioEnabled ? 1 : 0));
        parcel.writeByte((byte) (this.videoEnabled ? 1 : 0));
        parcel.writeInt(this.keyFrameInterval);
        parcel.writeInt(this.audioChannels);
        parcel.writeInt(this.audioBitrate);
        parcel.writeInt(this.profile);
        parcel.writeInt(this.level);
        parcel.writeInt(this.maxFileSize);
        parcel.writeInt(this.maxDuration);
        parcel.writeByte((byte) (this.limitsEnforced ? 1 : 0));
    }

    /**
     * The argument is unused; this gives the same defaults as create().
     */
    public VideoConfig(int ignored) {
        this();
    }

    // Leaves every field at its zero value.
    public VideoConfig(int first, int second) {}

    public static final class VideoConfigBuilder {
        public final VideoConfig config;

        public VideoConfigBuilder() {
            // Starts from the defaults, so only bitrate actually changes: quality 3 maps to 1280
            // by 720, which is already the default size, and to 3,500,000 instead of 5,000,000.
            this.config = new VideoConfig(0);
            VideoConfig config = this.config;
            config.width = ViewInflater.getVideoWidth(3);
            config = this.config;
            config.height = ViewInflater.getVideoHeight(3);
            config = this.config;
            config.bitrate = ViewInflater.getVideoBitrate(3);
        }
    }
}
