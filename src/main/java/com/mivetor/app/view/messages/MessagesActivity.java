/*
 * Builds the messages screen in onCreate without a framework: it takes the app component from the
 * application object, injects the base dependencies, creates the presenter and finds the views. It
 * then wires the toolbar, the pager with its adapter, the tabs and a page-change listener. After
 * registering itself with the presenter, it pushes every Tab value through the presenter's load
 * action, and that subscription is kept in the presenter's disposables. showMessages rebuilds the
 * adapter's tabs, fragments and custom tab views from a tab list, and onDestroy clears the view
 * reference and the disposables.
 */
package com.mivetor.app.view.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.di.AppModule;
import app.presentation.screens.MessagesPresenter;
import app.sessiondb.DisposablesFactory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Arrays;
import java.util.List;

/**
 * Private messages: one page per MessagesPagerAdapter.Tab (learner and curator conversations),
 * each a MessagesFragment; the presenter hands the tab list to showMessages.
 */
public class MessagesActivity extends BaseActivity implements MessagesPresenter.MessagesView {

    public Toolbar toolbar;

    public ImageView backArrow;

    public TabLayout tabLayout;

    public ViewPager viewPager;

    public MessagesPresenter presenter;

    public MessagesPagerAdapter pagerAdapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_messages;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the application object is a Mivetor; with any other Application class
        // it throws ClassCastException.
        AppComponent appComponent = ((Mivetor) getApplicationContext()).appComponent;
        BaseActivityInjector.injectDependencies(this, appComponent.activityDependencies());
        AppModule appModule = appComponent.appModule;
        Scheduler scheduler = appModule.scheduler();
        // The presenter is constructed here rather than injected, using the repository, the
        // preferences store, a disposables holder and the app module's scheduler.
        presenter = new MessagesPresenter(AppComponent.realmRepository(), appComponent.preferencesStoreProvider.get(), DisposablesFactory.provide(appModule), scheduler);
        toolbar = findViewById(R.id.toolbar);
        backArrow = findViewById(R.id.back_arrow);
        tabLayout = findViewById(R.id.messagesTabs);
        viewPager = findViewById(R.id.messagesPager);
        setSupportActionBar(toolbar);
        backArrow.setOnClickListener(v -> onBackPressed());
        pagerAdapter = new MessagesPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager makes one tab per adapter page and re-reads the adapter on each
        // change, so no tabs appear until showMessages fills the adapter and notifies it.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new MessagesPageChangeListener(this));
        presenter.attachView(this);
        // The tab list below is delivered through observeOn(mainThread), which posts it to a later
        // pass of the main loop, so the load action runs after onCreate has returned, not inside
        // it.
        presenter.messagesView = this;
        // Both conversation lists are offered: the learner's own and the curator's.
        presenter.disposables.add(Observable.just(Arrays.asList(MessagesPagerAdapter.Tab.values()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(presenter.loadMessagesAction, presenter.loadMessagesErrorAction));
    }

    @Override
    public final void showMessages(List<MessagesPagerAdapter.Tab> list) {
        // All three lists are emptied together so that nothing left from an earlier call mixes
        // with the new entries; each call rebuilds the pager from scratch.
        MessagesPagerAdapter adapter = pagerAdapter;
        adapter.tabs.clear();
        adapter.fragments.clear();
        adapter.tabViewHolders.clear();
        for (MessagesPagerAdapter.Tab tab : MessagesPagerAdapter.Tab.values()) {
            // refreshTabs reads holders by tab position, so every tab gets one.
            adapter.tabViewHolders.add(new MessagesPagerAdapter.TabViewHolder(this));
        }
        // Tabs and fragments are appended in list order, so page i shows the fragment for the
        // list's i-th tab.
        for (MessagesPagerAdapter.Tab tab : list) {
            adapter.tabs.add(tab);
            adapter.fragments.add(MessagesFragment.newInstance(tab));
        }
        // The notification has to come before tabLayout is read, because the TabLayout only
        // recreates its tabs when the adapter reports the change.
        adapter.notifyDataSetChanged();
        for (MessagesPagerAdapter.Tab tab : list) {
            // The TabLayout index is the tab's place in adapter.tabs, while the custom view is
            // picked by tab.position. getTabAt returns null for an index with no tab, including
            // the -1 that indexOf gives for a missing tab, and the null check skips that case.
            TabLayout.Tab tabView = tabLayout.getTabAt(adapter.tabs.indexOf(tab));
            if (tabView != null) {
                tabView.setCustomView(adapter.tabViewHolders.get(tab.position).view);
            }
        }
        // Runs last, once every custom view is attached to its tab.
        adapter.refreshTabs();
    }

    /** Opens the private chat with the conversation's peer. */
    public final void openChat(String userId, String type) {
        // Only userId and type carry values; insidePost is false and the company, course, chapter
        // and action ids are sent as empty strings.
        Intent intent = new Intent(this, com.mivetor.app.view.chat.ChatActivity.class);
        intent.putExtra("insidePost", false);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        intent.putExtra("companyId", "");
        intent.putExtra("courseId", "");
        intent.putExtra("chapterId", "");
        intent.putExtra("actionId", "");
        // The chat's result comes back to this activity under request code 456.
        startActivityForResultWithAnimation(intent, 456);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The view reference is dropped first so the presenter no longer points at the destroyed
        // activity. Clearing the disposables then cancels the tab-list delivery if it has not
        // arrived yet.
        presenter.messagesView = null;
        presenter.disposables.clear();
    }
}
