/*
 * Action whose type selects one user-data step, with data holding a uuid string or, for the
 * default case, a UserAttribute. Type 0 resets session info and rewrites the user's record with
 * third field 0; 1 clears the logged-out flag and stores the md5 uuid; 2 logs the user out, stores
 * data as the uuid, clears identity and updates its session count; 3 migrates anonymous attributes
 * to the uuid; 4 adds stored sessions to the user's count; any other type upserts one attribute.
 * Preference writes use apply, so they persist asynchronously, while database steps run on the
 * calling thread.
 */
package tasks;

import android.content.SharedPreferences;
import android.database.Cursor;

import attributes.AttributesCache;
import attributes.AttributesDbHelper;

import app.course.ContentUtils;

import app.database.DatabaseManager;
import database.DatabaseSession;

import diagnostics.SdkEvents;

import app.di3.ServiceLocator;

import model.UserAttribute;
import user.AppendToList;


import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;

import survey.db.SurveyDbUtils;
import userdb.UserSessionUpdater;

import userinfo.SessionInfo;
import userinfo.UserAttributeManager;

import util.StringUtils;

import validation.AttributeValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UserAttributeAction implements Action2 {
  public final Object data;
  public final int type;

  /**
   * The expected class of data depends on type: a String for 0 through 4, a UserAttribute
   * otherwise.
   */
  public UserAttributeAction(int type, Object obj) {
    this.type = type;
    this.data = obj;
  }

  // Moves the stored anonymous attributes over to the given user uuid.
  private void saveUserAttributes() {
    List arrayList;
    UserAttributeManager userAttributeManager = UserAttributeManager.getInstance();
    String str = (String) this.data;
    userAttributeManager.getClass();
    // Reads every row flagged is_anonymous = 1 and rebuilds each as an anonymous UserAttribute
    // with its stored uuid and type.
    DatabaseSession c = DatabaseManager.getInstance().openDatabase();
    String[] strArr = {"1"};
    String str2 = "is_anonymous=? ";
    Cursor cursor = c.query("user_attributes_table", null, str2, strArr, null);
    if (cursor != null) {
      String value = "value";
      int columnIndex2 = cursor.getColumnIndex(value);
      String[] arr = new String[]{"key"};
      int columnIndex = cursor.getColumnIndex(arr[0]);
      String[] arr2 = new String[]{"uuid"};
      int columnIndex3 = cursor.getColumnIndex(arr2[0]);
      String[] arr3 = new String[]{"type"};
      int columnIndex4 = cursor.getColumnIndex(arr3[0]);
      try {
        ArrayList arrayList2 = new ArrayList();
        arrayList = arrayList2;
        if (cursor.moveToFirst()) {
          do {
            String str5 = cursor.getString(columnIndex2);
            String str6 = cursor.getString(columnIndex);
            String str7 = cursor.getString(columnIndex3);
            int type = cursor.getInt(columnIndex4);
            // Rows of type 1 are kept without validation; other rows must pass AttributeValidator,
            // so invalid anonymous rows are skipped rather than migrated.
            if (type == 1 || AttributeValidator.isValid(str6, str5)) {
              UserAttribute.Builder builder = new UserAttribute.Builder(str6, str5);
              builder.uuid = str7;
              builder.anonymous = true;
              builder.type = type;
              arrayList2.add(builder.build());
            }
          } while (cursor.moveToNext());
        }
      } catch (Exception e) {
        String message = e.getMessage();
        SdkEvents.logError("an exception has occurred while retrieving user attributes: " + message, "IBG-Core", e);
        // A failure partway through discards rows already collected, so a partial read migrates
        // nothing.
        arrayList = Collections.emptyList();
      } finally {
        // Closing in finally releases the cursor and the session on both the success and the
        // failure path.
        cursor.close();
        c.close();
      }
    } else {
      arrayList = Collections.emptyList();
      // A null cursor still leaves the opened session to close.
      c.close();
    }
    if (!arrayList.isEmpty()) {
      // Anonymous values are put into the cached attributes last, so they win on a shared key.
      // Example: cache {plan: free} with anonymous {plan: pro, lang: en} gives {plan: pro, lang:
      // en}.
      HashMap c2 = AttributesCache.getAll();
      Iterator iterator = arrayList.iterator();
      while (true) {
        boolean hasNext = iterator.hasNext();
        if (hasNext) {
          UserAttribute attribute = (UserAttribute) iterator.next();
          String str8 = attribute.key;
          String str9 = attribute.value;
          c2.put(str8, str9);
        } else {
          ArrayList arrayList3 = new ArrayList();
          Iterator iterator2 = c2.entrySet().iterator();
          while (true) {
            boolean hasNext2 = iterator2.hasNext();
            if (!hasNext2) {
              break;
            }
            Map.Entry entry = (Map.Entry) iterator2.next();
            String key = (String) entry.getKey();
            String entryValue = (String) entry.getValue();
            UserAttribute.Builder builder2 = new UserAttribute.Builder(key, entryValue);
            // Every merged entry, including cached ones that never came from the table, is written
            // as non-anonymous type 0 under the target uuid.
            builder2.type = 0;
            builder2.anonymous = false;
            builder2.uuid = str;
            arrayList3.add(builder2.build());
          }
          AttributesDbHelper.insertAll(arrayList3);
          // The cache is emptied only after insertAll and only when at least one anonymous row was
          // found; the anonymous rows themselves stay in the table.
          AttributesCache.clear();
          break;
        }
      }
    }
  }

  @Override
  public final void run() {
    int i;
    String j;
    AppendToList userRecord;
    ProcessInfo processInfo;
    SharedPreferences sharedPreferencesInstance;
    int type = this.type;
    switch (type) {
      case 0:
        // Type 0 keeps the stored sessionCount, or 0 for an unknown uuid, and forces the third
        // field to 0.
        SessionInfo.reset();
        j = (String) this.data;
        userRecord = SurveyDbUtils.getUserByUuid(j);
        if (userRecord != null) {
          i = userRecord.sessionCount;
        } else {
          i = 0;
        }
        SurveyDbUtils.updateUser(new AppendToList(i, j, 0L));
        return;
      case 1:
        // Each preference write is skipped when no instance resolves or preferences are null, so
        // it can do nothing before setup.
        if (ContentUtils.resolveInstance() != null) {
          sharedPreferencesInstance = PrefsEditor.getInstance().preferences;
          if (sharedPreferencesInstance != null) {
            StringUtils.putBoolean(sharedPreferencesInstance, "ib_is_user_logged_out", false);
          }
        }

        processInfo = ProcessInfo.getInstance();
        j = (String) this.data;
        processInfo.getClass();
        if (PrefsEditor.getInstance() != null) {
          sharedPreferencesInstance = PrefsEditor.getInstance().preferences;
          if (sharedPreferencesInstance != null) {
            // Type 1 writes only the md5 uuid key; the plain uuid key is left as it was.
            sharedPreferencesInstance.edit().putString("ib_md5_uuid", j).apply();
          }
        }
        return;
      case 2:
        if (ContentUtils.resolveInstance() != null) {
          sharedPreferencesInstance = PrefsEditor.getInstance().preferences;
          if (sharedPreferencesInstance != null) {
            // Type 2 zeroes the stored session count before setting the logged-out flag.
            sharedPreferencesInstance.edit().putInt("ib_sessions_count", 0).apply();
          }
        }

        if (ContentUtils.resolveInstance() != null) {
          sharedPreferencesInstance = PrefsEditor.getInstance().preferences;
          if (sharedPreferencesInstance != null) {
            StringUtils.putBoolean(sharedPreferencesInstance, "ib_is_user_logged_out", true);
          }
        }

        processInfo = ProcessInfo.getInstance();
        j = (String) this.data;
        processInfo.getClass();
        if (PrefsEditor.getInstance() != null) {
          sharedPreferencesInstance = PrefsEditor.getInstance().preferences;
          if (sharedPreferencesInstance != null) {
            sharedPreferencesInstance.edit().putString("ib_uuid", j).apply();
          }
        }

        if (ContentUtils.resolveInstance() != null) {
          sharedPreferencesInstance = PrefsEditor.getInstance().preferences;
          if (sharedPreferencesInstance != null) {
            // Clearing the md5 uuid leaves only the plain uuid from data stored.
            sharedPreferencesInstance.edit().putString("ib_md5_uuid", null).apply();
          }
        }

        // Identity fields are emptied with empty strings rather than null.
        SessionInfo.setUserEmail("");
        SessionInfo.setUserName("");
        ProcessInfo.getInstance().getClass();
        ProcessInfo.setIdentified(false);
        SessionInfo.reset();
        ProcessInfo h7 = ProcessInfo.getInstance();
        h7.getClass();
        // The count is read after the reset above and passed with the new uuid to
        // updateSessionsCount.
        int sessionsCount = ProcessInfo.getSessionsCount();
        UserSessionUpdater.updateSessionsCount(sessionsCount, j);
        return;
      case 3:
        saveUserAttributes();
        return;
      case 4:
        ProcessInfo h2 = ProcessInfo.getInstance();
        h2.getClass();
        int storedSessions = ProcessInfo.getSessionsCount();
        j = (String) this.data;
        userRecord = SurveyDbUtils.getUserByUuid(j);
        // Type 4 adds the stored count to the record's count and writes the sum to both the
        // database and preferences. Example: 3 stored and 5 in the record give 8; an unknown uuid
        // gives 3.
        int valInt = (userRecord != null ? userRecord.sessionCount : 0) + storedSessions;
        UserSessionUpdater.setSessionsCount(valInt, j);
        ProcessInfo.getInstance().getClass();
        if (PrefsEditor.getInstance() != null) {
          sharedPreferencesInstance = PrefsEditor.getInstance().preferences;
          if (sharedPreferencesInstance != null) {
            sharedPreferencesInstance.edit().putInt("ib_sessions_count", valInt).apply();
          }
        }
        return;
      default:
        // In the default case data must be a UserAttribute, or the cast throws ClassCastException.
        UserAttribute attribute = (UserAttribute) this.data;
        // Locking the helper class keeps this upsert from interleaving with other code that locks
        // AttributesDbHelper.class.
        synchronized (AttributesDbHelper.class) {
          DatabaseSession c = DatabaseManager.getInstance().openDatabase();
          c.beginTransaction();
          try {
            // Falls back to an update when the insert is rejected.
            if (c.insert("user_attributes_table", AttributesDbHelper.toContentValues(attribute)) == -1L) {
              AttributesDbHelper.update(attribute);
            }
            ServiceLocator serviceLocator = ServiceLocator.instance;
            // Trimming to 100 runs in the same transaction, so the insert and the trim commit
            // together or, if either throws, neither is marked successful.
            AttributesDbHelper.trimToLimit(100);
            c.setTransactionSuccessful();
          } finally {
            // endTransaction rolls back unless setTransactionSuccessful was reached, and the
            // session is closed either way.
            c.endTransaction();
            c.close();
          }
        }
        return;
    }
  }
}
