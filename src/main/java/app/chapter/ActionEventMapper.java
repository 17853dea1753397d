/*
 * Rx Function whose behaviour depends on the type code passed at construction. Type 0 turns a
 * Realm Action into a CertificateItem: it copies the ids, content fields and interaction time, and
 * turns the action's reward types into flags. Any other type folds a RealmResults into one value,
 * starting from ErrorHandler(2) and adding each result with CallbackDispatcher(repository, 6,
 * input), and returns that value as a Flowable. For type 0, input supplies the item name; on the
 * other path it goes to the collector.
 */
package app.chapter;

import app.dispatch.CallbackDispatcher;
import app.events4.ErrorHandler;
import app.menu.CertificateItem;
import app.reactive.ValueHolder;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.util.GroupUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.CourseReward;

import io.realm.RealmList;
import io.realm.RealmResults;

public final class ActionEventMapper
    implements Function
{

    public final int type;
    public final ChapterRepository repository;
    public final ValueHolder input;

    public ActionEventMapper( ChapterRepository repository , ValueHolder input , int type )
    {
        this.type = type;
        this.repository = repository;
        this.input = input;
    }

    @Override
    public final Object apply( Object value )
    {
        Object result;
        switch ( type )
        {
            case 0:
                Action action = (Action) value;
                // For type 0, input.value must hold a String, otherwise this cast throws.
                String key = (String) input.value;
                CertificateItem item = new CertificateItem();
                item.name = GroupUtils.format( key );
                item.subject = action.realmGet$courseId();
                item.issuer = action.realmGet$chapterId();
                item.content = action.realmGet$actionId();
                // serial comes from the repository's sync service user id, not from the action
                // itself.
                item.serial = repository.syncService.getUserId();
                item.type = action.getContentType();
                item.url = action.getTitle();
                item.date = action.getUserAction();
                item.note = action.getDescription();
                item.version = action.getInteractionTime();

                // Each reward may set one flag: inapp sets checked, rating sets active, email sets
                // selected, and any other type is ignored. Flags are only ever set here, never
                // cleared.
                for ( CourseReward reward : (RealmList<CourseReward>) action.getRewards() )
                {
                    String rewardType = reward.getRewardType();
                    switch ( rewardType ) {
                        case "inapp":
                            item.checked = true;
                            break;
                        case "rating":
                            item.active = true;
                            break;
                        case "email":
                            item.selected = true;
                            break;
                    }
                }

                result = item;
                break;
            default:
                RealmResults results = (RealmResults) value;
                // collect starts from the ErrorHandler(2) container, passes each result to the
                // CallbackDispatcher, and emits the finished container once; toFlowable wraps that
                // single value.
                result = Observable.fromIterable( results ).collect( new ErrorHandler( 2 ) , new CallbackDispatcher( repository , 6 , input ) ).toFlowable();
        }

        return result;
    }
}
