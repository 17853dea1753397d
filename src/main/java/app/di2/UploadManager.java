/*
 * Uploads local files in three steps. First it resolves the Uri to an existing File. Next it asks
 * the user API for an upload URL for that file's size (for pictures, also its name and guessed
 * MIME type). Then it sends the bytes to the presigned URL through uploadBody. Each entry point
 * hands the response to UploadFunction or PostUploadFunction with a kind that fixes the follow-up,
 * and post uploads end with a server notification through NotifyFirebaseFunction. Requests
 * subscribe on Schedulers.io().
 */
package app.di2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.net.Uri;
import android.text.TextUtils;

import app.course.enroll.RxFunctions;
import app.dispatch.ValueMapper;
import app.forms.AccountSwitcher;
import app.util.FileUtils;

import com.mivetor.app.models.api.Post;
import com.mivetor.app.repository.api.UserApi;
import com.mivetor.app.view.mivetor.Mivetor;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@Singleton
public final class UploadManager {
    public final Mivetor context;
    public final UserApi userApi;
    // Callers read the user API under this name too.
    public final UserApi api;
    public final AccountSwitcher repository;

    @Inject
    public UploadManager(Mivetor mivetor, UserApi userApi, AccountSwitcher accountSwitcher) {
        this.context = mivetor;
        this.userApi = userApi;
        this.api = userApi;
        this.repository = accountSwitcher;
    }

    /**
     * uploadBody followed by RxFunctions(19); UploadFunction takes this path for pictures and
     * SCORM packages.
     */
    public final Observable uploadFile(File file, String presignedUrl, String url, Map headers) {
        return uploadBody(file, presignedUrl, url, headers).flatMap(new RxFunctions(19));
    }

    public final Observable<String> uploadPicture(Uri uri, String userId) {
        String pathFromUri = FileUtils.getPathFromUri(this.context.getApplicationContext(), uri);
        // The path resolved by FileUtils is preferred. When it comes back null or empty,
        // uri.getPath() is used instead.
        File file = new File(TextUtils.isEmpty(pathFromUri) ? uri.getPath() : pathFromUri);
        // A missing file ends in an error observable at once, so no upload URL is ever requested.
        if (!file.exists()) {
            return Observable.error(new Throwable("Exception while converting file"));
        }
        // guessContentTypeFromName returns null for an unknown extension, and that null is sent as
        // the type. Kind 1 makes UploadFunction finish with uploadFile.
        return this.userApi.getUrlToUploadPicRx(file.getName(), URLConnection.guessContentTypeFromName(file.getPath()), file.length(), userId).subscribeOn(Schedulers.io()).flatMap(new UploadFunction(this, uri, file, 1));
    }

    public final Observable uploadBody(File file, String presignedUrl, String url, Map headers) {
        // The Content-Type entry must be in the map, or get(...).toString() throws
        // NullPointerException. It is thrown before any Observable is returned, and inside a
        // flatMap mapper it becomes the stream's error.
        RequestBody create = RequestBody.create(MediaType.parse(headers.get("Content-Type").toString()), file);
        // The result is mapped by ValueMapper(url, 24), and NotifyFirebaseFunction further down
        // casts the items it receives to a String URL.
        return this.userApi.upload(headers, presignedUrl, create).subscribeOn(Schedulers.io()).flatMap(new ValueMapper(url, 24));
    }

    public final Observable<String> uploadPicturePath(Uri uri, String userId) {
        // Unlike uploadPicture, this uses the Uri path as it is, with no FileUtils lookup, so only
        // a Uri whose path names an existing file gets past the check.
        File file = new File(uri.getPath());
        if (!file.exists()) {
            return Observable.error(new Throwable("Exception while converting file"));
        }
        // Kind 3 sends the file with uploadBody and then RxFunctions(20).
        return this.userApi.getUrlToUploadPicRx(file.getName(), URLConnection.guessContentTypeFromName(file.getPath()), file.length(), userId).subscribeOn(Schedulers.io()).flatMap(new UploadFunction(this, uri, file, 3));
    }

    public final Observable<ResponseBody> uploadPostFile(Uri uri, String userId, Post post) {
        File file = new File(uri.getPath());
        if (!file.exists()) {
            return Observable.error(new Throwable("Exception while converting file"));
        }
        // PostUploadFunction kind 0 means a journey post gets the URL as its image, not its video.
        return this.userApi.getUrlToUploadPicRx(file.getName(), URLConnection.guessContentTypeFromName(file.getPath()), file.length(), userId).subscribeOn(Schedulers.io()).flatMap(new PostUploadFunction(this, uri, file, post, 0));
    }

    public final Observable<String> uploadScorm(Uri uri, String userId) {
        String pathFromUri = FileUtils.getPathFromUri(this.context.getApplicationContext(), uri);
        File file = new File(TextUtils.isEmpty(pathFromUri) ? uri.getPath() : pathFromUri);
        if (!file.exists()) {
            return Observable.error(new Throwable("Exception while converting file"));
        }
        // SCORM and video upload-URL requests send only the size and user id, with no name or
        // type. Kind 5 falls into UploadFunction's default uploadFile branch.
        return this.userApi.getUrlToUploadScormRx(file.length(), userId).subscribeOn(Schedulers.io()).flatMap(new UploadFunction(this, uri, file, 5));
    }

    public final Observable<String> uploadVideo(Uri uri, String userId) {
        String pathFromUri = FileUtils.getPathFromUri(this.context.getApplicationContext(), uri);
        File file = new File(TextUtils.isEmpty(pathFromUri) ? uri.getPath() : pathFromUri);
        if (!file.exists()) {
            return Observable.error(new Throwable("Exception while converting file"));
        }
        // Kind 2 sends the file with uploadBody and then RxFunctions(21).
        return this.userApi.getUrlToUploadVidRx(file.length(), userId).subscribeOn(Schedulers.io()).flatMap(new UploadFunction(this, uri, file, 2));
    }
}
