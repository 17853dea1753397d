package com.mivetor.app.utils.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import d4.j_2;

import t3.i_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Request builder that keeps chained calls typed as AppRequestBuilder by casting each result of
 * the parent.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions a(com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (AppRequestBuilder) super.I_2(requestOptions);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions e_5() {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions C(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder) F(downsampleStrategy, true);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions B() {
        return (AppRequestBuilder) super.B();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions j(j_2 skipMemoryCache) {
        return (AppRequestBuilder) super.j(skipMemoryCache);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions w() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions z(i_2 option, Object value) {
        return (AppRequestBuilder) super.z(option, value);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions d() {
        return (AppRequestBuilder) super.d();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions h() {
        return (AppRequestBuilder) super.h();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions A(com.bumptech.glide.load.Key bitmapTransformation) {
        return (AppRequestBuilder) super.A(bitmapTransformation);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions u(int width, int height) {
        return (AppRequestBuilder) super.u(width, height);
    }

    /**
     * Integer.MIN_VALUE for both sides asks for the original image size, not a target size.
     */
    @Override
    public final com.bumptech.glide.request.BaseRequestOptions t() {
        return (AppRequestBuilder) super.u(-2147483648, -2147483648);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions g(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions k(int resourceId) {
        return (AppRequestBuilder) super.k(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions v(int resourceId) {
        return (AppRequestBuilder) super.v(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions f(Class cls) {
        return (AppRequestBuilder) super.f(cls);
    }

    @Override
    public final RequestBuilder J_2() {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions G() {
        return (AppRequestBuilder) super.G();
    }

    @Override
    public final RequestBuilder M(com.bumptech.glide.request.RequestListener requestListener) {
        return (AppRequestBuilder) super.M(requestListener);
    }

    /**
     * The model setters store the model and mark it as set without the parent's extra handling,
     * then return this builder.
     */
    @Override
    public final RequestBuilder P(Object obj) {
        Q = obj;
        S = true;
        return this;
    }

    @Override
    public final RequestBuilder Q(String str) {
        Q = str;
        S = true;
        return this;
    }

    @Override
    public final RequestBuilder N(Uri uri) {
        Q = uri;
        S = true;
        return this;
    }

    /**
     * Returns this builder, not the parent's result, so the chain keeps this type.
     */
    @Override
    public final RequestBuilder H(com.bumptech.glide.request.RequestListener requestListener) {
        super.H(requestListener);
        return this;
    }

    @Override
    public final RequestBuilder I_2(com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (AppRequestBuilder) super.I_2(requestOptions);
    }

    @Override
    public final RequestBuilder O(Integer num) {
        return (AppRequestBuilder) super.O(num);
    }
}
