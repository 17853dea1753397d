/*
 * A chat screen that shows one channel's messages in a list anchored to the bottom. Its composer
 * supports mentions, replies to a shared post and editing of the user's own messages. onCreate
 * builds a TaskListPresenter by hand from the application component and reads the chat kind and
 * ids from the launch intent. It derives the channel name into the presenter's dueDate field and
 * subscribes the presenter to the members, header, messages and mention-search streams. The
 * presenter calls back into the view methods below to fill the header, message list and
 * suggestions and to switch the composer between send and edit modes.
 */
package com.mivetor.app.view.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.dialogs.chat.ChatOptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.misc.PlaybackCallback;
import com.mivetor.app.view.profile.ProfileActivity;

import app.download.DeviceInfoProvider;

import app.di.AppComponent;
import app.di.ServiceProvider;

import app.dispatch.ObservableUtils;
import app.dispatch.StateObserver;

import app.feed.MappingFunction;

import app.course.enroll.RxFunctions;

import chatlist.ChatListItem;

import listeners.ChatItemListener;
import listeners.SuggestionListener;

import app.chat2.ProfileAction;
import app.chat2.ProfileActionListener;

import app.tasks2.ChatHeaderMapper;
import app.tasks2.ChatPresenterCallback;
import app.tasks2.PairResultCache;
import app.tasks2.TaskListPresenter;

import app.config.RealmQueryHelper;
import app.config.RealmQueryBuilder;
import app.config.RealmRepository;


import app.events.BehaviorSignal;

import app.apollo.retry.SyncUseCase;

import app.events4.TaskDispatcher;

import app.util.ChannelNames;
import app.util.DialogBuilder;
import util.MentionTokenizer;
import util.StringUtils;
import app.util.ViewAnimations;

import app.view.dialog.ThemedDialog;


import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatActivity extends BaseActivity implements TaskListPresenter.TaskListView, ChatItemListener, PlaybackCallback, SuggestionListener, ChatListener, ProfileActionListener {

    @BindView(R.id.mainScrollLayout)
    RecyclerView recyclerView;

    @BindView(R.id.back_arrow)
    ImageView backButton;

    @BindView(R.id.layout)
    RelativeLayout headerTextLayout;

    @BindView(R.id.noteHeaderText)
    TextView noteSessionHeaderTitle;
    @BindView(R.id.noteHeaderTitleText)
    TextView noteSessionTitleText;
    @BindView(R.id.noteHeaderSessionText)
    TextView noteSessionNumber;
    @BindView(R.id.curatorIndicator)
    TextView curatorIndicator;

    @BindView(R.id.settingsIcon)
    ImageView eyeIcon;
    /**
     * insidePost, type and the id fields are read from launch intent extras in onCreate, and type
     * selects how the channel is named.
     */
    public boolean insidePost;
    public String type;
    public String actionId;
    public String userId;
    public String courseId;
    public String chapterId;
    public String companyId;
    /**
     * This holds the share reference being replied to; an empty value means no reply preview is
     * shown.
     */
    public String replyReference;
    public MemberSuggestionAdapter mentionAdapter;

    @BindView(R.id.messageTxt)
    MultiAutoCompleteTextView text_message;
    @BindView(R.id.buttonSend)
    ImageView send_button;
    @BindView(R.id.editingMessage)
    LinearLayout editingMessage;
    @BindView(R.id.closeEditingMessage)
    ImageView closeEditingMessage;
    @BindView(R.id.replyingParent)
    RelativeLayout replyingParent;
    @BindView(R.id.shareImage)
    ImageView shareImage;
    @BindView(R.id.shareTitle)
    HtmlTextView shareTitle;
    @BindView(R.id.shareText)
    TextView shareText;
    @BindView(R.id.closeReply)
    ImageView closeReply;
    @BindView(R.id.topBarChatLayout)
    LinearLayout topBar;

    @Inject
    TaskListPresenter chatPresenter;
    public ChatAdapter messageAdapter;
    public LinearLayoutManager layoutManager;
    @BindView(R.id.loadingIndicator)
    TextView loadingIndicator;
    /**
     * showItems sets this when the list was at its last item before new items arrived, and the
     * layout manager reads and clears it after its next layout pass.
     */
    public boolean scrollToBottom = false;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_chat;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent component = ((Mivetor) getApplicationContext()).component;

        BaseActivityInjector.injectPreferences(this, component.getPreferences());

        SyncUseCase syncUseCase = component.getSyncUseCase();
        RealmRepository realmRepository = AppComponent.getRealmRepository();
        PreferencesStore preferences = component.getPreferences();
        DeviceInfoProvider connectivityChecker = component.createNetworkHelper.get();
        StateObserver stateObserver = component.getStateObserver();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = ServiceProvider.provideRouter(component.appModule);
        Scheduler schedulerFactory = component.appModule.provideUiHelper();
        // Throws a NullPointerException when the module supplies no UI scheduler, before the
        // presenter is built with it.
        dagger.internal.Preconditions.checkNotNullFromProvides(schedulerFactory);
        // The presenter is assembled by hand, then its task queue and reward collaborators are set
        // through BasePresenterInjector before it is stored in chatPresenter.
        TaskListPresenter tempPresenter = new TaskListPresenter(syncUseCase, realmRepository, preferences, connectivityChecker, stateObserver, compositeDisposable, schedulerFactory);
        BasePresenterInjector.injectTaskQueue(tempPresenter, component.createNetworkHelper.get());
        BasePresenterInjector.injectRewardRepository(tempPresenter, component.getRewardRepository());
        BasePresenterInjector.injectRewardStore(tempPresenter, component.routerProvider.get());
        BasePresenterInjector.injectRewardTracker(tempPresenter, component.lifecycleProvider.get());
        chatPresenter = tempPresenter;

        new ViewAnimations.KeyboardWatcher(this, this);

        // The scroll happens after layout rather than in showItems, so the target position exists
        // once the adapter's new items have been laid out.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                if (scrollToBottom) {
                    // The position is clamped to DEFAULT_INDEX: with an empty list, size 0 gives
                    // max(-1, 0) = 0.
                    recyclerView.smoothScrollToPosition(Math.max(messageAdapter.items.size() - 1, DEFAULT_INDEX));
                    scrollToBottom = false;
                }
            }
        };

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Stacking from the end keeps a short conversation against the bottom, next to the
        // composer.
        layoutManager.setStackFromEnd(true);

        recyclerView.setLayoutManager(layoutManager);

        messageAdapter = new ChatAdapter(this);

        recyclerView.setAdapter(messageAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This applies only in a talk-to-editor chat seen by someone other than its
                // assignee: scrolling down or moving not at all vertically (dy >= 0) shows the
                // curator label, and scrolling up hides it.
                if (isTalkToEditorChat()) {
                    curatorIndicator.setVisibility(dy >= 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        mentionAdapter = new MemberSuggestionAdapter(this, this);

        // The button stays disabled until the presenter calls setRefreshing(true).
        send_button.setEnabled(false);

        Intent intent = getIntent();
        insidePost = intent.getBooleanExtra("insidePost", false);
        type = intent.getStringExtra("type");
        userId = intent.getStringExtra("userId");
        actionId = intent.getStringExtra("actionId");
        courseId = intent.getStringExtra("courseId");
        chapterId = intent.getStringExtra("chapterId");
        companyId = intent.getStringExtra("companyId");
        // A missing share reference becomes an empty string, which updateReplyingView treats as no
        // reply.
        replyReference = intent.hasExtra("share_reference") ? intent.getStringExtra("share_reference") : "";

        // The settings icon appears only for share chats that were not opened from inside a post.
        if (!insidePost && "share".equals(type)) {
            eyeIcon.setVisibility(View.VISIBLE);
            // Each control gets its own ChatClickListener with a distinct index from 0 to 5.
            eyeIcon.setOnClickListener(new ChatClickListener(this, 0));
        }

        send_button.setOnClickListener(new ChatClickListener(this, 1));
        closeEditingMessage.setOnClickListener(new ChatClickListener(this, 2));
        topBar.setOnClickListener(new ChatClickListener(this, 3));
        backButton.setOnClickListener(new ChatClickListener(this, 4));
        closeReply.setOnClickListener(new ChatClickListener(this, 5));
        text_message.addTextChangedListener(new ChatTextWatcher(this));

        // This shows or hides the reply preview for the reference from the intent, and it reads
        // chatPresenter, so the presenter must be assigned above first.
        updateReplyingView();

        // The view references and ids are set on the presenter before any subscription below,
        // because those streams read query, chapterId, assigneeId and dueDate from it.
        TaskListPresenter presenter = chatPresenter;
        presenter.view = this;
        presenter.taskListView = this;
        presenter.query = type;
        presenter.chapterId = chapterId;
        presenter.assigneeId = userId;
        String currentUserId = presenter.sessionManager.getUserId();
        // The channel name depends on the kind of chat
        switch (type) {
            case "talktoeditor":
                // For example, company c1, course k2 and user u3 give talktoeditor-c1-k2-u3.
                presenter.dueDate = "talktoeditor-" + companyId + "-" + courseId + "-" + userId;
                break;
            case "private":
                presenter.dueDate = ChannelNames.privateChannelName(currentUserId, userId);
                break;
            case "share":
                presenter.dueDate = ChannelNames.shareChannelName(companyId, courseId, chapterId, actionId, userId);
                break;
            case "chapter":
                // For example, company c1, course k2 and chapter h4 give chapter-c1-k2-h4.
                presenter.dueDate = "chapter-" + companyId + "-" + courseId + "-" + chapterId;
                break;
            default:
                // Any other type leaves no channel, so the channel and message queries below
                // receive null.
                presenter.dueDate = null;
                break;
        }
        // Cache updates are moved to the Android main thread before they reach the presenter
        // callback.
        presenter.disposables.add(PairResultCache.updates.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ChatPresenterCallback(presenter, 0)));
        // defer builds the member load anew for each subscription instead of at this line.
        io.reactivex.Flowable memberLoad = Flowable.defer(new TaskDispatcher(4, presenter)).doOnNext(new ChatPresenterCallback(presenter, 1));
        Scheduler scheduler = presenter.taskLoader;
        Flowable members = app.scheduling.ScheduleHelper.applyScheduler(memberLoad, 7, scheduler);
        presenter.disposables.add(members.subscribe(presenter.membersConsumer, presenter.loadErrorConsumer));
        String assigneeId = presenter.assigneeId;
        RealmRepository repository = presenter.router;
        Flowable assigneeFlow = RealmQueryHelper.cacheQuery(new RealmQueryBuilder(repository, assigneeId, 2), repository.userCache, assigneeId, scheduler);
        Flowable chapterFlow = repository.observeChapter(scheduler, presenter.chapterId);
        String channel = presenter.dueDate;
        // combineLatest emits only after the assignee's user record, the chapter and the channel
        // have each emitted once, then again on every update, and ChatHeaderMapper maps each
        // emission.
        Flowable header = Flowable.combineLatest(assigneeFlow, chapterFlow,
                RealmQueryHelper.cacheQuery(new RealmQueryBuilder(repository, channel, 1), repository.channelCache, channel, scheduler),
                new ChatHeaderMapper(presenter));
        presenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(header, 7, scheduler).subscribe(presenter.headerConsumer, presenter.loadErrorConsumer));
        // Messages for the channel name computed in the switch go to the presenter's result and
        // error handlers.
        Observable messages = presenter.messageSource.observe(presenter.dueDate);
        RxFunctions resultHandler = presenter.resultHandler;
        RxFunctions errorHandler = presenter.errorHandler;
        presenter.disposables.add(messages.subscribe(resultHandler, errorHandler));
        presenter.disposables.add(BehaviorSignal.events.flatMap(new ChatPresenterCallback(presenter, 0)).subscribe(resultHandler, errorHandler));
        MappingFunction queryFilter = new MappingFunction(1);
        // For mention search, queries must pass the MappingFunction filter and repeats of the
        // previous query are dropped. Debounce then waits until a query has been unchanged for one
        // second, so typing abc quickly sends only abc.
        presenter.disposables.add(ObservableUtils.applySchedulers(scheduler,
                        presenter.searchSubject.filter(queryFilter).distinctUntilChanged().debounce(1L, TimeUnit.SECONDS).flatMap(new ChatPresenterCallback(presenter, 1)))
                .subscribe(new ChatPresenterCallback(presenter, 2)));
    }

    /**
     * Returns true for a talktoeditor chat whose assignee, the userId extra, is not the signed-in
     * user; this decides whether the curator label follows scrolling and load state.
     */
    public final boolean isTalkToEditorChat() {
        TaskListPresenter presenter = chatPresenter;
        return "talktoeditor".equals(presenter.query) && !presenter.sessionManager.getUserId().equals(presenter.assigneeId);
    }

    public final void updateReplyingView() {
        // The whole preview hides when there is no reference to reply to.
        replyingParent.setVisibility(TextUtils.isEmpty(replyReference) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(replyReference)) {
            // The reference is split on ':'. The fields that StringUtils.getField returns for
            // indexes 3 and 4 hold the quoted text and the image URL, and a trailing }} is
            // stripped from the URL.
            String textField = StringUtils.clean(StringUtils.getField(replyReference, 3, ":"));
            String shareField = StringUtils.clean(StringUtils.getField(replyReference, 4, ":")).replace("}}", "");

            if (!TextUtils.isEmpty(textField)) {
                shareText.setVisibility(View.VISIBLE);
                shareText.setText(StringUtils.clean(textField));
            } else {
                shareText.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(shareField)) {
                shareImage.setVisibility(View.GONE);
            } else {
                shareImage.setVisibility(View.VISIBLE);
                // Glide loads the image into the preview, with the request tied to this activity's
                // lifecycle.
                com.bumptech.glide.Glide.with(this)
                        .load(StringUtils.clean(shareField))
                        .into(shareImage);
            }

            TaskListPresenter chatPresenter = this.chatPresenter;
            // The lookup below uses the chat's userId, read into a local variable that shadows the
            // replyReference field.
            String replyReference = this.userId;

            RealmRepository repository = chatPresenter.router;
            Scheduler scheduler = chatPresenter.taskLoader;
            // The user record from the cache-backed query is mapped by MappingFunction(28) and
            // delivered to the presenter's onRefresh consumer.
            io.reactivex.Flowable replyItems = RealmQueryHelper.cacheQuery(new RealmQueryBuilder(repository, replyReference, 2), repository.userCache, replyReference, scheduler)
                    .map(new MappingFunction(28));
            chatPresenter.disposables.add(app.scheduling.ScheduleHelper.applyScheduler(replyItems, 7, scheduler)
                    .subscribe(chatPresenter.onRefresh, chatPresenter.errorHandler));
        }
    }

    @Override
    public final void showTitle(String newText) {
        MemberSuggestionAdapter.SuggestionFilter filter = mentionAdapter.filter;
        // The flag is set before filter runs so that the suggestion filter sees it for this
        // request.
        filter.skipNextFilter = true;
        filter.filter(newText);
    }

    public final void showUserOptions(String userId, boolean isAnswerTextPost) {
        // Private chats and answer-text posts skip the options sheet and open the profile
        // directly; anywhere else the sheet offers send message and view profile.
        boolean shouldShowOptions = !("private".equals(this.type)) && !isAnswerTextPost;

        if (shouldShowOptions) {
            ArrayList<ProfileAction> profileAction = new ArrayList<>();
            profileAction.add(ProfileAction.SEND_MESSAGE);
            profileAction.add(ProfileAction.VIEW_PROFILE);

            ChatOptionsDialogFragment.newInstance(userId, profileAction)
                    .show(this.getSupportFragmentManager(), "ChatOptionsDialogFragment");
        } else {
            onViewProfile(userId);
        }
    }

    @Override
    public final void onViewShares(String id) {
        // Create intent to navigate to ChatActivity
        Intent intent = new Intent(this, ChatActivity.class);
        // This opens a private chat with the given user, and the other ids are left empty because
        // a private channel is named from the two user ids alone.
        intent.putExtra("insidePost", false);
        intent.putExtra("type", "private");
        intent.putExtra("userId", id);
        intent.putExtra("companyId", "");
        intent.putExtra("courseId", "");
        intent.putExtra("chapterId", "");
        intent.putExtra("actionId", "");
        startActivityForResultWithAnimation(intent, 456);
    }

    @Override
    public final void onSendMessage(String str) {
        // The private chat with str, as onViewShares opens it.
        onViewShares(str);
    }

    @Override
    public final void onViewProfile(String userId) {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivityWithAnimation(intent);
    }


    @Override
    public final void onEditMessage(String messageId, String messageText) {
        // Any reply is cleared first so the composer is never in reply mode and edit mode at once.
        replyReference = "";
        updateReplyingView();
        // The presenter receives the message id, its stored text and the trimmed text currently
        // typed.
        chatPresenter.applyFilter(messageId, messageText, text_message.getText()
                .toString()
                .trim());
    }

    @Override
    public final void showSearchHint(String hint) {
        // An empty name is shown as the deleted-user string, and the result is formatted into the
        // replying line as HTML.
        String finalHint = TextUtils.isEmpty(hint) ? getString(R.string.message_user_deleted) : hint;
        shareTitle.setHtml(getString(R.string.chat_replying, finalHint));
    }

    @Override
    public final void showTaskDetail(TaskListPresenter.TaskItem taskItem) {
        int priority = 0;
        int position = taskItem.taskType;
        String assigneeTitle = taskItem.title;

        // Because priority is 0, the header hides exactly when the title is empty and taskType is
        // 0.
        headerTextLayout.setVisibility(
                (priority == 0 && TextUtils.isEmpty(assigneeTitle) && position == 0)
                        ? View.GONE
                        : View.VISIBLE
        );

        // Set note session header title
        if (taskItem.count != 0) {
            // A nonzero count takes precedence over categoryId for the header title.
            noteSessionHeaderTitle.setText(taskItem.count);
        } else {
            noteSessionHeaderTitle.setText(taskItem.categoryId);
        }

        // Set title text based on priority or title
        if (priority != 0) {
            noteSessionTitleText.setText(getString(priority, taskItem.description));
        } else {
            noteSessionTitleText.setText(assigneeTitle);
        }

        // Set session number if position is valid
        if (position != 0) {
            // taskType is used as a string resource formatted with taskItem.task; when it is zero,
            // the previous session number text stays in place.
            noteSessionNumber.setText(getString(position, taskItem.task));
        }

        // Set reviewer title based on the version and status
        String userId = taskItem.description;

        if (taskItem.status != 0) {
            // A nonzero status is a format resource for the description, and the curator label is
            // visible only in that case.
            curatorIndicator.setText(getString(taskItem.status, userId));
        } else {
            curatorIndicator.setText(userId);
        }

        curatorIndicator.setVisibility(taskItem.status != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onReady() {
        // Load state drives the curator label only in talk-to-editor chats, which show it on ready
        // and hide it on failure.
        if (isTalkToEditorChat()) {
            curatorIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailed() {
        if (isTalkToEditorChat()) {
            curatorIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showEmpty() {
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public final void setRefreshing(boolean filter) {
        // The flag only toggles the send button, which onCreate disables at start.
        send_button.setEnabled(filter);
    }


    public final void showNoConnectionError() {
        showErrorDialog(getString(R.string.no_cloud_connection));
    }


    @Override
    public final void showSearchResults(ArrayList results) {
        // A threshold of 1 offers suggestions from the first character of a mention token that
        // MentionTokenizer finds.
        text_message.setThreshold(1);
        text_message.setTokenizer(new MentionTokenizer());
        text_message.setAdapter(mentionAdapter);

        MemberSuggestionAdapter adapter = mentionAdapter;
        ArrayList suggestions = adapter.allItems;
        // allItems is refilled in place so the adapter keeps the same list object, and the adapter
        // is notified afterwards.
        suggestions.clear();
        suggestions.addAll(results);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showItems(List<ChatListItem> items) {
        // This checks whether the user was at the bottom before the swap: with 10 old items and
        // item 9 fully visible, scrollToBottom becomes true and the next layout scrolls to the new
        // last item.
        View lastVisibleView = layoutManager.findViewByPosition(layoutManager.findLastCompletelyVisibleItemPosition());
        // When no item is fully visible the result is -1, which matches only an empty old list,
        // whose size - 1 is also -1.
        int lastVisibleItem = lastVisibleView != null ? layoutManager.getPosition(lastVisibleView) : -1;

        scrollToBottom = lastVisibleItem == messageAdapter.items.size() - 1;
        // The adapter's list reference is replaced, and notifyDataSetChanged redraws every row.
        messageAdapter.items = items;
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showAllTasks() {
        // This leaves edit mode by hiding the banner and restoring the send icon.
        editingMessage.setVisibility(View.GONE);
        send_button.setImageResource(R.drawable.send_message_selector);
    }

    @Override
    public final void showFilterLabel(String question) {
        // This enters edit mode: the message text fills the composer, the cursor moves to its end
        // and the button shows the edit icon.
        editingMessage.setVisibility(View.VISIBLE);
        text_message.setText(question);
        send_button.setImageResource(R.drawable.ic_edit_message_button_selector);
        text_message.setSelection(question.length());
        text_message.setHint(R.string.message_editing_hint);
    }

    @Override
    public final void showRefreshed() {
        // Scrolls to the last message, or to position 0 when the list is empty.
        recyclerView.smoothScrollToPosition(messageAdapter.items.size() > 0 ? messageAdapter.items.size() - 1 : 0);
    }


    @Override
    public final void updateFilter(String mivetorId, String assigneeId, String taskId, String text) {
        // Shows a confirmation dialog whose yes action is a ChatEditRunnable carrying the ids and
        // the new text; the no button has no action.
        DialogBuilder.createTextYesNoDialog(this, getString(R.string.chat_edit_message_edit_title),
                        null, new ChatEditRunnable(this, mivetorId, assigneeId, taskId, text, 0), null,
                        ThemedDialog.DialogStyle.REGULAR_DIALOG)
                .show();
    }

    @Override
    public final void deleteMessage(String mivetorId, String assigneeId) {
        // Shows a destructive-style confirmation in which only the yes button runs
        // ChatDeleteRunnable with the message and assignee ids.
        DialogBuilder.createYesNoDialog(this, R.string.delete, R.string.delete_message_prompt,
                        new ChatDeleteRunnable(this, mivetorId, assigneeId, 0), null,
                        ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG)
                .show();
    }

    @Override
    public final void hideKeyboard() {
        // Resets the composer to an empty new message: the reply is cleared, the send icon and
        // default hint come back and the edit banner is hidden.
        text_message.setText("");
        replyReference = "";
        updateReplyingView();
        send_button.setImageResource(R.drawable.send_message_selector);
        editingMessage.setVisibility(View.GONE);
        text_message.setHint(R.string.type_a_message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed along with the activity, and all the subscriptions from
        // onCreate were added to its disposables.
        chatPresenter.destroy();
    }

    /**
     * The sender's name is not needed here: the options sheet and the profile screen load the
     * user by id.
     */
    public final void openUserProfile(String userId, String userName) {
        showUserOptions(userId, false);
    }

    @Override
    public final void onSenderClicked(chatlist.ChatMessage2 message) {
        openUserProfile(message.userId, message.userName);
    }

    /**
     * The quoted reference's second ':' part holds the shared post's ids joined by '-': company,
     * course, chapter, action and user. A reference with fewer ids opens nothing.
     */
    @Override
    public final void onShareClicked(chatlist.ChatMessage2 message) {
        String[] parts = message.shareData.split(":");
        String[] ids = parts.length > 1 ? parts[1].split("-") : new String[0];
        if (ids.length < 5) {
            return;
        }
        // The five ids, in order, build the ActionModel that is passed to the share screen under
        // extra_action_data.
        Intent intent = new Intent(this, com.mivetor.app.view.share.ShareActivity.class);
        com.mivetor.app.models.viewmodels.ActionModel model = new com.mivetor.app.models.viewmodels.ActionModel(
                ids[0], ids[1], ids[2], ids[3], ids[4]);
        intent.putExtra("extra_action_data", org.parceler.Parcels.wrap(model));
        startActivity(intent);
    }

    /**
     * Only the user's own messages that are not deleted offer the edit and delete options.
     */
    @Override
    public final void onMessageLongClicked(chatlist.ChatMessage2 message) {
        if (!message.own || message.deleted) {
            return;
        }
        ChatMessageOptionsDialogFragment dialog = new ChatMessageOptionsDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("MESSAGE_ID", message.id);
        arguments.putString("MESSAGE_TEXT", message.text);
        // The channel name from the switch in onCreate identifies the chat to the options dialog.
        arguments.putString("CHAT_URN", chatPresenter.dueDate);
        dialog.setArguments(arguments);
        dialog.show(getSupportFragmentManager(), "ChatMessageOptionsDialogFragment");
    }

    /**
     * This is the lower bound for the scroll target in the layout manager.
     */
    public static final int DEFAULT_INDEX = 0;
}
