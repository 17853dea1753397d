package appflowjson;

import app.functions.Mapper;

import java.util.List;

import model.FlowValues;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A session's app flows as the session JSON carries them: one object a flow with its name ("n"),
 * start time ("st", µs since the epoch), elapsed start ("stm", µs), whether it ran in the
 * background ("bg") and the app launch / APM session / first core session it belongs to
 * ("ali", "asi", "fcsi"). Null for no flows.
 */
public final class AppFlowListSerializer implements Mapper {

    @Override
    public Object map(Object input) {
        List flows = (List) input;
        if (flows == null || flows.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            for (Object item : flows) {
                FlowValues flow = (FlowValues) item;
                JSONObject json = new JSONObject();
                json.put("n", flow.name);
                json.put("st", flow.startTimeStampMicros);
                json.put("stm", flow.startTimeMicros);
                json.put("bg", flow.background);
                json.putOpt("ali", flow.appLaunchId);
                json.putOpt("asi", flow.apmSessionId);
                json.putOpt("fcsi", flow.firstCoreSessionId);
                array.put(json);
            }
        } catch (JSONException e) {
            return null;
        }
        return array;
    }
}
