/*
 * Mutable holder for one screenshot's capture data, with public fields read and written directly;
 * parent and children can link states into a tree.
 */
package screenshot;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ScreenshotState {
    public Rect bounds;
    public Rect cropRect;
    public Bitmap bitmap;
    public String screenName;
    public Uri uri;
    public boolean isCapturing = false;
    public View view;
    public boolean isSecure = false;
    public JSONObject metadata;
    public String filePath;
    public int depth = 1;
    public String activityName;
    public JSONObject extras = null;
    /**
     * A raw, untyped list created once and never replaced; depth starts at 1 and parent at null.
     */
    public final ArrayList children = new ArrayList();
    public ScreenshotState parent = null;
}
