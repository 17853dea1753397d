package chat.ui;

import app.cache.Cache;
import app.cache.CacheManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import model.Chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The chats list: the chats kept in the chats' disk cache are handed to the view when it is
 * attached, and again on every tick while the screen is in the foreground and the list shown.
 */
public final class ChatsPresenter implements ChatPresenter {
    public final WeakReference<ChatsView> viewRef;
    public Disposable ticks;

    public ChatsPresenter(ChatsView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void onAttach() {
        ChatsView view = viewRef.get();
        if (view != null) {
            view.setChats(loadChats());
        }
    }

    @Override
    public void start() {
        pause();
        ticks = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TickSubscriber(this));
    }

    @Override
    public void pause() {
        if (ticks != null) {
            ticks.dispose();
            ticks = null;
        }
    }

    public void refresh() {
        ChatsView view = viewRef.get();
        if (view != null && view.isChatsVisible()) {
            view.setChats(loadChats());
            view.refreshChats();
        }
    }

    private static ArrayList<Chat> loadChats() {
        Cache cache = CacheManager.getInstance().getCache("chats_disk_cache");
        return cache == null ? new ArrayList<Chat>() : new ArrayList<Chat>(cache.getValues());
    }
}
