/*
 * Shows the conversation list and routes taps to the host activity. onCreate creates a
 * ChatsPresenter and an empty list, and initViews attaches the presenter and binds a ChatsAdapter
 * to the list view. Updates go through setChats, which stores a new list, and then refreshChats,
 * which hands that list to the adapter. onResume and onPause start and pause the presenter.
 */
package chat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import base.BaseFragment;
import app.base.Presenter;
import app.control.ReportKind;
import app.support.AccessibilityUtils;
import app.support.LocalizedStrings;
import app.task.TaskRunnable;

import com.instabug.bug.R;
import com.instabug.chat.ui.ChatActivity;

import model.Chat;

import java.util.ArrayList;

public class ChatsFragment extends BaseFragment implements ChatsView, AdapterView.OnItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only in initViews, and only when the list view is found. refreshChats uses it without a
     * null check.
     */
    public ChatsAdapter adapter;
    /**
     * Replaced whole by setChats. The adapter keeps the old list until refreshChats runs.
     */
    public ArrayList<Chat> chats;
    /**
     * Set only when the host is a ChatActivity. Otherwise it stays null and item taps are ignored.
     */
    public OnChatSelectedListener listener;

    public interface OnChatSelectedListener {
        void onChatSelected(String str);
    }

    @Override // base.BaseFragment
    public final void onRightButtonClicked() {
    }

    @Override // chat.ui.ChatsView
    public final boolean isChatsVisible() {
        FragmentManager fragmentManager = getFragmentManager();
        // False when the fragment is not attached, because there is no manager. True only when the
        // fragment now in the container is a ChatsFragment.
        return fragmentManager != null && (fragmentManager.findFragmentById(R.id.instabug_fragment_container) instanceof ChatsFragment);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initComponents();
        if (getActivity() != null && (getActivity() instanceof ChatActivity)) {
            // The cast requires ChatActivity to implement OnChatSelectedListener.
            this.listener = (OnChatSelectedListener) getActivity();
        }
        // Created here but attached later in initViews, after the list view is found.
        this.presenter = new ChatsPresenter(this);
        this.chats = new ArrayList<>();
    }

    @Override // chat.ui.ChatsView
    public final void setChats(ArrayList<Chat> arrayList) {
        this.chats = arrayList;
    }

    @Override // chat.ui.ChatsView
    public final void refreshChats() {
        ChatsAdapter chatsAdapter = this.adapter;
        // The adapter is given a reference to the same list, not a copy, and then redraws.
        chatsAdapter.chats = this.chats;
        chatsAdapter.notifyDataSetChanged();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The presenter field is typed as the base Presenter, so it is cast to reach start.
        ChatPresenter chatPresenter = (ChatPresenter) this.presenter;
        if (chatPresenter != null) {
            chatPresenter.start();
        }
        // With TalkBack on, a task runs on the main thread 300 ms after resume.
        if (AccessibilityUtils.isTalkBackEnabled()) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(26, this), 300L);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        ChatPresenter chatPresenter = (ChatPresenter) this.presenter;
        if (chatPresenter != null) {
            chatPresenter.pause();
        }
    }

    @Override // base.BaseFragment
    public final int getLayoutId() {
        return R.layout.instabug_fragment_chats;
    }

    @Override // base.BaseFragment
    public final String getTitle() {
        return LocalizedStrings.getLocalizedStringOrDefault(ReportKind.ReportType.CONVERSATIONS_LIST_TITLE, getString(R.string.instabug_str_conversations));
    }

    @Override // base.BaseFragment
    public final void initViews(View view) {
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.instabug_btn_toolbar_right);
        if (imageButton != null) {
            // The right toolbar button is hidden, which matches the empty onRightButtonClicked.
            imageButton.setVisibility(View.GONE);
        }
        ListView listView2 = (ListView) view.findViewById(R.id.instabug_lst_chats);
        if (listView2 != null) {
            listView2.setOnItemClickListener(this);
            ArrayList<Chat> arrayList = this.chats;
            Presenter presenter = this.presenter;
            // onAttach runs before the adapter exists. If the presenter calls refreshChats at this
            // point, the adapter field is still unset.
            if (presenter != null) {
                presenter.onAttach();
            }
            ChatsAdapter chatsAdapter = new ChatsAdapter();
            // The adapter starts with whatever list the fragment holds, which is the empty one
            // from onCreate unless setChats has already replaced it.
            chatsAdapter.chats = arrayList;
            this.adapter = chatsAdapter;
            listView2.setAdapter(chatsAdapter);
        }
        ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.instabug_btn_toolbar_left);
        if (imageButton2 != null) {
            // The tag and content description identify the left button as the close control.
            imageButton2.setTag(R.id.TAG_BTN_CLOSE, "instabug_btn_close");
            imageButton2.setContentDescription(getString(R.string.ibg_chats_conversations_close_content_description));
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        OnChatSelectedListener onChatSelectedListener = this.listener;
        if (onChatSelectedListener != null) {
            // The tapped row's item is cast to Chat, and only its id is passed on.
            onChatSelectedListener.onChatSelected(((Chat) adapterView.getItemAtPosition(i)).id);
        }
    }
}
