/*
 * Holds per-event restrictive parameter rules taken from remote settings and answers which rule
 * type applies to an event and parameter pair. refreshRules reads the settings' restrictive rules
 * JSON, builds a new rule list and a new set of flagged event names, then swaps both into the
 * shared static collections. getMatchedRuleType scans a snapshot of that list. Both methods return
 * early when CrashShield.isRetained reports this instance, and a Throwable that is not an
 * Exception is handed to CrashShield.retainAndReport. Until refreshRules succeeds the collections
 * are empty and every lookup returns null.
 */
package app.analytics;

import android.util.Log;

import app.crash4.CrashShield;
import app.events4.AppContext;
import app.tasks.ConfigRepository;
import app.tasks.ConfigResponse;
import app.tasks.EnvironmentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RestrictiveRuleManager
{

    public static boolean enabled;
    /**
     * Names of events whose JSON object has a process_event_name key; each successful refreshRules
     * replaces the whole set.
     */
    public static final CopyOnWriteArraySet processEventNames;
    /**
     * Shared rule list that refreshRules clears and refills, which is why readers iterate over a
     * copy.
     */
    public static final ArrayList rules;
    public static final String TAG;
    public static final RestrictiveRuleManager instance;

    /**
     * Returns the params value stored under paramName in the first rule whose eventName equals
     * eventName. For a rule with eventName "purchase" and params {"email": "X"}, the call
     * ("purchase", "email") returns "X". The result is null when nothing matches or the scan
     * fails.
     */
    public final String getMatchedRuleType( String eventName , String paramName )
    {
        if ( CrashShield.isRetained( this ) )
        {
            return null;
        }

        try
        {
            // The copy is taken up front, so the clear and addAll in refreshRules cannot change
            // the list during this loop.
            for ( Object next : new ArrayList( rules ) )
            {
                Rule rule = (Rule) next;
                if ( rule == null || !Intrinsics.areEqual( eventName , rule.eventName ) )
                {
                    continue;
                }

                // Linear scan using null-safe equality, so a null paramName matches only a null
                // key.
                for ( String key : rule.params.keySet() )
                {
                    if ( Intrinsics.areEqual( paramName , key ) )
                    {
                        return rule.params.get( key );
                    }
                }
            }
        }
        catch ( Exception exe )
        {
            // Ordinary exceptions are logged here and fall through to null; only other Throwables
            // reach CrashShield.
            Log.w( TAG , "getMatchedRuleType failed" , ( Throwable ) exe );
        }
        catch ( Throwable thr )
        {
            CrashShield.retainAndReport( this , thr );
        }

        return null;
    }

    /**
     * Expects an object keyed by event name whose values are objects with an optional
     * restrictive_param string map and an optional process_event_name key. Nothing changes when
     * the response or the JSON string is null or empty, or when parsing throws, because the swap
     * into the shared collections runs last.
     */
    public final void refreshRules()
    {
        if (CrashShield.isRetained(this))
            return;

        try
        {
            ConfigResponse response = ConfigRepository.fetchSettings(AppContext.getApplicationId(), false);

            if (response == null)
            {
                return;
            }

            String jsonString = response.restrictiveRulesJson;

            if (jsonString == null || jsonString.length() == 0)
            {
                return;
            }

            JSONObject restrictiveRules = new JSONObject(jsonString);
            ArrayList currentRules = new ArrayList();
            CopyOnWriteArraySet processEventNames = new CopyOnWriteArraySet();

            final Iterator<String> events = restrictiveRules.keys();

            while (events.hasNext())
            {
                String key = events.next();
                JSONObject eventObject = restrictiveRules.getJSONObject(key);

                if (eventObject != null)
                {
                    JSONObject restrictiveParamJsonObj = eventObject.optJSONObject("restrictive_param");

                    Rule restrictiveRule = new Rule();

                    restrictiveRule.eventName = key;

                    Map<String, String> restrictiveParams = new HashMap<>();

                    restrictiveRule.params = restrictiveParams;

                    // Only events with a restrictive_param object become rules; the empty map set
                    // just above is replaced and never stored.
                    if (restrictiveParamJsonObj != null)
                    {
                        restrictiveRule.params = EnvironmentUtils.toStringMap(restrictiveParamJsonObj);
                        currentRules.add(restrictiveRule);
                    }

                    // Presence of the key is enough and its value is never read, so an event can
                    // be flagged without having a rule.
                    if (eventObject.has("process_event_name"))
                    {
                        processEventNames.add( key );
                    }
                }
            }

            // The swap runs only after the whole JSON has parsed, so a failure keeps the previous
            // rules. Clear and addAll are separate steps, so a reader running between them can see
            // an empty list.
            rules.clear();
            rules.addAll(currentRules);
            // The class prefix is needed because the local set declared above shadows the static
            // field.
            RestrictiveRuleManager.processEventNames.clear();
            RestrictiveRuleManager.processEventNames.addAll(processEventNames);
        }
        catch ( Exception exe )
        {
            // Parse errors, including getJSONObject throwing on a value that is not an object, are
            // dropped and the old rules stay.
            return;
        }
        catch ( Throwable thr )
        {
            CrashShield.retainAndReport( this , thr );
        }
    }

    private RestrictiveRuleManager()
    {}

    static
    {
        RestrictiveRuleManager manager = new RestrictiveRuleManager();
        instance = manager;

        TAG = RestrictiveRuleManager.class.getCanonicalName();

        rules = new ArrayList();

        processEventNames = new CopyOnWriteArraySet();
    }

    /**
     * Rules for one event: params maps a parameter name to the rule type string that
     * getMatchedRuleType returns.
     */
    public static final class Rule
    {

        public String eventName;
        public Map<String, String> params;

    }
}
