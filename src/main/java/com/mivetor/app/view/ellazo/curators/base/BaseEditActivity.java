/*
 * Shared base for curator edit screens that can attach an action image. Tapping the image area
 * with camera permission creates a JPEG file, remembers its URI and hands the file to the
 * subclass; a granted permission result with code 2 resumes the same step. A result with code 111
 * or 113 sends the returned data, or the remembered URI when none came back, to CropActivity under
 * code 116. The cropped image then goes to onImagePicked and is previewed through loadActionImage.
 * Subclasses supply close, which the back key, the close button and showLoading all call.
 */
package com.mivetor.app.view.ellazo.curators.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.RequestBuilder;
import com.mivetor.app.R;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.misc.CropActivity;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import app.util.PermissionManager;
import app.util.FileUtils;
import app.util.StringUtils;

import app.view.dialog.ThemedDialog;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import app.download.CourseCacheStore;

public abstract class BaseEditActivity extends BaseActivity implements View.OnClickListener, BaseEditView
{
    @BindView(R.id.actionImage)
    protected ImageView actionImage;
    @BindView(R.id.close)
    protected ImageView close;
    @BindView(R.id.layoutActionImage)
    protected RelativeLayout layoutActionImage;
    @Inject
    protected PermissionManager permissionManager;
    @BindView(R.id.progressBarForImage)
    protected RelativeLayout progressBar;
    /**
     * Set by prepareImageFile. It is used as the crop source when a result carries no data URI.
     */
    public Uri imageUri;

    /*
    * Handles the navigation back to the home page
    */
    @Override
    public final void navigateHome()
    {
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.setFlags(0x24000000);
        startActivity(intent);
    }

    public final void prepareImageFile()
    {
        // On IOException file stays null and imageUri keeps its earlier value, yet
        // onImageFileCreated is still called, so subclasses can receive null.
        File file = null;
        try
        {
            file = FileUtils.createJpegFile(this);
            imageUri = Uri.fromFile(file);
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        onImageFileCreated(file);
    }

    /*
    * Loads the action image from the locally stored file when present, otherwise from the given address
    */
    public void loadActionImage(String s, String s1, String s2, String s3)
    {
        // s is the image address, s1 and s2 build the authentication key, and s2 and s3 build the
        // cache key. Nothing happens when s is empty or the layout lacks any of the optional image
        // views.
        if (!TextUtils.isEmpty(s) && layoutActionImage != null && progressBar != null && actionImage != null)
        {
            File file = FileUtils.getInternalFile(this, CourseCacheStore.actionKey(s2, s3));
            // From here on s3 holds the chosen source, not a key part: the cached file's path when
            // that file exists and is non-empty, otherwise s.
            s3 = s;
            if (file.exists())
            {
                s3 = s;
                if (file.length() > 0L)
                {
                    s3 = file.getAbsolutePath();
                }
            }
            layoutActionImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Only http or https addresses are wrapped with the authentication key. A local path
            // or a file or content URI string, such as the cropped result, is loaded as is.
            RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(this).load(URLUtil.isNetworkUrl(s3) ? new AuthenticatedGlideUrl(s3, StringUtils.buildKey(s1, s2)) : s3).centerCrop().listener(new RequestListener<Drawable>() {

                // Both callbacks return false, so Glide still updates the target itself after
                // hiding the progress view.
                @Override
                public final boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> imagetarget, boolean first)
                {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onResourceReady(Drawable obj, Object obj1, Target<Drawable> imagetarget, DataSource datasource, boolean first)
                {
                    progressBar.setVisibility(View.GONE);
                    actionImage.requestLayout();
                    return false;
                }
            });
            requestBuilder.into(actionImage);
        }
    }

    public abstract void onActionClicked();

    public abstract void onImageFileCreated(File file);

    public abstract void onImagePicked(Uri uri);

    public void setClickListeners()
    {
        // close is a required binding; the image layout is optional and may be null.
        // R.id.viewAction is handled in onClick but is not registered here.
        close.setOnClickListener(this);
        if (layoutActionImage != null)
        {
            layoutActionImage.setOnClickListener(this);
        }
    }

    public void showLoading()
    {
        // Showing loading closes the screen through the subclass.
        close();
    }

    @Override
    public void showException(Throwable throwable, ThemedDialog.DialogStyle dialogstyle)
    {
        super.showException(throwable, dialogstyle);
        // After the base handling, the message is also shown in an edit-style dialog under the
        // generic error title.
        showDialogWithAction(getString(R.string.error_title_generic), throwable.getMessage(), null, ThemedDialog.DialogStyle.EDIT_DIALOG);
    }

    public abstract void close();

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        // -1 is Activity.RESULT_OK. Any other result returns here, including results for codes the
        // superclass would handle.
        if (j != -1)
        {
            return;
        }
        if (i != 111 && i != 113)
        {
            if (i == 116)
            {
                // The crop result goes to the subclass first, then is previewed from its data
                // string with no key parts.
                onImagePicked(intent.getData());
                loadActionImage(intent.getDataString(), null, null, null);
                return;
            } else
            {
                super.onActivityResult(i, j, intent);
                return;
            }
        } else
        {
            // Codes 111 and 113 lead to cropping, and the crop result comes back under 116, the
            // code handled above.
            Intent cropIntent = new Intent(this, CropActivity.class);
            Uri uri;
            // When the result has no data URI, the file made by prepareImageFile is cropped
            // instead.
            if (intent != null && intent.getData() != null)
            {
                uri = intent.getData();
            } else
            {
                uri = imageUri;
            }
            cropIntent.setData(uri);
            cropIntent.putExtra("scale_image", 1660);
            startActivityForResultWithAnimation(cropIntent, 116);
            return;
        }
    }

    @Override
    public void onBackPressed()
    {
        hideKeyboard2();
        close();
    }

    /*
    * Handles clicks on the close button, the action image and the action view
    */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        default:
            break;

        case R.id.viewAction:
            onActionClicked();
            break;

        case R.id.close:
            close();
            break;

        case R.id.layoutActionImage:
            // Without camera permission the tap does nothing here.
            if (PermissionManager.hasCameraPermissions(this))
            {
                prepareImageFile();
                return;
            }
            break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String as[], int ai[])
    {
        super.onRequestPermissionsResult(i, as, ai);
        // Only request code 2 is handled. A grant resumes image preparation and a denial shows the
        // manager's dialog.
        if (i == 2)
        {
            if (permissionManager.onPermissionsResult(as, ai))
            {
                prepareImageFile();
                return;
            }
            permissionManager.showPermissionsDeniedDialog(this, as, ai);
        }
    }
}
