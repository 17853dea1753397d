package app.adapters;

import android.util.Log;

import app.graphql2.ChaptersForCourseQuery;

import com.apollographql.apollo.api.Response;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * The non-capturing callbacks of the repositories and presenters; kind picks the body. As a
 * consumer it takes a result nobody reads (an error is logged; kind 2 ends the session); as a function it unpacks a
 * response; as a predicate it keeps responses that carry data.
 */
public final class SuccessConsumer implements Consumer, Function, Predicate {
    public final int kind;

    public SuccessConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 2, MainPresenter's logout: once the backend ended the session, the logout signal
        // clears it here and opens the login screen (LogoutConsumer).
        if (kind == 2) {
            app.events.SelectionSignal.emitNull();
        }
        if (obj instanceof Throwable) {
            Log.w("SuccessConsumer", "kind " + kind, (Throwable) obj);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 3:
                // The course's chapters, one item each.
                return (List) obj;
            case 4:
                return ((ChaptersForCourseQuery.Chapter2) obj).fragments.chapterFragment;
            case 23:
                // The editor chat channels' response (CourseSyncConsumer): its data, whose list kind 24 reads.
                return ((Response) obj).data();
            case 24:
                return ((app.graphql2.EditorChatChannelsQuery.Data) obj).getEditorChatChannels;
            case 29:
                // The user's chat channels' response (CourseSyncConsumer): its list, one item each.
                return ((app.graphql2.ChatChannelsQuery.Data) ((Response) obj).data()).getUserChatChannels;
            default:
                return obj;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 28:
                return ((Response) obj).data() != null;
            default:
                return obj != null;
        }
    }
}
