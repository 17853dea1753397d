/*
 * Extracts a long key from one of three row types chosen by kind: a program row's start time, a
 * purchase's next payment time, or, for any other kind, a subscription's last activity time.
 */
package app.feed;

import com.mivetor.app.models.realm.UserPurchase;
import com.mivetor.app.models.realm.UserSubscriptionData;
import app.model.ProgramRow;

import java.util.function.ToLongFunction;

public final class LongSelector implements ToLongFunction {
    public final int kind;

    public LongSelector(int i)
    {
        this.kind = i;
    }

    @Override
    public final long applyAsLong(Object obj)
    {
        switch (kind)
        {
        case 0:
            return ((ProgramRow)obj).startTime;

        case 1:
            return ((UserPurchase)obj).getNextPaymentAt();

        default:
            return ((UserSubscriptionData)obj).getLastActiveAt();
        }
    }
}
