/*
 * Second stage of a post upload. It receives the UploadURLResponse for a file, sends the file to
 * the presigned URL with the returned headers, and passes the resulting item to
 * NotifyFirebaseFunction for the post. The kind flows through unchanged: 0 ends by setting a
 * journey post's image URL, and any other value sets its video URL.
 */
package app.di2;

import io.reactivex.functions.Function;
import android.net.Uri;

import com.mivetor.app.models.api.Post;
import com.mivetor.app.models.api.UploadURLResponse;

import java.io.File;

public final class PostUploadFunction implements Function {
    public final int kind;
    public final UploadManager uploadManager;
    public final File file;
    public final Post post;

    public PostUploadFunction(UploadManager uploadManager, Uri uri, File file, Post post, int kind) {
        this.kind = kind;
        this.uploadManager = uploadManager;
        this.file = file;
        this.post = post;
    }

    @Override
    public final Object apply(Object obj) {
        File file = this.file;
        int kind = this.kind;
        Post post = this.post;
        UploadManager uploadManager = this.uploadManager;
        switch (kind) {
            case 0:
                UploadURLResponse uploadURLResponse = (UploadURLResponse) obj;
                uploadManager.getClass();
                // uploadBody reads Content-Type from these headers, so a response without that
                // entry fails here and the post is never notified.
                return uploadManager.uploadBody(file, uploadURLResponse.getPresignedUrl(), uploadURLResponse.getUrl(), uploadURLResponse.getHeaders()).flatMap(new NotifyFirebaseFunction(uploadManager, post, 0));
            default:
                UploadURLResponse uploadURLResponse2 = (UploadURLResponse) obj;
                uploadManager.getClass();
                return uploadManager.uploadBody(file, uploadURLResponse2.getPresignedUrl(), uploadURLResponse2.getUrl(), uploadURLResponse2.getHeaders()).flatMap(new NotifyFirebaseFunction(uploadManager, post, 1));
        }
    }
}
