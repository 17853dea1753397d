/*
 * Consumer that signs an action's media links. Given a SignatureResponse, it appends the matching
 * signature's query string to the content URI and, if present, to the thumbnail URI, then sends
 * both with the caption to the presenter's signature view.
 */
package app.presenter.action;

import android.net.Uri;

import com.mivetor.app.models.api.Signature;
import com.mivetor.app.models.api.SignatureResponse;

import io.reactivex.functions.Consumer;

public final class SignatureHandler implements Consumer {
    public final String caption;
    public final Uri contentUri;
    public final SignaturePresenter presenter;
    public final Uri thumbnailUri;

    public SignatureHandler(SignaturePresenter signaturePresenter, Uri uri, Uri uri2, String str) {
        this.presenter = signaturePresenter;
        this.contentUri = uri;
        this.thumbnailUri = uri2;
        this.caption = str;
    }

    @Override
    public final void accept(Object value) {
        SignatureResponse signatureResponse = (SignatureResponse) value;
        SignaturePresenter signaturePresenter = this.presenter;
        // The match is looked up by the content URI's full string; when none is found, both URIs
        // pass through unchanged. The query string is appended as it is, with no separator added.
        Signature signature = (Signature) signatureResponse.findSignature(this.contentUri.toString()).value;
        Uri parse = signature != null ? Uri.parse(this.contentUri + signature.getQueryString()) : this.contentUri;
        Uri parse2 = (signature == null || this.thumbnailUri == null) ? this.thumbnailUri : Uri.parse(this.thumbnailUri + signature.getQueryString());
        signaturePresenter.signatureView.showSignatures(parse, parse2, this.caption);
    }
}
