/*
 * One callback object serves several RxJava and Realm interfaces. Each constructor fills the five
 * Object fields with different types, and each callback casts them to the types it expects, so an
 * instance only works for the callback that matches how it was built. execute writes a chat's
 * members and messages into Realm. map turns an action into a stream of mapped user-study
 * observations. The seven-argument apply builds a chapter's content list. The three-argument apply
 * builds either an augmented reference string or a search result item, depending on kind.
 */
package app.dispatch;

import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import android.text.TextUtils;

import com.mivetor.app.models.api.SearchHit;
import com.mivetor.app.models.api.SearchResult;
import com.mivetor.app.models.api.SearchSource;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.ChatMessage;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.ellazo.curators.dialogs.ActionOptionsDialogFragment;

import app.adapters.ResultMapper;
import content.TemplateBlock;
import content.MediaBlock;
import app.course.ContentSource;
import app.feed.ChapterDownloadTask;
import app.feed.ChapterStudyMapper;
import app.feed.ExploreUseCases;
import app.feed.SubscriptionMapper;
import app.forms.ChapterStateMapper;
import app.forms.LocalStore;
import app.graphql2.ChatChannelQuery;
import content.items.ActionItem;
import content.items.ChapterItem2;
import content.items.ContentDetailItem;
import content.items.ContentItem;
import content.items.NotesItem;
import app.chapter.ChapterStreamMapper;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.util.StringUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Callback shared by several reactive and Realm tasks; which fields are read depends on the callback that runs.
 */
public final class ChatSyncTask implements ListMapper.Mapper, io.reactivex.functions.Function3, io.reactivex.functions.Function7, RealmQueryHelper.Transaction, ActionOptionsDialogFragment.ActionOptionsCallback {
    /** Selects what {@link #g} builds: 1 for an augmented reference, otherwise a search item. */
    public final int kind;
    public final Object holder;
    public final Object title;
    public final Object extra;
    public final Object payload;
    public final Object wrapper;

    /**
     * The kind is passed in, and the fourth argument becomes payload and is typed as a
     * ValueHolder.
     */
    public ChatSyncTask(Object holder, Object title, Object extra, ValueHolder payload, Object wrapper, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.title = title;
        this.extra = extra;
        this.payload = payload;
        this.wrapper = wrapper;
    }

    /**
     * Unlike the first constructor, here the fourth argument goes to wrapper and the fifth to
     * payload, so callers must supply them in this order.
     */
    public ChatSyncTask(Object holder, String title, Object extra, Object wrapper, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.title = title;
        this.extra = extra;
        this.wrapper = wrapper;
        this.payload = payload;
    }

    /**
     * Always sets kind 1, the reference branch of the three-argument apply. holder maps reference
     * keys to texts, extra must have at least four entries, and wrapper is the text the tag is
     * replaced in.
     */
    public ChatSyncTask(String title, Map holder, ValueHolder payload, String[] extra, String wrapper) {
        this.kind = 1;
        this.title = title;
        this.holder = holder;
        this.payload = payload;
        this.extra = extra;
        this.wrapper = wrapper;
    }

    @Override
    public final void execute(Realm realm) {
        RealmModelMapper realmModelMapper = (RealmModelMapper) this.holder;
        String chatId = (String) this.title;
        String courseTitle = (String) this.extra;
        List members = (List) this.wrapper;
        List messages = (List) this.payload;
        Chat chat = realmModelMapper.getOrCreateChat(realm, chatId);
        chat.realmSet$courseTitle(courseTitle);

        RealmList<ChatMember> memberList = chat.getMemberList();
        memberList.o();
        Iterator it = members.iterator();
        while (it.hasNext()) {
            ChatChannelQuery.Member member = (ChatChannelQuery.Member) it.next();
            ChatMember chatMember = new ChatMember();
            ChatChannelQuery.User2 user = member.user;
            chatMember.realmSet$userId(member.userId);
            // A member without a user gets a null full name and a null image URL.
            chatMember.setFullName(user != null ? user.profile.fullName : null);
            chatMember.realmSet$imageUrl(user != null ? user.profile.imageUrl : null);
            memberList.add((ChatMember) realm.h0(chatMember));
        }

        // Messages still present remotely are kept, new ones are added and the rest are deleted.
        RealmList<ChatMessage> messageList = chat.getMessageList();
        // The snapshot is compared using ChatMessage equality and hashing. Each remote message
        // that matches is removed from the set, so afterwards the set holds only the local
        // messages that are missing remotely. For example, local {A, B} and remote {B, C}: C is
        // added, B is removed from the set, and A is left to be deleted.
        HashSet<ChatMessage> hashSet = new HashSet(messageList);
        for (ChatChannelQuery.Message message : (List<ChatChannelQuery.Message>) messages) {
            ChatMessage chatMessage = RealmModelMapper.toChatMessage(message.fragments.chatMessageFragment);
            if (!hashSet.contains(chatMessage)) {
                messageList.add((ChatMessage) realm.h0(chatMessage));
            } else {
                hashSet.remove(chatMessage);
            }
        }

        // Deletion runs only after every remote message has been checked, because only then does
        // the set hold just the unmatched messages.
        for (ChatMessage chatMessage2 : hashSet) {
            chatMessage2.deleteFromRealm();
        }
    }

    @Override
    public final Flowable map(Object obj) {
        AssessmentManager assessmentManager = (AssessmentManager) this.holder;
        String courseId = (String) this.title;
        Scheduler scheduler = (Scheduler) this.extra;
        Chapter chapter = (Chapter) this.wrapper;
        ValueHolder valueHolder = (ValueHolder) this.payload;
        Action action = (Action) obj;
        String chapterId = action.realmGet$chapterId();
        String actionId = action.realmGet$actionId();
        return assessmentManager.chapterStore.observeUserStudyByAction(courseId, chapterId, actionId, scheduler).map(new ActionStudyMapper(0, chapter, action, valueHolder));
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        ExploreUseCases exploreUseCases = (ExploreUseCases) this.holder;
        Map map = (Map) this.title;
        Scheduler scheduler = (Scheduler) this.extra;
        ValueHolder valueHolder = (ValueHolder) this.payload;
        ValueHolder valueHolder2 = (ValueHolder) this.wrapper;
        RealmResults firstResults = (RealmResults) obj;
        ValueHolder subscriptionHolder = (ValueHolder) obj2;
        ValueHolder chapterHolder = (ValueHolder) obj3;
        ValueHolder stateHolder = (ValueHolder) obj4;
        RealmResults secondResults = (RealmResults) obj5;
        RealmResults thirdResults = (RealmResults) obj6;
        Boolean bool = (Boolean) obj7;
        Chapter chapter = (Chapter) chapterHolder.value;
        UserSubscriptionData subData = (UserSubscriptionData) subscriptionHolder.value;
        Flowable items;
        // The subscription holder must hold a non-null value, because its content type is read
        // before any branch is chosen. The SCORM branch also unboxes the certificate and sharing
        // flags, so these must be non-null as well.
        if (ContentSource.fromValue(subData.getContentType()) == ContentSource.SCORM) {
            ArrayList list = new ArrayList<>();
            list.add(new TemplateBlock(subData.realmGet$companyId(), subData.realmGet$courseId(), null, subData.getTitle(), subData.getDescription(), 0,
                    subData.realmGet$imageUrl(), null, null, new ArrayList<>(), false, null, null, null, null,
                    subData.getCertificateEnabled().booleanValue(), subData.getSharingEnabled().booleanValue(), false, true, false));
            // The SCORM list has two entries: a template block describing the course, then a media
            // block for its content URL. The list is run through ChapterStudyMapper kind 2 as a
            // whole and kind 1 for each element.
            list.add(new MediaBlock(subData.getContentUrl(), subData.getTitle(), subData.getSubscriptionId()));
            items = Flowable.just(list).flatMap(new ChapterStudyMapper(exploreUseCases, map, scheduler, 2)).compose(new ListMapper<>(new ChapterStudyMapper(exploreUseCases, map, scheduler, 1)));
        } else if (chapter != null && chapter.isLoaded() && chapter.isValid()) {
            // Actions are sorted by their "order" field, filtered by CallbackDispatcher kind 11
            // using the state holder, and mapped by ChapterStateMapper. They are collected into
            // the container supplied by ChapterDownloadTask using ResultMapper 16, then checked
            // with ResultMapper 17. If that check rejects the result, the Maybe is empty and the
            // Flowable completes without emitting a list.
            io.reactivex.Maybe pipeline = Flowable.fromIterable(chapter.getActions().sort("order"))
                    .filter(new CallbackDispatcher(chapter, 11, stateHolder))
                    .map(new ChapterStateMapper(exploreUseCases, valueHolder, firstResults, subData, chapter, secondResults))
                    .collect(new ChapterDownloadTask(exploreUseCases, chapter, subData, valueHolder2, bool, stateHolder, valueHolder), new ResultMapper(16))
                    .filter(new ResultMapper(17));
            // The collected result is expanded with ChapterStudyMapper kind 3, mapped per element
            // with kind 2, then passed through SubscriptionMapper kind 1 and ChapterStreamMapper
            // kind 11, which also uses the third results.
            items = pipeline.toFlowable()
                    .flatMap(new ChapterStudyMapper(exploreUseCases, map, scheduler, 3))
                    .compose(new ListMapper<>(new ChapterStudyMapper(exploreUseCases, map, scheduler, 2)))
                    .map(new SubscriptionMapper(exploreUseCases, 1))
                    .map(new ChapterStreamMapper(exploreUseCases, subData, chapter, thirdResults, 11));
        } else {
            // If the chapter is missing, not loaded or invalid, one empty list is emitted so
            // subscribers still get a value.
            items = Flowable.just(new ArrayList<>());
        }
        return items;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Starts as true and is only cleared in the kind 1 branch.
        boolean completedProgress = true;
        switch (this.kind) {
            case 1: {
                // In this branch title is the tag to replace, holder maps LocalStore.ReferenceKey
                // values to texts, payload holds a combined company and course key, and wrapper is
                // the text to edit. The arguments are the holders for the study, the chapter and
                // the action.
                String answerTag = (String) this.title;
                Map map = (Map) this.holder;
                ValueHolder valueHolder = (ValueHolder) this.payload;
                String[] stringArray = (String[]) this.extra;
                String dueDate = (String) this.wrapper;
                ValueHolder valueHolder2 = (ValueHolder) obj;
                ValueHolder valueHolder3 = (ValueHolder) obj2;
                ValueHolder valueHolder4 = (ValueHolder) obj3;
                Pattern pattern = LocalStore.REFERENCE_PATTERN;
                Object study = valueHolder2.value;
                UserStudy userStudy;
                String answer;
                String placeholderAnswer;
                // userStudy is assigned inside the third test. That test is only evaluated when
                // the first two fail, so userStudy is always set when the else branch runs. An
                // answer equal to the action's placeholder answer is treated as no answer.
                if (study == null || TextUtils.isEmpty(((UserStudy) study).getTrimmedAnswer())
                        || (userStudy = (UserStudy) valueHolder2.value).getTrimmedAnswer().equals(valueHolder4.value != null ? ((Action) valueHolder4.value).getPlaceholderAnswer() : null)) {
                    if (valueHolder4.value != null) {
                        Object chapterValue = valueHolder3.value;
                        // With an action and a chapter whose order is above 0, the COMPLETE_ANSWER
                        // text is formatted with that order and escaped; order 3, for example,
                        // fills the format's number with 3. In every other placeholder case the
                        // NO_ANSWER text is used without escaping.
                        if (chapterValue != null && ((Chapter) chapterValue).getOrder() > 0) {
                            answer = String.format((String) map.get(LocalStore.ReferenceKey.COMPLETE_ANSWER),
                                    Integer.valueOf(((Chapter) valueHolder3.value).getOrder()));
                            placeholderAnswer = StringUtils.escape(answer);
                        } else {
                            placeholderAnswer = (String) map.get(LocalStore.ReferenceKey.NO_ANSWER);
                        }
                    } else {
                        placeholderAnswer = (String) map.get(LocalStore.ReferenceKey.NO_ANSWER);
                    }
                } else {
                    answer = userStudy.getTrimmedAnswer();
                    placeholderAnswer = StringUtils.escape(answer);
                }
                // The company and course ids are both split from the one combined string held in
                // payload.
                String companyId = StringUtils.companyIdOf((String) valueHolder.value);
                String courseId = StringUtils.courseIdOf((String) valueHolder.value);
                // The array must have at least four entries, and only indices 2 and 3 go into the
                // reference.
                String shortDueDate = stringArray[2];
                String contentType = stringArray[3];
                StringBuilder chapterActionName = new StringBuilder();
                // The reference has the form
                // {{augmented:reference:company:course:entry2:entry3:answer:flag}}. The flag and
                // the closing braces are passed to appendAndBuild.
                chapterActionName.append("{{augmented:reference:");
                chapterActionName.append(companyId);
                chapterActionName.append(":");
                chapterActionName.append(courseId);
                chapterActionName.append(":");
                chapterActionName.append(shortDueDate);
                chapterActionName.append(":");
                chapterActionName.append(contentType);
                chapterActionName.append(":");
                chapterActionName.append(placeholderAnswer);
                chapterActionName.append(":");
                // The flag depends only on whether an action and a chapter with order above 0 are
                // present, not on whether the study was answered.
                if (valueHolder4.value == null || valueHolder3.value == null || ((Chapter) valueHolder3.value).getOrder() <= 0) {
                    completedProgress = false;
                }
                String reference = BuilderStrings.appendAndBuild(chapterActionName, completedProgress, "}}");
                // Braces in the tag are escaped so replaceAll treats them literally; other regex
                // characters in the tag are not escaped, and the reference is inserted literally.
                return dueDate.replaceAll(answerTag.replaceAll("\\{", "\\\\{").replaceAll("\\}", "\\\\}"), Matcher.quoteReplacement(reference));
            }
            default: {
                // In the default branch title is a SearchResult, extra a SearchHit, payload holds
                // the current course key and wrapper is the User. The arguments are the user id
                // and the learning path id, and the third argument is ignored.
                SearchResult result = (SearchResult) this.title;
                SearchHit searchHit = (SearchHit) this.extra;
                ValueHolder valueHolder5 = (ValueHolder) this.payload;
                User user = (User) this.wrapper;
                String userId = (String) obj;
                String learningPathId = (String) obj2;
                // The item counts as the current course when the result's company and course key
                // equals the key held in payload.
                boolean isCurrentCourse = StringUtils.courseKey(result.getCompanyId(), result.getCourseId()).equals(valueHolder5.value);
                String courseTitle = result.getTitle();
                HashSet subscriptionKeys = new HashSet<>(user.getSubscriptionKeys());
                String type = searchHit.getType();
                SearchSource source = searchHit.getSource();
                String actionId = source.getActionId();
                String chapterTitle = source.getChapterTitle();
                String chapterId = source.getChapterId();
                String actionTitle = source.getTitle();
                // The company and course ids on the item come from the hit's payload, while the
                // course title, deadline and expiry come from the search result.
                String courseKey = searchHit.getPayload().getCompanyIdCourseId();
                String referenceId = StringUtils.companyIdOf(courseKey);
                String referenceType = StringUtils.courseIdOf(courseKey);
                String text = source.getAnswer();
                long timestamp = source.getTimestamp();
                // The user's subscription keys are copied into a HashSet and checked against the
                // key built from the hit's ids.
                boolean isSubscribed = subscriptionKeys.contains(StringUtils.courseKey(referenceId, referenceType));
                boolean isActive = !result.isExpired();
                String resultDueDate = result.getDeadlineText();
                ContentItem item;
                // "action" and "study" build the same ActionItem, and only "chapter" uses the
                // learning path id. Any other type throws IllegalStateException with the type
                // appended to the message.
                switch (type) {
                    case "action":
                        item = new ActionItem(actionId, actionTitle, chapterId, chapterTitle, referenceId, referenceType, userId, text, timestamp,
                                courseTitle, isCurrentCourse, isSubscribed, isActive, resultDueDate);
                        ((ActionItem) item).setSource(source);
                        break;
                    case "course":
                        item = new ContentDetailItem(source.getTitle(), userId, referenceType, source.getImageUrl(), source.getDescription(),
                                referenceId, courseTitle, isCurrentCourse, isSubscribed, isActive, resultDueDate);
                        break;
                    case "notes":
                        item = new NotesItem(userId, isCurrentCourse, isSubscribed, referenceType, referenceId, courseTitle, resultDueDate, isActive);
                        ((NotesItem) item).text = text;
                        break;
                    case "study":
                        item = new ActionItem(actionId, actionTitle, chapterId, chapterTitle, referenceId, referenceType, userId, text, timestamp,
                                courseTitle, isCurrentCourse, isSubscribed, isActive, resultDueDate);
                        ((ActionItem) item).setSource(source);
                        break;
                    case "chapter":
                        item = new ChapterItem2(learningPathId, referenceType, chapterId, referenceId, courseTitle, isCurrentCourse, isSubscribed, isActive,
                                resultDueDate);
                        ((ChapterItem2) item).title = chapterTitle;
                        break;
                    default:
                        throw new IllegalStateException("Illegal seactch type".concat(type));
                }
                return item;
            }
        }
    }
}
