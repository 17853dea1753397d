/*
 * Holds the injected signature cache, account switcher and disposable set for a screen that shows
 * signed media. Its view contract has one callback, which SignatureHandler calls with the signed
 * content URI, the thumbnail URI (null when none was given) and the caption.
 */
package app.presenter.action;

import android.net.Uri;

import app.forms.AccountSwitcher;
import app.signature.SignatureCache;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class SignaturePresenter extends BasePresenter<SignaturePresenter.SignatureView> {
    public final SignatureCache fileSignaturesInteractor;
    public final AccountSwitcher realmRepository;
    public SignatureView signatureView;

    @Inject
    public SignaturePresenter(SignatureCache signatureCache, AccountSwitcher realmRepository2, CompositeDisposable compositeDisposable) {
        this.fileSignaturesInteractor = signatureCache;
        this.realmRepository = realmRepository2;
        this.disposables = compositeDisposable;
    }

    public interface SignatureView extends BaseView {
        void showSignatures(Uri uri, Uri uri2, String str);
    }
}
