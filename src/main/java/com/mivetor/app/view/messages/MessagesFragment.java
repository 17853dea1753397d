/*
 * Builds each page as a bare RecyclerView made in code, backed by one MessagesAdapter that takes
 * this fragment as its action listener. The tab travels in the arguments as an enum name and is
 * read back in onCreateView, so it survives when the fragment manager recreates the fragment.
 * Conversation taps go through the hosting MessagesActivity, peer taps start SelectPeerActivity,
 * and a refresh only redraws what the adapter already holds.
 */
package com.mivetor.app.view.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of MessagesActivity: the conversations of one tab in a MessagesAdapter. A tap on a
 * conversation opens the private chat, a tap on the empty state picks a peer to write to.
 */
public final class MessagesFragment extends Fragment implements MessageActionListener {

    /**
     * The argument key under which the tab's enum name is stored.
     */
    public static final String ARG_TAB = "tab";

    public final MessagesAdapter adapter = new MessagesAdapter(this);

    /**
     * Used when the arguments hold no tab name.
     */
    public MessagesPagerAdapter.Tab tab = MessagesPagerAdapter.Tab.LEARNER;

    public static MessagesFragment newInstance(MessagesPagerAdapter.Tab tab) {
        MessagesFragment fragment = new MessagesFragment();
        Bundle args = new Bundle();
        // The tab is stored by name, so valueOf in onCreateView turns it back into the same
        // constant. Renaming a Tab constant breaks pages restored with the old name, because
        // valueOf throws IllegalArgumentException for an unknown name.
        args.putString(ARG_TAB, tab.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().getString(ARG_TAB) != null) {
            tab = MessagesPagerAdapter.Tab.valueOf(getArguments().getString(ARG_TAB));
        }
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onLoadMore(String type) {
    }

    @Override
    public void onRefresh() {
        // Redraws the current contents and fetches nothing new.
        adapter.notifyDataSetChanged();
    }

    /**
     * Casts the host, so this only works inside MessagesActivity and throws ClassCastException
     * anywhere else. The id is passed on as the peer's user id with chat type "private"; from and
     * type are not used.
     */
    @Override
    public void onMessageAction(String id, String from, String type) {
        ((MessagesActivity) requireActivity()).openChat(id, "private");
    }

    @Override
    public void onPeerTapped(String type) {
        // The type argument is not used; every peer tap opens the same screen.
        startActivity(new Intent(requireContext(), SelectPeerActivity.class));
    }
}
