/*
 * Bundles three roles in one class, with the int kind set at construction choosing the data
 * layout. As a Realm transaction, kind 1 applies one live chat event (a message added, deleted or
 * updated, or a member added), and every other kind applies a batch of channel changes. Both
 * transaction forms work on the chat fetched for chatId. As a list mapper, it turns each
 * CourseReward into a stream of reward data for one holder key and hands it to a kind-0
 * ChapterStateMapper. Each path reads the untyped fields back with the casts of its own layout.
 */
package app.forms;

import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.ChatMessage;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.view.ellazo.curators.dialogs.ChapterOptionDialogFragment;

import app.config.RealmModelMapper;
import app.config.RealmQueries;
import app.config.RealmQueryHelper;

import app.fragments.ChatChannelMemberAddedFragment;
import app.fragments.ChatMessageAddedFragment;
import app.fragments.ChatMessageDeletedFragment;
import app.fragments.ChatMessageUpdatedFragment;

import app.graphql2.ChatChannelChangesQuery;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;

import app.util.ActivityRouter;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Shared callback class; {@link #kind} selects which of the captured values are used.
 */
public final class ChatSyncTransaction implements ListMapper.Mapper, RealmQueryHelper.Transaction, ChapterOptionDialogFragment.ChapterOptionsCallback {
    /**
     * Kind is 0 from the reward constructor, 3 from the dialog-fragment constructor, and any value
     * from the general constructor. execute only distinguishes 1 from everything else, and map
     * never reads it.
     */
    public final int kind;
    public final Object source;
    /**
     * Holds the chat id for the transaction kinds; in the reward path it is the second id given to
     * observeRewardData.
     */
    public final String chatId;
    public final Object payload;
    public final Object extra;
    public final Object members;
    public final Object items;

    /**
     * Kind 3 constructor, storing the dialog fragment and four strings.
     */
    public ChatSyncTransaction(ChapterOptionDialogFragment fragment, String chatId, String payload, String extra, String members, String items) {
        this.kind = 3;
        this.source = fragment;
        this.chatId = chatId;
        this.payload = payload;
        this.extra = extra;
        this.members = members;
        this.items = items;
    }

    /**
     * Both branches first fetch the chat for chatId through getOrCreateChat and then apply every
     * change to its message and member lists.
     */
    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            // Each of the four events is optional, and they are applied in a fixed order: add,
            // delete, update, member added. A payload carrying both an add and a delete for one id
            // therefore ends with that message flagged deleted.
            case 1: {
                RealmModelMapper mapper = (RealmModelMapper) this.source;
                ChatMessageAddedFragment added = (ChatMessageAddedFragment) this.extra;
                ChatMessageDeletedFragment deleted = (ChatMessageDeletedFragment) this.payload;
                ChatMessageUpdatedFragment updated = (ChatMessageUpdatedFragment) this.members;
                ChatChannelMemberAddedFragment memberAdded = (ChatChannelMemberAddedFragment) this.items;
                Chat channel = mapper.getOrCreateChat(realm, this.chatId);
                RealmQueries queries = mapper.queries;
                if (added != null) {
                    RealmList<ChatMessage> messages3 = channel.getMessageList();
                    ChatMessageAddedFragment.Message addedMessage = added.message;
                    String messageId = addedMessage.fragments.chatMessageFragment.id;
                    queries.getClass();
                    // Adds only when no message with that id is already in the list, so a
                    // redelivered add event still leaves one copy.
                    if ((ChatMessage) RealmQueries.queryById(messages3, messageId).findFirst() == null) {
                        messages3.add(realm.copyToRealm(RealmModelMapper.toChatMessage(addedMessage.fragments.chatMessageFragment)));
                    }
                }
                if (deleted != null) {
                    RealmList<ChatMessage> messages3 = channel.getMessageList();
                    queries.getClass();
                    ChatMessage existingMessage = (ChatMessage) RealmQueries.queryById(messages3, deleted.messageId).findFirst();
                    // Deletion is soft: the row stays in the list, flagged deleted and with its
                    // text blanked.
                    if (existingMessage != null) {
                        existingMessage.setDeleted(true);
                        existingMessage.setText("");
                    }
                }
                if (updated != null) {
                    RealmList<ChatMessage> messages3 = channel.getMessageList();
                    ChatMessage message = RealmModelMapper.toChatMessage(updated.message.fragments.chatMessageFragment);
                    String messageId = message.realmGet$id();
                    queries.getClass();
                    ChatMessage existingMessage = (ChatMessage) RealmQueries.queryById(messages3, messageId).findFirst();
                    // Updates apply only to messages already present; an update for an unknown id
                    // is dropped, not inserted.
                    if (existingMessage != null) {
                        existingMessage.copyFrom(message);
                    }
                }
                if (memberAdded != null) {
                    RealmList<ChatMember> members = channel.getMemberList();
                    // Membership is deduplicated by user id, so a repeated member-added event for
                    // the same user changes nothing.
                    HashSet<String> existingIds = new HashSet<>();
                    for (ChatMember existingMember : members) {
                        existingIds.add(existingMember.realmGet$userId());
                    }
                    ChatMember member2 = RealmModelMapper.toChatMember(memberAdded.member.fragments.chatMemberFragment);
                    if (!existingIds.contains(member2.realmGet$userId())) {
                        members.add(member2);
                    }
                }
                return;
            }
            // Batch form: lists of new messages, updated messages, new members and updated
            // members, applied in that order.
            default: {
                RealmModelMapper mapper = (RealmModelMapper) this.source;
                List newMessages = (List) this.extra;
                List updatedMessages = (List) this.payload;
                List newMembers = (List) this.members;
                List updatedMembers = (List) this.items;
                Chat chat = mapper.getOrCreateChat(realm, this.chatId);
                RealmQueries queries = mapper.queries;
                for (ChatChannelChangesQuery.NewMessage newMessage : (List<ChatChannelChangesQuery.NewMessage>) newMessages) {
                    RealmList<ChatMessage> messages2 = chat.getMessageList();
                    ChatMessage message = RealmModelMapper.toChatMessage(newMessage.fragments.chatMessageFragment);
                    String messageId = message.realmGet$id();
                    queries.getClass();
                    ChatMessage existing = (ChatMessage) RealmQueries.queryById(messages2, messageId).findFirst();
                    // New messages are upserted: an id already in the list is overwritten through
                    // copyFrom instead of being added a second time.
                    if (existing != null) {
                        existing.copyFrom(message);
                        continue;
                    }
                    messages2.add(realm.copyToRealm(message));
                }
                for (ChatChannelChangesQuery.UpdatedMessage updatedMessage : (List<ChatChannelChangesQuery.UpdatedMessage>) updatedMessages) {
                    RealmList<ChatMessage> messages22 = chat.getMessageList();
                    ChatMessage message = RealmModelMapper.toChatMessage(updatedMessage.fragments.chatMessageFragment);
                    String messageId = message.realmGet$id();
                    queries.getClass();
                    ChatMessage existing = (ChatMessage) RealmQueries.queryById(messages22, messageId).findFirst();
                    if (existing != null) {
                        existing.copyFrom(message);
                    }
                }
                // New members are appended as converted, with no lookup against existing user ids
                // such as the single-event branch does.
                for (ChatChannelChangesQuery.NewMember newMember : (List<ChatChannelChangesQuery.NewMember>) newMembers) {
                    chat.getMemberList().add(RealmModelMapper.toChatMember(newMember.fragments.chatMemberFragment));
                }
                for (ChatChannelChangesQuery.UpdatedMember updatedMember : (List<ChatChannelChangesQuery.UpdatedMember>) updatedMembers) {
                    // Only members already in the list are touched, and each field is set only
                    // when it differs, so an unchanged member gets no setter calls.
                    ChatMember tempMember = RealmModelMapper.toChatMember(updatedMember.fragments.chatMemberFragment);
                    String userId = tempMember.realmGet$userId();
                    queries.getClass();
                    // The lookup runs over this chat's member list only, and takes the first row
                    // with that user id.
                    RealmQuery query = chat.getMemberList().where();
                    query.equalTo("userId", userId);
                    ChatMember member = (ChatMember) query.findFirst();
                    if (member != null) {
                        if (!ActivityRouter.objectsEqual(member.realmGet$userId(), tempMember.realmGet$userId())) {
                            member.realmSet$userId(tempMember.realmGet$userId());
                        }
                        if (!ActivityRouter.objectsEqual(member.getFullName(), tempMember.getFullName())) {
                            member.setFullName(tempMember.getFullName());
                        }
                        if (!ActivityRouter.objectsEqual(member.realmGet$imageUrl(), tempMember.realmGet$imageUrl())) {
                            member.realmSet$imageUrl(tempMember.realmGet$imageUrl());
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Observes reward data for the holder's key, chatId and payload on the captured scheduler.
     * Each emission is then flatMapped through a kind-0 ChapterStateMapper that renders the given
     * reward's title and text.
     */
    @Override
    public final io.reactivex.Flowable map(Object item) {
        RewardRepository repository = (RewardRepository) this.source;
        ValueHolder holder = (ValueHolder) this.extra;
        String payload = (String) this.payload;
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.members;
        Map items = (Map) this.items;
        CourseReward reward = (CourseReward) item;
        repository.getClass();
        String key = (String) holder.value;
        return repository.dataStore.observeRewardData(key, this.chatId, payload, scheduler)
                .flatMap(new ChapterStateMapper(repository, reward, items, scheduler, holder, payload));
    }

    /**
     * General constructor for the transaction kinds. The caller picks the kind and must pass the
     * four payload objects in the slots the matching branch of execute casts them from.
     */
    public ChatSyncTransaction(RealmModelMapper mapper, String chatId, Object extra, Object payload, Object members, Object items, int kind) {
        this.kind = kind;
        this.source = mapper;
        this.chatId = chatId;
        this.extra = extra;
        this.payload = payload;
        this.members = members;
        this.items = items;
    }

    /**
     * Kind 0 constructor for map; the scheduler is parked in the members slot and the map in
     * items.
     */
    public ChatSyncTransaction(RewardRepository repository, ValueHolder holder, io.reactivex.Scheduler scheduler, String chatId, String payload, Map items) {
        this.kind = 0;
        this.source = repository;
        this.extra = holder;
        this.chatId = chatId;
        this.payload = payload;
        this.members = scheduler;
        this.items = items;
    }
}
