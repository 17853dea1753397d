package com.mivetor.app.presentation.ellazo.actions;

import android.text.Spannable;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.config.RealmQueryHelper;
import app.dispatch.AccountService;
import app.login2.ForgotPasswordPresenter;
import app.menu.CertificateItem;
import app.presenter.action.ActionTitlePresenter;

import com.bumptech.glide.load.data.DataFetcher;

import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.companymembers.CompanyMembersActivity;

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

import okhttp3.ResponseBody;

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
            case 6:
                if (this.target instanceof ActionTitlePresenter) {
                    // The actionModel arrives with its processed title.
                    ActionTitlePresenter presenter = (ActionTitlePresenter) this.target;
                    ((ActionTitlePresenter.InternalView) presenter.actionView).showTitle(((ActionModel) obj).getTitle());
                    return;
                }
                throw unknown();
            case 19:
                if (this.target instanceof DataFetcher.DataCallback) {
                    ((DataFetcher.DataCallback) this.target).onDataReady(((ResponseBody) obj).byteStream());
                    return;
                }
                throw unknown();
            case 20:
                if (this.target instanceof HtmlTextView) {
                    HtmlTextView.applyProcessedText((HtmlTextView) this.target, (Spannable) obj);
                    return;
                }
                throw unknown();
            case 21:
                if (this.target instanceof CompanyMembersActivity) {
                    CompanyMembersActivity.applySearchQuery((CompanyMembersActivity) this.target, (String) obj);
                    return;
                }
                throw unknown();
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
            case 2:
                if (this.target instanceof CertificateItem) {
                    // The certificate's template, rendered, replaces its url.
                    CertificateItem item = (CertificateItem) this.target;
                    item.url = (String) obj;
                    return item;
                }
                throw unknown();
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
