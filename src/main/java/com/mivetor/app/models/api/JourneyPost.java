/*
 * A Post built from its text, to which an image or video URL can be added through setters.
 */
package com.mivetor.app.models.api;

public class JourneyPost extends Post {
    private String text;
    private String imageUrl;
    private String videoUrl;
    /**
     * target has no setter and no constructor parameter, so it stays null here.
     */
    private String target;

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public JourneyPost(String text) {
        this.text = text;
    }
}
