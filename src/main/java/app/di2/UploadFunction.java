/*
 * Second stage of a file upload. Given the UploadURLResponse the server returned, it sends the
 * held file to the presigned URL with that response's headers. The kind picks the follow-up: kinds
 * 2 and 3 call uploadBody and then RxFunctions(21) or RxFunctions(20), and every other kind uses
 * uploadFile. UploadManager builds it with 1 for pictures, 2 for video, 3 for picture paths and 5
 * for SCORM packages, so kind 5 lands in the default branch.
 */
package app.di2;

import io.reactivex.functions.Function;
import android.net.Uri;

import app.course.enroll.RxFunctions;

import com.mivetor.app.models.api.UploadURLResponse;

import java.io.File;

public final class UploadFunction implements Function {
    public final int kind;
    public final UploadManager uploadManager;
    public final File file;

    public UploadFunction(UploadManager uploadManager, Uri uri, File file, int kind) {
        this.kind = kind;
        this.uploadManager = uploadManager;
        this.file = file;
    }

    // The sign-up's picture upload passes the temporary authorization too; the upload itself goes
    // to the presigned url and does not need it.
    public UploadFunction(UploadManager uploadManager, String authorization, Uri uri, File file, int kind) {
        this(uploadManager, uri, file, kind);
    }

    @Override
    public final Object apply(Object obj) {
        File file = this.file;
        int kind = this.kind;
        UploadManager uploadManager = this.uploadManager;
        // Kinds 0, 1 and 4 take the same path as the default branch; only kinds 2 and 3 differ.
        switch (kind) {
            case 0:
                // Each branch casts obj first, so an item that is not an UploadURLResponse fails
                // with ClassCastException before any request is sent.
                UploadURLResponse uploadURLResponse = (UploadURLResponse) obj;
                uploadManager.getClass();
                return uploadManager.uploadFile(file, uploadURLResponse.getPresignedUrl(), uploadURLResponse.getUrl(), uploadURLResponse.getHeaders());
            case 1:
                UploadURLResponse uploadURLResponse2 = (UploadURLResponse) obj;
                uploadManager.getClass();
                return uploadManager.uploadFile(file, uploadURLResponse2.getPresignedUrl(), uploadURLResponse2.getUrl(), uploadURLResponse2.getHeaders());
            case 2:
                UploadURLResponse uploadURLResponse3 = (UploadURLResponse) obj;
                uploadManager.getClass();
                // For video (kind 2), the result goes through RxFunctions(21) instead of the
                // RxFunctions(19) that uploadFile applies.
                return uploadManager.uploadBody(file, uploadURLResponse3.getPresignedUrl(), uploadURLResponse3.getUrl(), uploadURLResponse3.getHeaders()).flatMap(new RxFunctions(21));
            case 3:
                UploadURLResponse uploadURLResponse4 = (UploadURLResponse) obj;
                uploadManager.getClass();
                return uploadManager.uploadBody(file, uploadURLResponse4.getPresignedUrl(), uploadURLResponse4.getUrl(), uploadURLResponse4.getHeaders()).flatMap(new RxFunctions(20));
            case 4:
                UploadURLResponse uploadURLResponse5 = (UploadURLResponse) obj;
                uploadManager.getClass();
                return uploadManager.uploadFile(file, uploadURLResponse5.getPresignedUrl(), uploadURLResponse5.getUrl(), uploadURLResponse5.getHeaders());
            default:
                UploadURLResponse uploadURLResponse6 = (UploadURLResponse) obj;
                uploadManager.getClass();
                return uploadManager.uploadFile(file, uploadURLResponse6.getPresignedUrl(), uploadURLResponse6.getUrl(), uploadURLResponse6.getHeaders());
        }
    }
}
