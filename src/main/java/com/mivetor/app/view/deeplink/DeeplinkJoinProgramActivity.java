package com.mivetor.app.view.deeplink;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import app.deeplink.JoinProgramPresenter;
import app.util.ViewAnimations;

import org.parceler.Parcels;

/**
 * A program link opened while logged out: shows the program's curator photo, title and description
 * as they arrive, and offers to log in or sign up; either way the link is carried on so the program
 * opens afterwards. Tapping the photo zooms it.
 */
public class DeeplinkJoinProgramActivity extends BaseActivity implements JoinProgramPresenter.LaunchView {
    public JoinProgramPresenter presenter;
    public ImageView curatorPhoto;
    public TextView programTitle;
    public TextView programDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ((Mivetor) getApplicationContext()).component;
        presenter = new JoinProgramPresenter(component.courseRepository(), component.appModule.provideCompositeDisposable(),
                component.appModule.provideScheduler());
        presenter.bindView(this);
        curatorPhoto = findViewById(R.id.curatorPhoto);
        programTitle = findViewById(R.id.programTitle);
        programDescription = findViewById(R.id.programDescription);
        curatorPhoto.setOnClickListener(new DeeplinkClickListener(this, 0));
        findViewById(R.id.loginButton).setOnClickListener(new DeeplinkClickListener(this, 1));
        findViewById(R.id.registerButton).setOnClickListener(new DeeplinkClickListener(this, 2));
        // The link DeeplinkJoinGroupActivity hands on names the program and its group's access code.
        DeeplinkData deeplinkData = Parcels.unwrap(getIntent().getParcelableExtra("deeplink"));
        presenter.loadProgram(deeplinkData.getCourseId(), deeplinkData.getAccessCode());
    }

    @Override
    public void onDestroy() {
        presenter.disposables.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_deeplink_join_program;
    }

    @Override
    public void showLoading3() {
        showProgressDialog();
    }

    @Override
    public void hideLoading3() {
        dismissProgressDialog();
    }

    @Override
    public void showLaunch(JoinProgramPresenter.LaunchParams launchParams) {
        programTitle.setText(launchParams.title);
        programDescription.setText(launchParams.description);
        Glide.with(this).load(launchParams.thumbnail).into(curatorPhoto);
    }

    // The merged click listener zooms the photo under this name.
    public static void showZoomedImage(DeeplinkJoinProgramActivity activity, JoinProgramPresenter.LaunchParams launchParams) {
        activity.imageViewZoomedImage.setImageDrawable(activity.curatorPhoto.getDrawable());
        ViewAnimations.zoomToImage(activity.curatorPhoto, activity.layoutZoomedImage, activity);
    }
}
