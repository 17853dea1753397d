/*
 * Video entry laid out with id 10. It holds the video id, thumbnail URL, title and duration, all
 * final and set once by the constructor.
 */
package content;

public final class VideoBlock extends Block {
    public final long duration;
    public final String thumbnailUrl;
    public final String title;
    public final String videoId;

    public VideoBlock(String videoId, String thumbnailUrl, long duration, String title) {
        this.videoId = videoId;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.duration = duration;
    }

    @Override
    public final int getLayoutResId() {
        return 10;
    }
}
