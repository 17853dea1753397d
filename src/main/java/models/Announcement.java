package models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.surveys.models.AssessmentModeFragment;
import survey.CacheEntry;
import survey.CacheKeyUrl;
import survey.SurveyLocale;
import survey.SurveyTargeting;

/**
 * An announcement as the server publishes it (type 100 for an app update, 101 for a plain one),
 * with its pages, the user's interaction with it (targeting included), its languages and whether
 * its images are downloaded (assetsStatus 0 not yet, 1 done, 2 failed). Two announcements are
 * the same when their ids are.
 */
public final class Announcement implements Serializable, CacheKeyUrl {
    public long id;
    public String title;
    public int type;
    public boolean paused;
    public boolean withoutImages;
    public int assetsStatus;
    public ArrayList<AnnouncementItem> items = new ArrayList<>();
    public CacheEntry interaction = new CacheEntry(1);
    public SurveyLocale localization = new SurveyLocale();

    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        id = object.getLong("id");
        title = object.optString("title", null);
        type = object.optInt("type", 101);
        paused = object.optBoolean("paused", false);
        withoutImages = object.optBoolean("without_images", false);
        items = AnnouncementItem.fromJsonArray(object.optJSONArray("announcement"));
        JSONObject target = object.optJSONObject("target");
        if (target != null) {
            SurveyTargeting targeting = new SurveyTargeting();
            targeting.fromJson(target.toString());
            interaction.targeting = targeting;
        }
        JSONObject locale = object.optJSONObject("locale");
        if (locale != null) {
            localization.localized = locale.optBoolean("localized", false);
            if (locale.optJSONArray("supported") != null) {
                localization.parseSupportedLocales(locale.getJSONArray("supported"));
            }
            localization.currentLocale = locale.optString("current", null);
        }
    }

    /** Whether an announcement already shown may be shown again, by its frequency. */
    @Override
    public long getId() {
        return id;
    }

    @Override
    public CacheEntry toUserInteraction() {
        return interaction;
    }

    public boolean shouldShowAgain() {
        AssessmentModeFragment frequency = interaction.targeting.frequency;
        if (frequency.type == AssessmentModeFragment.SHOW_UNTIL_ANSWERED) {
            return !interaction.answered;
        }
        if (frequency.type == AssessmentModeFragment.SHOW_PERIODICALLY) {
            long since = System.currentTimeMillis() - Math.max(interaction.shownAt, interaction.dismissedAt);
            return TimeUnit.MILLISECONDS.toDays(since) >= frequency.intervalDays;
        }
        return false;
    }

    /** Not paused, and not shown yet or allowed again. */
    public boolean shouldShow() {
        if (paused) {
            return false;
        }
        return !interaction.alreadyShown || shouldShowAgain();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Announcement && ((Announcement) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }

    @Override
    public String toString() {
        return "Announcement(id: " + id + ", type: " + type + ", title: " + title + ")";
    }
}
