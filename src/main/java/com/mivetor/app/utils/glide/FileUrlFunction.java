package com.mivetor.app.utils.glide;

import com.mivetor.app.models.api.Signature;
import com.mivetor.app.models.api.SignatureResponse;

import app.reactive.ValueHolder;

import io.reactivex.functions.Function;

/**
 * One function type with two steps chosen by kind: 0 finds the signature in a response, any other
 * value downloads the file.
 */
public final class FileUrlFunction implements Function {
    public final int kind;
    public final OkHttpCustomModule.FileDataFetcher fetcher;

    public FileUrlFunction(OkHttpCustomModule.FileDataFetcher fetcher, int kind) {
        this.kind = kind;
        this.fetcher = fetcher;
    }

    // Kind 0 looks up the signature for the URL; otherwise the file is fetched,
    // with the signature's query appended when the URL starts with its CDN URL.
    @Override
    public final Object apply(Object main) {
        switch (kind) {
            case 0:
                SignatureResponse s = (SignatureResponse) main;
                return s.findSignature(this.fetcher.glideUrl.secureUrl());
            default:
                ValueHolder holder = (ValueHolder) main;
                final OkHttpCustomModule.FileDataFetcher fetcher = this.fetcher;
                String url = fetcher.glideUrl.secureUrl();
                // The query string is appended only when a signature was found and the secure URL
                // starts with its CDN URL; otherwise the URL goes out as it is.
                if (holder.value != null && fetcher.glideUrl.secureUrl().startsWith(((Signature) holder.value).getCdnUrl()))
                    url += ((Signature) holder.value).getQueryString();
                // The download subscribes on the scheduler io.reactivex.schedulers.Schedulers.c, not on the caller's thread.
                return fetcher.filesApi.getFile(url).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
    }
}
