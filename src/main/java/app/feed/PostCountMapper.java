/*
 * Maps an optional PostCount to a pair of post count and contributor count, both 0 when the holder
 * is empty.
 */
package app.feed;

import android.util.Pair;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.PostCount;

public final class PostCountMapper implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        ValueHolder holder = (ValueHolder) obj;
        // Only the post count is clamped at 0, e.g. -3 becomes 0, while the contributor count is
        // passed through as stored.
        return new Pair(Integer.valueOf(holder.value != null ? Math.max(0, Integer.valueOf(((PostCount) holder.value).getPostsCount()).intValue()) : 0), Integer.valueOf(holder.value != null ? ((PostCount) holder.value).getContributorsCount() : 0));
    }
}
