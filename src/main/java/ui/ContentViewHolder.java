/*
 * Holds direct references to the views of one inflated layout so callers reach them without
 * lookups; each is set once in the constructor and never reassigned.
 */
package ui;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivetor.app.utils.html.HtmlTextView;

import task.ConfigurableTask;

import widgets.HeaderBinding;

public final class ContentViewHolder {

    public final ImageView banner;

    /**
     * Nested binding for a layout with a progress bar; ConfigurableTask.bind is the shown way to
     * build one from a view.
     */
    public final ConfigurableTask content;

    public final RelativeLayout container;

    public final ImageView closeButton;

    public final HtmlTextView body;

    /**
     * Binding object for the header, kept whole rather than split into separate view fields.
     */
    public final HeaderBinding header;

    public final ImageView icon;

    public final WebView webView;

    public ContentViewHolder(RelativeLayout relativeLayout, HeaderBinding headerBinding, ImageView imageView, RelativeLayout relativeLayout2, ImageView imageView2, ImageView imageView3, HtmlTextView htmlTextView, WebView webView, ConfigurableTask configurableTask) {
        this.header = headerBinding;
        this.banner = imageView;
        this.container = relativeLayout2;
        this.closeButton = imageView2;
        this.icon = imageView3;
        this.body = htmlTextView;
        this.webView = webView;
        this.content = configurableTask;
    }
}
