package com.mivetor.app.view.actions;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.view.base.BaseActivity;

public abstract class BaseActionActivity<V extends BaseView> extends BaseActivity {
    public ImageView close;
    public ImageView editAction;
    public ImageView checkBackground;
    public ImageView circleBackgroundTransparent;
    public ImageView arrowIcon;
    public LinearLayout checkMark;
    public ImageView actionBack;
    public ImageView actionImage;
    public RelativeLayout layoutActionImage;
    public RelativeLayout progressBar;
    public RelativeLayout zoomIndicator;
    public RelativeLayout shareImageInactive;
    public RelativeLayout shareImageActive;
    public TextView shareText;
    public LinearLayout remindMeImage;
    public TextView remindMeTitle;
    public TextView remindMeText;
    public LinearLayout remindMeParent;
    public RelativeLayout screenshot;
    public ImageView moreIcon;
    public LinearLayout feedbackLayout;
    public ImageView studyLockedIcon;
    public HtmlTextView description;
}
