/*
 * Thin forwards to framework calls for media descriptions, StaticLayout builders, layer drawables,
 * a themeless color lookup, search dispatch and a runtime permission check. StaticLayout
 * configuration starts with obtainStaticLayoutBuilder, and the returned builder is then passed to
 * the setters, each of which changes that one builder and returns nothing.
 */
package app.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.SearchEvent;
import android.view.Window;

import com.mivetor.app.R;

public final class TextCompat {

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, int width, TextPaint paint, int bufWidth) {
        // The width argument becomes the end offset of a text range that starts at 0, and bufWidth
        // becomes the layout width, so width 5 lays out only the first five characters.
        return StaticLayout.Builder.obtain(text, 0, width, paint, bufWidth);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyFreq) {
        builder.setHyphenationFrequency(hyFreq);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float add, float mult) {
        builder.setLineSpacing(add, mult);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean pad) {
        builder.setIncludePad(pad);
    }

    public static int getExoEditModeBackground(Resources res) {
        // Passing a null theme resolves the color without any theme attributes.
        return res.getColor(R.color.exo_edit_mode_background_color, null);
    }

    public static void dispatchSearchRequested(Window.Callback callback, SearchEvent event) {
        callback.onSearchRequested(event);
    }

    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        // Index 1 addresses the second layer, so both layer methods need a drawable that has at
        // least two layers.
        drawable.setLayerSize(1, width, height);
    }

    public static void setLayerGravityCenter(LayerDrawable drawable) {
        drawable.setLayerGravity(1, 17);
    }

    public static int checkAccessMediaLocation(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }
}
