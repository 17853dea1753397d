package comparators;

import app.feed.CourseListMapper;
import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the home screen's program lists; type picks the list. 8: subscription items, the most
 * recently active first. 9: groups keyed by CourseKey, the user's own companies first, then by the
 * key's own order. 11: subscriptions, the most recently active first.
 */
public final class RankComparator implements Comparator {
    public final int type;

    public RankComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object left, Object right) {
        switch (type) {
            case 8:
                return Long.compare(((CourseListMapper.SubscriptionItem) right).subscription.getLastActiveAt(),
                        ((CourseListMapper.SubscriptionItem) left).subscription.getLastActiveAt());
            case 9: {
                CourseListMapper.CourseKey a = (CourseListMapper.CourseKey) ((Map.Entry) left).getKey();
                CourseListMapper.CourseKey b = (CourseListMapper.CourseKey) ((Map.Entry) right).getKey();
                if (a.selected != b.selected) {
                    return a.selected ? -1 : 1;
                }
                return a.compareTo(b);
            }
            case 11:
                return Long.compare(((UserSubscriptionData) right).getLastActiveAt(), ((UserSubscriptionData) left).getLastActiveAt());
            default:
                throw new IllegalStateException("no comparator of type " + type);
        }
    }
}
