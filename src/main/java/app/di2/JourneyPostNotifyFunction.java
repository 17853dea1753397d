/*
 * Last step of a journey post notification. It takes a ValueHolder emitted by the
 * subscription-names stream and sends the stored post under that name through
 * notifyFirebaseJourneyPostRx. It then returns that observable to flatMap. The post already
 * carries its image or video URL, which NotifyFirebaseFunction set before building this function.
 */
package app.di2;

import io.reactivex.functions.Function;
import app.reactive.ValueHolder;

import com.mivetor.app.models.api.JourneyPost;

public final class JourneyPostNotifyFunction implements Function {
    public final int kind;
    public final UploadManager uploadManager;
    public final JourneyPost post;

    public JourneyPostNotifyFunction(UploadManager uploadManager, JourneyPost journeyPost, int kind) {
        this.kind = kind;
        this.uploadManager = uploadManager;
        this.post = journeyPost;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        JourneyPost journeyPost = this.post;
        UploadManager uploadManager = this.uploadManager;
        // Both branches take the same steps, so kind 0 and any other kind give the same request
        // here.
        switch (kind) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                // getClass() throws NullPointerException when uploadManager is null, before any
                // request is made.
                uploadManager.getClass();
                // The holder's value must be a String; otherwise the cast throws
                // ClassCastException and the stream errors.
                String name = (String) valueHolder.value;
                return uploadManager.userApi.notifyFirebaseJourneyPostRx(name, journeyPost);
            default:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                uploadManager.getClass();
                String name2 = (String) valueHolder2.value;
                return uploadManager.userApi.notifyFirebaseJourneyPostRx(name2, journeyPost);
        }
    }
}
