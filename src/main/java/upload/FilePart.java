package upload;

/**
 * A file sent as one part of a multipart request: the form field name, the file's name, its path
 * (content) and its MIME type.
 */
public final class FilePart {
    public final String name;
    public final String fileName;
    public final String content;
    public final String mimeType;

    public FilePart(String name, String fileName, String content, String mimeType) {
        this.name = name;
        this.fileName = fileName;
        this.content = content;
        this.mimeType = mimeType;
    }
}
