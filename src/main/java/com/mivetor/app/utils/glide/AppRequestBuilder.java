/*
 * Narrows Glide's fluent request builder so that the option, load, clone and listener calls it
 * overrides hand back an AppRequestBuilder at run time, while the declared return types stay
 * Glide's base types. Every method delegates to the superclass and only casts or replaces the
 * returned reference; no option is applied or stored here. AppRequestManager creates these
 * builders from its as method, so requests started through that manager pass through this class.
 */
package com.mivetor.app.utils.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * TranscodeType fixes the resource class the builder produces; it is passed straight to the
 * superclass constructor and is not used elsewhere here.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        // The cast relies on the superclass returning this builder or a copy of it; the same holds
        // for each casting method below, and a superclass result of another class would throw
        // ClassCastException here.
        return (AppRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions dontTransform() {
        return (AppRequestBuilder) super.dontTransform();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions transform(Transformation skipMemoryCache) {
        return (AppRequestBuilder) super.transform(skipMemoryCache);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions set(Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions disallowHardwareConfig() {
        return (AppRequestBuilder) super.disallowHardwareConfig();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions signature(com.bumptech.glide.load.Key bitmapTransformation) {
        return (AppRequestBuilder) super.signature(bitmapTransformation);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    public final com.bumptech.glide.request.BaseRequestOptions overrideOriginalSize() {
        // -2147483648 is Integer.MIN_VALUE, the value of Glide's Target.SIZE_ORIGINAL, passed for
        // both width and height so the decode keeps the source's own dimensions.
        return (AppRequestBuilder) super.override(-2147483648, -2147483648);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions optionalCircleCrop() {
        return (AppRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions error(int resourceId) {
        return (AppRequestBuilder) super.error(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions placeholder(int resourceId) {
        return (AppRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions decode(Class cls) {
        return (AppRequestBuilder) super.decode(cls);
    }

    @Override
    public final RequestBuilder clone() {
        // Glide's clone copies the builder, including its options and model, and the copy keeps
        // the runtime class, so the cast to AppRequestBuilder holds.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final com.bumptech.glide.request.BaseRequestOptions dontAnimate() {
        return (AppRequestBuilder) super.dontAnimate();
    }

    @Override
    public final RequestBuilder listener(com.bumptech.glide.request.RequestListener requestListener) {
        // In Glide, listener replaces any listeners already set, while addListener below appends;
        // keep the two distinct when chaining.
        return (AppRequestBuilder) super.listener(requestListener);
    }

    @Override
    public final RequestBuilder load(Object obj) {
        // The superclass result is not returned; the chain continues on this same instance, and
        // the String and Uri load overloads and addListener below follow the same pattern.
        super.load(obj);
        return this;
    }

    @Override
    public final RequestBuilder load(String str) {
        super.load(str);
        return this;
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        super.load(uri);
        return this;
    }

    @Override
    public final RequestBuilder addListener(com.bumptech.glide.request.RequestListener requestListener) {
        super.addListener(requestListener);
        return this;
    }

    @Override
    public final RequestBuilder apply(com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (AppRequestBuilder) super.apply(requestOptions);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        // This overload returns the cast superclass result instead of this; Glide's Integer
        // overload ends by applying options derived from the resource, and that call's builder is
        // what comes back.
        return (AppRequestBuilder) super.load(num);
    }
}
