// Stand-in for the bug-reporting SDK's surveys plugin (the SDK is not served by any registry).
// Started with a context, it fetches the surveys for the device's language from the SDK backend
// and keeps them; a fetched survey is shown on request in SurveyActivity. As each screen of the app
// resumes, the project's AnnouncementManager fetches the announcements (at most every 10 s) and
// shows an eligible one.
package com.instabug.survey;

import android.content.Context;
import android.content.Intent;

import com.instabug.survey.ui.SurveyActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import models.Survey;

import survey.SurveysFetcher;

import surveycache.SurveyCache;

public final class SurveyPlugin implements SurveysFetcher.Callback {
    private static final List<Survey> surveys = new ArrayList<>();
    private static final Set<Long> answered = new HashSet<>();

    static Context appContext;

    public Context context;

    /** Starts the plugin: the survey cache is opened and the surveys are fetched. */
    public static void e(SurveyPlugin plugin, Context context) {
        plugin.context = context.getApplicationContext();
        appContext = plugin.context;
        SurveyCache.init(plugin.context);
        SurveysFetcher fetcher = new SurveysFetcher();
        fetcher.callback = plugin;
        fetcher.fetchSurveys(Locale.getDefault().toString());
        final app.announcements.AnnouncementManager announcements = app.announcements.AnnouncementManager.getInstance(plugin.context);
        if (plugin.context instanceof android.app.Application) {
            ((android.app.Application) plugin.context).registerActivityLifecycleCallbacks(new ScreenResumed(announcements));
        }
    }

    /** Fetches (or, within 10 s of the last fetch, shows from the store) the announcements as a screen of the app resumes. */
    private static final class ScreenResumed implements android.app.Application.ActivityLifecycleCallbacks {
        private final app.announcements.AnnouncementManager announcements;

        ScreenResumed(app.announcements.AnnouncementManager announcements) {
            this.announcements = announcements;
        }

        @Override
        public void onActivityResumed(android.app.Activity activity) {
            if (activity instanceof com.instabug.survey.announcements.ui.activity.AnnouncementActivity) {
                return;
            }
            mv.concurrent.BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    announcements.fetchAnnouncements(Locale.getDefault().toString());
                }
            });
        }

        @Override
        public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(android.app.Activity activity) {
        }

        @Override
        public void onActivityPaused(android.app.Activity activity) {
        }

        @Override
        public void onActivityStopped(android.app.Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(android.app.Activity activity) {
        }
    }

    @Override
    public void onSurveysFetched(List<Survey> fetched) {
        synchronized (surveys) {
            surveys.clear();
            surveys.addAll(fetched);
        }
    }

    @Override
    public void onFetchFailed(Throwable error) {
    }

    public static Survey findSurvey(long id) {
        synchronized (surveys) {
            for (Survey survey : surveys) {
                if (survey.id == id) {
                    return survey;
                }
            }
        }
        return null;
    }

    /** The fetched survey with this token that is not paused, or null. */
    public static Survey findByToken(String token) {
        synchronized (surveys) {
            for (Survey survey : surveys) {
                if (!survey.paused && token != null && token.equals(survey.token)) {
                    return survey;
                }
            }
        }
        return null;
    }

    public static void markAnswered(Survey survey) {
        synchronized (surveys) {
            answered.add(survey.id);
        }
    }

    public static boolean isAnswered(Survey survey) {
        synchronized (surveys) {
            return answered.contains(survey.id);
        }
    }

    static boolean show(Context context, Survey survey) {
        Intent intent = new Intent(context, SurveyActivity.class);
        intent.putExtra(SurveyActivity.EXTRA_SURVEY_ID, survey.id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
