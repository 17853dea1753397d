package messages;

import com.mivetor.app.models.realm.ChatMessage;

import app.adapters.CourseRepository;
import app.config.RealmQueryHelper;

import io.reactivex.functions.Function;

/**
 * After the chat message update mutation: the stored copy of the message (by its id) takes the new
 * text and is flagged edited, so the chat shows the change before the channel resyncs.
 */
public final class MessageUpdateMapper implements Function<Object, Object> {
    public final CourseRepository repository;
    public final String urn;
    public final String messageId;
    public final String message;

    public MessageUpdateMapper(CourseRepository repository, String urn, String messageId, String message) {
        this.repository = repository;
        this.urn = urn;
        this.messageId = messageId;
        this.message = message;
    }

    @Override
    public Object apply(Object response) {
        return RealmQueryHelper.fromRealmOnIo((io.realm.Realm.Transaction) realm -> {
            ChatMessage stored = realm.where(ChatMessage.class).equalTo("id", messageId).findFirst();
            if (stored != null) {
                stored.setMessage(message);
                stored.setEdited(true);
            }
        });
    }
}
