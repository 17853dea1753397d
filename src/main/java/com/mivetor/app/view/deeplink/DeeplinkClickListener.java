/*
 * One click listener serves three controls of the join-program screen, chosen by the action code
 * given at construction. Action 0 copies the curator photo into the zoom view and animates into
 * it. Action 1 and any other value read the DeeplinkData stored under the "deeplink" extra, start
 * the login or registration screen as a fresh task with the original link URL as intent data, and
 * then close the join screen with a slide-out.
 */
package com.mivetor.app.view.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.initial.LoginActivity;
import com.mivetor.app.view.initial.RegisterActivity;

import org.parceler.Parcels;

import app.util.ViewAnimations;

public final class DeeplinkClickListener implements View.OnClickListener {

    // region Constructors

    public final int action;
    public final DeeplinkJoinProgramActivity activity;

    public DeeplinkClickListener(
            final DeeplinkJoinProgramActivity activity, final int action) {
        this.action = action;
        this.activity = activity;

    }

    // endregion

    // region Methods

    @Override public final void onClick(final View view) {
        switch (this.action) {

            case 0: {
                DeeplinkJoinProgramActivity joinActivity = this.activity;
                // The drawable is set before the zoom animation starts, so the enlarged view
                // already shows the current photo.
                joinActivity.imageViewZoomedImage.setImageDrawable(joinActivity.curatorPhoto.getDrawable());
                ViewAnimations.zoomToImage(joinActivity.curatorPhoto, joinActivity.layoutZoomedImage, joinActivity);
                break;
            }

            case 1: {
                DeeplinkJoinProgramActivity joinActivity = this.activity;
                // This branch depends on the launching intent carrying wrapped DeeplinkData under
                // "deeplink", which DeeplinkJoinGroupActivity puts there before starting this
                // screen.
                DeeplinkData deeplinkData = (DeeplinkData) Parcels.unwrap(
                        joinActivity.getIntent().getParcelableExtra("deeplink"));

                Intent loginIntent = new Intent(joinActivity, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, so the login
                // screen becomes the only activity in its task.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The original link URL travels on as the intent's data.
                loginIntent.setData(Uri.parse(deeplinkData.getDeeplinkUrl()));

                joinActivity.startActivity(loginIntent);
                joinActivity.finishWithSlideOut();
                break;
            }

            // Every action other than 0 and 1 opens registration, with the same task flags and the
            // same link data as the login branch.
            default: {
                DeeplinkJoinProgramActivity joinActivity = this.activity;
                DeeplinkData deeplinkData = (DeeplinkData) Parcels.unwrap(
                        joinActivity.getIntent().getParcelableExtra("deeplink"));

                Intent registerIntent = new Intent(joinActivity, RegisterActivity.class);
                registerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                registerIntent.setData(Uri.parse(deeplinkData.getDeeplinkUrl()));

                joinActivity.startActivity(registerIntent);
                joinActivity.finishWithSlideOut();
                break;
            }
        }
    }

    // endregion
}
