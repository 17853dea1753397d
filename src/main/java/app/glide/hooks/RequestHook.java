/*
 * Base hook with an empty prepare callback that receives the context, the Glide instance and the
 * component registry.
 */
package app.glide.hooks;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class RequestHook {

    public void onPrepare(Context ctx, Glide manager, Registry options) { }

}
