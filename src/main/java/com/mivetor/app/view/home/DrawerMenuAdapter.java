/*
 * Recycler adapter for the home drawer menu, showing a list of HomeMenuItem entries. Each view
 * holder is inflated from home_item_viewholder and given an ActionDispatcher tied to this adapter.
 * The static handleDrawerItem maps a tapped item to an action: opening the profile, messages,
 * settings, archive or help screen, opening the feature updates page, refreshing workspaces, or
 * starting logout. It casts the listener to DrawerActivity, so the listener must be one.
 */
package com.mivetor.app.view.home;

import android.view.LayoutInflater;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.help.HelpCenterActivity;
import com.mivetor.app.view.main.ArchiveActivity;
import com.mivetor.app.view.messages.MessagesActivity;
import com.mivetor.app.view.profile.ProfileActivity;
import com.mivetor.app.view.profile.settings.SettingsActivity;

import io.reactivex.disposables.CompositeDisposable;

import x7.HomeMenuItem;

import app.util.IntentUtils;

import app.home.MainConsumer;
import app.home.MainPresenter;

import io.reactivex.Observable;

import tasks.DeferredOnSubscribe;


import java.util.ArrayList;

/**
 * Home drawer
 */
public final class DrawerMenuAdapter extends RecyclerView.Adapter {

    public final DrawerItemCallback listener;
    /**
     * Starts empty; getItemCount and onBindViewHolder read it directly, so the adapter must be
     * notified after the list changes.
     */
    public final ArrayList<HomeMenuItem> items = new ArrayList<>();

    public DrawerMenuAdapter(DrawerItemCallback listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_viewholder, parent, false);
        return new DrawerViewHolder(view, new ActionDispatcher(20, this));
    }

    public static void handleDrawerItem(DrawerMenuAdapter adapter, int position) {
        // The switch uses the item's enum ordinal, so reordering the HomeMenuItem constants
        // changes which action each item runs. Ordinals above 7 do nothing.
        int ordinal = adapter.items.get(position).ordinal();
        DrawerItemCallback dispatcher = adapter.listener;
        switch (ordinal) {
            case 0: {
                DrawerActivity activity = (DrawerActivity) dispatcher;
                activity.mainPresenter.trackEvent("Button My Profile Clicked");
                activity.startActivityWithAnimation(new Intent(activity, ProfileActivity.class));
                break;
            }
            case 1: {
                DrawerActivity activity = (DrawerActivity) dispatcher;
                MainPresenter presenter = activity.mainPresenter;
                // The value read from the presenter's searchSubject is saved as lastSeenFeature
                // before the page opens. FEATURE_UPDATE's show flag is then cleared, and because
                // the flag lives on the enum constant, the change holds everywhere that constant
                // is used.
                String feature = presenter.searchSubject.getValue();
                presenter.preferences.preferences.edit().putString("lastSeenFeature", feature).apply();
                activity.navigationAdapter.getClass();
                HomeMenuItem.FEATURE_UPDATE.show = false;
                IntentUtils.startIntentSafely(activity,
                        new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.app-maker.example/feature-updates?utm_source=exampleapp&utm_medium=android&utm_campaign=feature-updates")));
                break;
            }
            case 2: {
                DrawerActivity activity = (DrawerActivity) dispatcher;
                activity.drawerLayout.closeDrawers();
                activity.mainPresenter.trackEventOnScreen("Button Interactive Guide Clicked",
                        HomePagerAdapter.HomeTab.values()[activity.viewPager.getCurrentItem()].label);
                activity.mainPresenter.refreshWorkspaces(true);
                break;
            }
            case 3: {
                DrawerActivity activity = (DrawerActivity) dispatcher;
                activity.mainPresenter.trackEvent("Button Messages Clicked");
                activity.startActivityWithAnimation(new Intent(activity, MessagesActivity.class));
                break;
            }
            case 4: {
                DrawerActivity activity = (DrawerActivity) dispatcher;
                activity.mainPresenter.trackEvent("Button Settings Clicked");
                activity.startActivityWithAnimation(new Intent(activity, SettingsActivity.class));
                break;
            }
            case 5: {
                DrawerActivity activity = (DrawerActivity) dispatcher;
                activity.mainPresenter.trackEvent("Button Archived Programs Clicked");
                activity.startActivityWithAnimation(new Intent(activity, ArchiveActivity.class));
                break;
            }
            case 6: {
                DrawerActivity activity = (DrawerActivity) dispatcher;
                activity.mainPresenter.trackEvent("Button Help Center Clicked");
                activity.startActivityWithAnimation(new Intent(activity, HelpCenterActivity.class));
                break;
            }
            case 7: {
                DrawerActivity activity = (DrawerActivity) dispatcher;
                activity.mainPresenter.trackEvent("Button Log Out Clicked");
                MainPresenter presenter = activity.mainPresenter;
                CompositeDisposable disposables = presenter.disposables;
                presenter.sessionService.getClass();
                // Logout runs as a deferred Observable, with MainConsumer codes 16 and 17
                // receiving success and error. The subscription is kept in the presenter's
                // disposables.
                disposables.add(Observable.create(new DeferredOnSubscribe(4)).subscribe(new MainConsumer(presenter, 16), new MainConsumer(presenter, 17)));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets each item's show flag to the given value, except SIGN_OUT, which always stays shown,
     * then redraws the whole list. With false, only sign out keeps its flag. The flags live on the
     * shared enum constants, so the change is not limited to this adapter.
     */
    public final void setAllSelected(boolean selected) {
        for (final HomeMenuItem item : items) {
            item.show = selected || item == HomeMenuItem.SIGN_OUT;
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DrawerViewHolder) holder).bind(items.get(position));
    }
}
