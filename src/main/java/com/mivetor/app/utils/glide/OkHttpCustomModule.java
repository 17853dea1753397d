/*
 * Configures Glide's network loading: registerComponents builds one OkHttp client, replaces the
 * GlideUrl stream loader with OkHttp's, and prepends a factory for AuthenticatedGlideUrl models.
 * For those models a Retrofit-based loader creates a fetcher that looks up the signature cache
 * under the model's cache key, appends the matching signature's query when the URL lies under its
 * CDN URL, and downloads the file. The fetcher owns its subscriptions and disposes them on cleanup
 * or cancel.
 */
package com.mivetor.app.utils.glide;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.api.FilesApi;
import com.mivetor.app.view.mivetor.Mivetor;

import app.dispatch.CallbackDispatcher;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.signature.SignatureCache;

import com.bumptech.glide.load.Options;

import app.util.RxCallAdapters;

public class OkHttpCustomModule extends AppGlideModule {
    /**
     * Set in registerComponents from the application component's provider; the loader factory
     * reads it once at that point.
     */
    @Inject SignatureCache signatureCache;

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        int initState = Mivetor.initState;
        // The cast requires the application context to be a Mivetor instance; any other
        // application class throws ClassCastException here.
        signatureCache = ((Mivetor) context.getApplicationContext()).component.signatureCacheProvider.get();

        // 10-second connect, read and write timeouts; the same client serves both the OkHttp
        // GlideUrl loader and every Retrofit loader the factory builds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        AuthenticatedLoaderFactory factory = new AuthenticatedLoaderFactory(client, signatureCache);
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        // Prepend the authenticated loader factory and drop the cached loaders.
        // The model loader registry is shared, so the prepend and the cache clear happen together
        // under its lock.
        registry.prepend(AuthenticatedGlideUrl.class, InputStream.class, factory);
    }

    public static final class AuthenticatedLoaderFactory implements ModelLoaderFactory<AuthenticatedGlideUrl, InputStream> {
        public final OkHttpClient client;
        public final SignatureCache signatureCache;

        public AuthenticatedLoaderFactory(OkHttpClient client, SignatureCache signatureCache) {
            this.client = client;
            this.signatureCache = signatureCache;
        }

        @Override
        public final ModelLoader<AuthenticatedGlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build call constructs a new RetrofitLoader, and with it a new Retrofit service
            // over the shared client and signature cache.
            return new RetrofitLoader(client, signatureCache);
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }

    }

    public static final class RetrofitLoader implements ModelLoader<AuthenticatedGlideUrl, InputStream> {
        public final FilesApi filesApi;
        public final SignatureCache signatureCache;

        public RetrofitLoader(OkHttpClient client, SignatureCache signatureCache) {
            // Retrofit consults call adapter factories in the order added, so RxCallAdapters gets
            // the first chance at each return type and RxJava2CallAdapterFactory handles what it
            // declines.
            filesApi = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("https://api.app.example")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxCallAdapters.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(FilesApi.class);
            this.signatureCache = signatureCache;
        }

        @Override
        public final ModelLoader.LoadData<InputStream> buildLoadData(AuthenticatedGlideUrl model, int width, int height, Options options) {
            // The model itself is the load's cache key, so Glide's caching relies on
            // AuthenticatedGlideUrl's equals, hashCode and disk-cache digest.
            return new ModelLoader.LoadData<>(model, new FileDataFetcher(filesApi, signatureCache, model));
        }

        @Override
        public final boolean handles(AuthenticatedGlideUrl model) {
            return URLUtil.isHttpsUrl(model.secureUrl());
        }

    }

    public static final class FileDataFetcher implements DataFetcher<InputStream> {
        public final FilesApi filesApi;
        public final SignatureCache signatureCache;
        public final AuthenticatedGlideUrl glideUrl;
        public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

        public FileDataFetcher(FilesApi filesApi, SignatureCache signatureCache, AuthenticatedGlideUrl glideUrl) {
            this.filesApi = filesApi;
            this.signatureCache = signatureCache;
            this.glideUrl = glideUrl;
        }

        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public final com.bumptech.glide.load.DataSource getDataSource() {
            return com.bumptech.glide.load.DataSource.REMOTE;
        }

        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
            final String cacheKey = glideUrl.cacheKey;
            // Signature lookup, URL building and download run as one chain, with success handed to
            // SwitchingCallbackAdapter and errors to CallbackDispatcher, both holding the Glide
            // callback.
            io.reactivex.disposables.Disposable disposable = signatureCache.getSignature(cacheKey)
                    .map(new FileUrlFunction(this, 0))
                    .flatMap(new FileUrlFunction(this, 1))
                    .subscribe(new SwitchingCallbackAdapter(19, callback),
                            new CallbackDispatcher(this,
                                    21, callback));
            disposables.add(disposable);
        }

        @Override
        public final void cleanup() {
            // clear disposes the tracked subscriptions but leaves the container usable, so
            // loadData may run again on this fetcher afterwards.
            disposables.clear();
        }

        @Override
        public final void cancel() {
            // Cancel does the same clearing as cleanup; a load stopped here delivers nothing
            // further to the callback.
            disposables.clear();
        }

    }
}
