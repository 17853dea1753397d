/*
 * Sends analytics events through the Segment library. trackEvent, trackEventWithIds and
 * trackWithProperties each build a Properties object and end in track. track waits for one value
 * from the injected config source on the io scheduler, then hands that value, the event name and
 * the properties to a dispatcher. trackPushEvent skips that path and calls Segment directly,
 * adding a platform tag, the push id and a stored IP value to the event context. Each track
 * subscription goes into the injected CompositeDisposable, so its owner controls how long pending
 * sends live.
 */
package com.mivetor.app.repository.app;

import android.content.Context;
import android.text.TextUtils;

import app.tasks2.ChatUiConsumer;

import com.segment.analytics.Properties;
import com.segment.analytics.Options;

import app.service.ServiceConfig;

import app.adapters.SuccessConsumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.changes.ActionHandler;

import java.util.stream.Stream;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;


import io.reactivex.Single;
import io.reactivex.Scheduler;

import app.dispatch.LambdaDispatcher;

import io.reactivex.schedulers.Schedulers;

@Singleton
public final class AnalyticsTracker {

    public final Context context;
    /**
     * Every subscription made by track is added here, so clearing or disposing it cancels sends
     * still waiting on the config source.
     */
    public final CompositeDisposable disposables;
    public final PreferencesStore preferences;
    public final ServiceConfig userSource;

    @Inject public AnalyticsTracker(Context context,
            PreferencesStore preferences, ServiceConfig userSource,
            CompositeDisposable disposables) {
        this.context = context;
        this.preferences = preferences;
        this.userSource = userSource;
        this.disposables = disposables;
    }

    public final void track(final String eventName, final Properties props) {
        // singleOrError reduces the observed stream to one value. An empty stream, or one with
        // more than one item, goes to the error consumer and nothing is sent.
        Single single = userSource.source.observe().map(
                new ActionHandler(18, userSource)).singleOrError();
        Scheduler scheduler = Schedulers.io();
        if (scheduler != null) {
            Single zVar = single.subscribeOn(scheduler);
            Disposable d = zVar.subscribe(
                    new LambdaDispatcher(7, this, props, eventName),
                    new SuccessConsumer(28));
            disposables.add(d);
            return;
        }
        throw new NullPointerException("scheduler is null");
    }

    public final void trackEvent(String eventName, String groupId, String programId,
            String chapterId) {
        trackEventWithIds(eventName, groupId, programId, chapterId, null, null);
    }

    public final void trackEventWithIds(String eventName, String groupId, String programId,
            String chapterId, String actionId, String socialNetwork) {
        // Only non-empty ids become properties, and TextUtils.isEmpty treats null and "" alike.
        // For example, trackEvent("Open", "g1", null, "") yields only groupId=g1.
        Properties props = new Properties();
        if (!TextUtils.isEmpty(groupId)) {
            props.put("groupId", groupId);
        }

        if (!TextUtils.isEmpty(programId)) {
            props.put("programId", programId);
        }

        if (!TextUtils.isEmpty(chapterId)) {
            props.put("chapterId", chapterId);
        }

        if (!TextUtils.isEmpty(actionId)) {
            props.put("actionId", actionId);
        }

        if (!TextUtils.isEmpty(socialNetwork)) {
            props.put("socialNetwork", socialNetwork);
        }

        track(eventName, props);
    }

    public final void trackWithProperties(String eventName, final Map<String, Object> map) {
        final Properties props = new Properties();
        // Each entry is handed to a consumer bound to props. A null map throws
        // NullPointerException here, before anything is tracked.
        Stream stream = map.entrySet().stream();
        stream.forEach(new ChatUiConsumer(6, props));
        track(eventName, props);
    }

    public final void trackPushEvent(String event, String pushId) {
        // With no push id, no event is sent at all.
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        Properties props = new Properties();
        // Formats to "mivetor-android 1222".
        props.put("platform",
                String.format("mivetor-android %s", 1222));
        props.put("pushId", pushId);
        Options options = new Options();
        // The context ip comes from the stored "ipMasked" preference, with a fixed default when it
        // was never saved.
        String ipAddressMasked =
                preferences.preferences.getString("ipMasked", "0.0.0.0");
        options.putContext("ip", ipAddressMasked);
        // This goes straight through the Segment singleton, so unlike track it does not wait on
        // the config source and is not added to disposables.
        com.segment.analytics.Analytics analytics = com.segment.analytics.Analytics.with(context);
        analytics.track(event, props, options);
    }
}
