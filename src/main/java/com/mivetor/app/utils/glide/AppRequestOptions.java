/*
 * Subclasses Glide's RequestOptions so that each overridden option call returns an
 * AppRequestOptions, letting chains keep this type. Each method calls the superclass and casts its
 * result, except lock, which returns this. AppRequestManager uses applyOptions to copy ordinary
 * RequestOptions into an instance of this class before storing them.
 */
package com.mivetor.app.utils.glide;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {

    @Override
    public final AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Merges the given options into these; the cast assumes the superclass returns this object
        // or, when auto-cloning is on, a clone, which keeps the runtime class.
        return (AppRequestOptions) super.apply(options);
    }

    public final AppRequestOptions applyOptions(com.bumptech.glide.request.RequestOptions options) {
        // Same merge as apply, but declared for RequestOptions so AppRequestManager can pass the
        // exact type it receives; the result is whatever the superclass apply returns.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final AppRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public final AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    public final AppRequestOptions transform(Transformation skipMemoryCache) {
        return (AppRequestOptions) super.transform(skipMemoryCache);
    }

    @Override
    public final AppRequestOptions lock() {
        // In Glide, lock makes the options immutable, so a later modifying call throws unless
        // autoClone is enabled; returning this keeps the narrowed type.
        super.lock();
        return this;
    }


    @Override
    public final AppRequestOptions autoClone() {
        // autoClone locks the options but lets later modifying calls work on a fresh copy, leaving
        // this instance unchanged.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final AppRequestOptions signature(Key bitmapTransformation) {
        return (AppRequestOptions) super.signature(bitmapTransformation);
    }

    @Override
    public final AppRequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions error(int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    public final AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public final AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public final AppRequestOptions set(Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }
}
