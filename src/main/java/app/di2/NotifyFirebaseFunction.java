/*
 * Maps the URL of a newly uploaded file to the server call that records it, and the post decides
 * which call. No post means a user picture. A StudyPost gets the URL as its url. A JourneyPost
 * gets it as its image (kind 0) or video (any other kind) URL, and then a subscription-name lookup
 * follows. The function mutates the post it was given, so the caller's object carries the URL
 * afterwards.
 */
package app.di2;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import com.mivetor.app.models.api.JourneyPost;
import com.mivetor.app.models.api.Post;
import com.mivetor.app.models.api.StudyPost;
import com.mivetor.app.repository.api.UserApi;

public final class NotifyFirebaseFunction implements Function {
    public final int kind;
    public final UploadManager uploadManager;
    public final Post post;

    public NotifyFirebaseFunction(UploadManager uploadManager, Post post, int kind) {
        this.kind = kind;
        this.uploadManager = uploadManager;
        this.post = post;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Observable observable = null;
        Post post = this.post;
        UploadManager uploadManager = this.uploadManager;
        // The two branches differ only in the JourneyPost case. Kind 0 calls setImageUrl, any
        // other kind calls setVideoUrl, and the same kind is passed on to
        // JourneyPostNotifyFunction.
        switch (kind) {
            case 0:
                String url = (String) obj;
                UserApi userApi = uploadManager.userApi;
                // A null post is the profile-picture case, and only the URL is sent.
                if (post == null) {
                    return userApi.notifyFirebaseUserPicture(url);
                }
                if (post instanceof StudyPost) {
                    StudyPost studyPost = (StudyPost) post;
                    studyPost.setUrl(url);
                    return userApi.notifyFirebaseStudyPostRx(studyPost);
                }
                if (post instanceof JourneyPost) {
                    JourneyPost journeyPost = (JourneyPost) post;
                    journeyPost.setImageUrl(url);
                    // The URL is set synchronously here, before getSubscriptionNames is
                    // subscribed. That way the post handed to JourneyPostNotifyFunction already
                    // holds it.
                    return uploadManager.repository.getSubscriptionNames().flatMap(new JourneyPostNotifyFunction(uploadManager, journeyPost, 0));
                }
                // A Post of any other subtype reaches this return with observable still null, and
                // RxJava's flatMap signals an error when its mapper returns a null source.
                return observable;
            default:
                String url2 = (String) obj;
                UserApi userApi2 = uploadManager.userApi;
                if (post == null) {
                    return userApi2.notifyFirebaseUserPicture(url2);
                }
                if (post instanceof StudyPost) {
                    StudyPost studyPost2 = (StudyPost) post;
                    studyPost2.setUrl(url2);
                    return userApi2.notifyFirebaseStudyPostRx(studyPost2);
                }
                if (post instanceof JourneyPost) {
                    JourneyPost journeyPost2 = (JourneyPost) post;
                    journeyPost2.setVideoUrl(url2);
                    return uploadManager.repository.getSubscriptionNames().flatMap(new JourneyPostNotifyFunction(uploadManager, journeyPost2, 1));
                }
                return observable;
        }
    }
}
