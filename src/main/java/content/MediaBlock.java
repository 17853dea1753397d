package content;

/**
 * Block showing a media URL with a title.
 */
public final class MediaBlock extends Block {
    public final String title;
    public final String url;
    // The subscription (company-course id) the media belongs to; the SCORM launch opens it.
    public String companyIdCourseId;

    public MediaBlock(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public MediaBlock(String url, String title, String companyIdCourseId) {
        this(url, title);
        this.companyIdCourseId = companyIdCourseId;
    }

    @Override
    public final int getLayoutResId() {
        return 13;
    }
}
