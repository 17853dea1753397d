package com.mivetor.app.presentation.ellazo.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.config.RealmQueryHelper;
import app.dispatch.AccountService;
import app.login2.ForgotPasswordPresenter;

import com.mivetor.app.models.api.LoginSession;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * One callback object whose {@code kind} picks the body that runs; {@code target} is the object
 * the body works on. The caller's stream operator decides which of the interfaces is used.
 */
public final class SwitchingCallbackAdapter implements Consumer, Function, BiFunction, Function3, Predicate, Action,
        BiConsumer, ObservableOnSubscribe, RealmQueryHelper.QueryFactory, RealmQueryHelper.Transaction,
        PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public SwitchingCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (this.kind) {
            case 16:
                if (this.target instanceof ForgotPasswordPresenter) {
                    ForgotPasswordPresenter presenter = (ForgotPasswordPresenter) this.target;
                    if (presenter.forgotPasswordView != null) {
                        presenter.forgotPasswordView.showError((Throwable) obj);
                    }
                    return;
                }
                throw unknown();
            default:
                throw unknown();
        }
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 1:
                if (this.target instanceof AccountService) {
                    // The session is stored on the background thread before the result reaches the
                    // main thread.
                    LoginSession session = (LoginSession) obj;
                    ((AccountService) this.target).tokenStore.repository.saveSession(session);
                    return session;
                }
                throw unknown();
            default:
                throw unknown();
        }
    }

    @Override
    public final void run() throws Exception {
        switch (this.kind) {
            case 8:
                if (this.target instanceof ForgotPasswordPresenter) {
                    ForgotPasswordPresenter presenter = (ForgotPasswordPresenter) this.target;
                    if (presenter.forgotPasswordView != null) {
                        presenter.forgotPasswordView.showResetSuccess();
                    }
                    return;
                }
                throw unknown();
            default:
                throw unknown();
        }
    }

    @Override
    public final Object apply(Object first, Object second) throws Exception {
        throw unknown();
    }

    @Override
    public final Object apply(Object first, Object second, Object third) throws Exception {
        throw unknown();
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        throw unknown();
    }

    @Override
    public final void accept(Object first, Object second) throws Exception {
        throw unknown();
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        throw unknown();
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        throw unknown();
    }

    @Override
    public final void execute(Realm realm) {
        throw unknown();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        throw unknown();
    }

    private IllegalStateException unknown() {
        return new IllegalStateException("unknown case " + this.kind);
    }
}
