/*
 * Given a pair of course id and chapter id, builds a ContentItem for one action and returns an
 * Observable that sends a CreateActionMutation through the Apollo client of the presenter's course
 * repository. Title, content type and order come from the constructor; the content type decides
 * the action verb and whether lives are sent. Each response goes through an ActionHandler, and the
 * request is subscribed on the repository's executor.
 */
package app.curator;

import android.util.Pair;

import app.adapters.ActionHandler;
import app.adapters.CourseRepository;
import app.course.ContentItem;
import app.graphql.CreateActionMutation;

public final class ContentActionTracker implements io.reactivex.functions.Function {
    public final SessionPresenter owner;
    public final String title;
    public final String contentType;
    public final int order;

    public ContentActionTracker(SessionPresenter sessionPresenter, String str, String str2, int i) {
        this.owner = sessionPresenter;
        this.title = str;
        this.contentType = str2;
        this.order = i;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        SessionPresenter sessionPresenter = this.owner;
        // getClass() here only forces a null check: a null presenter throws NullPointerException
        // before any work is done.
        sessionPresenter.getClass();
        ContentItem.ContentItemBuilder contentItemBuilder = new ContentItem.ContentItemBuilder();
        contentItemBuilder.title = this.title;
        String str2 = this.contentType;
        // A null content type throws NullPointerException here, before the switch reads it.
        str2.getClass();
        // maps the content type to the verb shown for the action
        String userAction = "quote";
        switch (str2) {
            case "external":
            case "link":
            case "image":
            case "auth_web_link":
                userAction = "view";
                break;
            case "upload":
                userAction = "upload";
                break;
            case "qa":
                userAction = "do";
                break;
            case "text":
                userAction = "read";
                break;
            case "audio":
                userAction = "listen";
                break;
            case "photo":
                userAction = "capture";
                break;
            // Keeps the initial value, so a quote action's verb is "quote".
            case "quote":
                break;
            case "video":
                userAction = "watch";
                break;
            case "word_puzzle":
                userAction = "solve";
                break;
            case "multiple_choice":
                userAction = "choose";
                break;
            case "certificate":
                userAction = "graduate";
                break;
            case "assessment":
                userAction = "answer";
                break;
            // Any type not listed above is still sent, with an empty verb rather than an error.
            default:
                userAction = "";
                break;
        }
        contentItemBuilder.userAction = userAction;
        // The content type itself is stored as the item's id.
        contentItemBuilder.id = str2;
        contentItemBuilder.order = this.order;
        // Interaction time is always sent as 1.0.
        contentItemBuilder.interactionTime = com.apollographql.apollo.api.Input.fromNullable(Double.valueOf(1.0d));
        // Only word puzzles get lives (tries), 5.0; all other types send null.
        contentItemBuilder.lives = com.apollographql.apollo.api.Input.fromNullable("word_puzzle".equals(str2) ? Double.valueOf(5.0d) : null);
        ContentItem build = contentItemBuilder.build();
        // The pair carries the course id first and the chapter id second.
        String str3 = (String) pair.second;
        String str4 = (String) pair.first;
        CourseRepository courseRepository = sessionPresenter.chapterRepository.dispatcher;
        courseRepository.getClass();
        CreateActionMutation.Builder builder = new CreateActionMutation.Builder();
        builder.courseId = str4;
        builder.chapterId = str3;
        builder.actionCreate = build;
        // Both ids are required; checkNotNull throws with the given message when either is null,
        // before the mutation is built or sent.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(str3, "chapterId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.courseId, "courseId == null");
        CreateActionMutation mutation = new CreateActionMutation(builder.actionCreate, builder.chapterId, builder.courseId);
        // Rx2Apollo turns the Apollo call into an Observable, and every response is flatMapped
        // through an ActionHandler bound to the same repository.
        io.reactivex.Observable observable = com.apollographql.apollo.rx2.Rx2Apollo.from(courseRepository.apiClient.mutate(mutation)).flatMap(new ActionHandler(courseRepository, 10));
        // Nothing is sent until subscription; then the call runs on the repository's executor.
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(courseRepository.executor));
    }
}
