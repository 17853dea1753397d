/*
 * Helpers for the bug-report flow: applying a report uri, restarting view inspection on the
 * current activity, and building a category tree from remote categories cached in preferences.
 * getRemoteCategories parses the cached JSON, picks the section list that matches the report type,
 * and hands it to createCategories. createCategories then recurses through createCategory over
 * each section's subsections.
 */
package app.bugreport2;

import actions.ReceiverAction;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.content.Section;

import app.core.PreferencesStore;
import app.core.SdkState;
import app.core.Settings;

import app.prefs.PreferencesStorage;

import app.reprosteps.ActivityTracker;

import app.support.InstabugLogger;

import com.instabug.bug.BugPlugin;
import com.instabug.bug.k_2;
import com.instabug.library.core.plugin.e_2;

import mv.concurrent.BackgroundExecutor;

import inspection.ViewInspector;

import java.util.ArrayList;
import java.util.List;

import memory.MemoryUtils;

import org.json.JSONArray;
import org.json.JSONException;

import screenshot.ScreenshotUtils;

public abstract class ReportCategoryHelper {
  /**
   * Passes the plugin's app context to k_2.e().f when both exist. The uri's path is then copied
   * into k_2.e().a.x only when the uri is non-null, the dismissEnabled flag is set and k_2.e().a
   * is non-null; otherwise the path is dropped.
   */
  public static void applyReportUri(Uri uri) {
    com.instabug.library.core.plugin.a_2 plugin = (BugPlugin)e_2.a(BugPlugin.class);
    if (plugin != null && plugin.getAppContext() != null) {
      k_2
        .e()
        .f(plugin.getAppContext());
    }
    if (uri != null) {
      Settings.getInstance();
      if (Settings.getFlags().dismissEnabled && k_2.e().a != null) {
        k_2
          .e()
          .a
          .x = uri.getPath();
      }
    }
  }

  /**
   * Does nothing when there is no current activity, when k_2.e().a is null or its t flag is false,
   * or when the device reports low memory.
   */
  public static void restartViewInspection() {
    Activity activity = ActivityTracker.instance.getCurrentActivity();
    if (activity == null) {
      return;
    }
    if (k_2.e().a != null && k_2.e().a.t && !MemoryUtils.isLowMemory(activity)) {
      // Holding the ScreenshotUtils class lock makes cancelling the old inspector and installing
      // the new one a single step for other code synchronized on that class.
      synchronized (ScreenshotUtils.class) {
        ViewInspector inspector = ScreenshotUtils.viewInspector;
        if (inspector != null) {
          Context applicationContext = activity.getApplicationContext();
          // Only a running inspector is cancelled; a finished one is simply replaced below.
          if (inspector.isRunning) {
            InstabugLogger.log("IBG-BR", "CancelViewInspection called");
            inspector.isCancelled = true;
            BackgroundExecutor.execute(new ReceiverAction(applicationContext, 3));
          }
        }
        ScreenshotUtils.viewInspector = new ViewInspector();
        ScreenshotUtils.viewInspector.start(activity);
      }
    }
  }

  /**
   * Returns an empty list rather than null when no categories are stored, the type is unknown, the
   * matching section list is empty, or the stored JSON fails to parse. type must be non-null once
   * a stored value exists, because its hashCode is taken.
   */
  public final ArrayList getRemoteCategories(String type) {
    List categories;
    Settings.getInstance();
    PreferencesStore store = PreferencesStore.getInstance();
    String val;
    PreferencesStorage preferences;
    if (store != null && (preferences = store.preferences) != null) {
      val = preferences.getString("ib_remote_report_categories", null);
    } else {
      val = null;
    }
    if (val != null) {
      try {
        JSONArray array = new JSONArray(val);
        int typeIndex;
        // Each case constant is matched against hashCode and then confirmed with equals, so a
        // colliding string still maps to -1. For example, "bug" gives 0 and looks up
        // "report-a-problem", while "Bug" falls to -1.
        switch (type.hashCode()) {
          case -191501435:
            typeIndex = type.equals("feedback") ? 1 : -1;
            break;
          case 97908:
            typeIndex = type.equals("bug") ? 0 : -1;
            break;
          case 1621082316:
            typeIndex = type.equals("ask a question") ? 2 : -1;
            break;
          default:
            typeIndex = -1;
        }

        if (typeIndex == 0) {
          categories = Section.findBySlug(array, "report-a-problem");
          // An empty section list is handled the same way as a missing one.
          if (categories == null || categories.
          size() <= 0) {
            categories = null;
          }
        } else if (typeIndex == 1) {
          categories = Section.findBySlug(array, "suggest-an-improvement");
          if (categories == null || categories.
          size() <= 0) {
            categories = null;
          }
        } else if (typeIndex == 2) {
          categories = Section.findBySlug(array, "ask-a-question");
          if (categories == null || categories.
          size() <= 0) {
            categories = null;
          }
        } else {
          categories = null;
        }
      } catch (JSONException ex) {
        InstabugLogger.logErrorWithThrowable("IBG-BR", "error while getRemoteSubReportCategories", ex);
        categories = null;
      }
    } else {
      categories = null;
    }

    if (categories == null) {
      Settings.getInstance();
      SdkState.getInstance();
      categories = null;
    }

    return createCategories(categories, null, type);
  }

  /**
   * index is the section's position among its siblings. Subsections are converted recursively with
   * the new category as their parent, so the nesting depth follows the Section tree.
   */
  public com.instabug.library.core.plugin.b_2 createCategory(Section section, com.instabug.library.core.plugin.b_2 parent, String type, int index) {
    com.instabug.library.core.plugin.b_2 category = new com.instabug.library.core.plugin.b_2();
    category.l = index;
    category.m = section.name;
    category.n = section.description;
    category.t = true;
    category.s = createCategories(section.subs, category, type);
    return category;
  }

  public final ArrayList createCategories(List sections, com.instabug.library.core.plugin.b_2 parent, String type) {
    ArrayList categories = new ArrayList<>();
    // A null sections list yields an empty list instead of throwing.
    for (int i = 0; i < (sections != null ? sections.size() : 0); ++i) {
      categories.add(createCategory((Section)sections.get(i), parent, type, i));
    }
    return categories;
  }
}
