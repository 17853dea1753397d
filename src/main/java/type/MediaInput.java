package type;

import com.apollographql.apollo.api.Input;

/**
 * The media of an edited item as the server takes it: an image address, a video address and the
 * address the item shows (the video's, else the image's). Fields left absent are not sent.
 */
public final class MediaInput {
    public final Input<String> imageUrl;
    public final Input<String> videoUrl;
    public final Input<String> mediaUrl;

    public MediaInput(Input<String> imageUrl, Input<String> videoUrl, Input<String> mediaUrl) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.mediaUrl = mediaUrl;
    }

    public static final class Builder {
        public Input<String> imageUrl = Input.absent();
        public Input<String> videoUrl = Input.absent();
        public Input<String> mediaUrl = Input.absent();

        public MediaInput build() {
            return new MediaInput(imageUrl, videoUrl, mediaUrl);
        }
    }
}
