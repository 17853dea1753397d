package app.service;

import android.content.Context;

import app.config.ContentRepository;

import com.mivetor.app.models.realm.User;

import io.reactivex.Observable;

/** What the analytics tracker reads about the signed-in user: the context, the content store and the user. */
public final class ServiceConfig {

    /** Emits the stored user once per subscription. */
    public final class UserSource {
        public Observable<User> observe() {
            return contentRepository.fetchUser();
        }
    }

    public final Context context;
    public final ContentRepository contentRepository;
    public final UserSource source = new UserSource();

    public ServiceConfig(Context context, ContentRepository contentRepository) {
        this.context = context;
        this.contentRepository = contentRepository;
    }
}
