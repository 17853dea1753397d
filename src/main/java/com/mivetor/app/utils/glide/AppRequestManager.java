/*
 * Makes Glide's request manager hand out AppRequestBuilder instances: as builds one directly,
 * asDrawable routes through as, and the load and asBitmap overrides cast what the superclass
 * returns, which in Glide starts from asDrawable or as. setRequestOptions keeps the default
 * options it passes on of type AppRequestOptions.
 */
package com.mivetor.app.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class AppRequestManager extends RequestManager {

    @Override
    public final RequestBuilder asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder(this.glide, this, resourceClass, this.context);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (AppRequestBuilder) super.load(string);
    }

    @Override
    public final void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // Options of another class are copied into a fresh AppRequestOptions via applyOptions, so
        // what this method passes on is always an AppRequestOptions; instances already of that
        // class are passed on without copying.
        if (!(requestOptions instanceof AppRequestOptions)) {
            requestOptions = new AppRequestOptions().applyOptions(requestOptions);
        }
        super.setRequestOptions(requestOptions);
    }

    public AppRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
