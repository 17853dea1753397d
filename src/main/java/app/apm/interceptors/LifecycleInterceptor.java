package app.apm.interceptors;

import app.functions.Mapper;

import cache.model.CacheKeyUrl;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sessioncache.SessionJsonAppender;

import spans.json.SpansJsonSerializer;

/**
 * Adds a session's spans to its JSON before it is sent: the UI traces through a spans serializer
 * (under "uit"), or the cached span groups through a mapper (under "cs"); nothing when there are
 * none.
 */
public final class LifecycleInterceptor implements SessionJsonAppender {
    public final SpansJsonSerializer spansSerializer;
    public final Mapper spanGroupsMapper;

    public LifecycleInterceptor(SpansJsonSerializer spansSerializer) {
        this.spansSerializer = spansSerializer;
        this.spanGroupsMapper = null;
    }

    public LifecycleInterceptor(Mapper spanGroupsMapper) {
        this.spansSerializer = null;
        this.spanGroupsMapper = spanGroupsMapper;
    }

    @Override
    public void writeSessionStats(CacheKeyUrl sessionCacheModel, JSONObject sessionObject) throws JSONException {
        if (spansSerializer != null) {
            List spans = sessionCacheModel.spans;
            if (spans != null && !spans.isEmpty()) {
                sessionObject.put("uit", spansSerializer.toJson(spans));
            }
        } else {
            JSONArray groups = (JSONArray) spanGroupsMapper.map(sessionCacheModel.spanGroups);
            if (groups != null) {
                sessionObject.put("cs", groups);
            }
        }
    }
}
