/*
 * Turns one settings-list element into a Flowable of list items, choosing the branch by the mode
 * fixed at construction. Modes 0 and 1 take a PushSetting or an EmailSetting, check it against the
 * user's disabled notifications and emit one CardItem or ImageItem carrying the on/off flag. Any
 * other mode takes a course slug and chains the presenter's api stats lookup into an ActionMapper.
 */
package app.settings2;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserDisabledNotification;

import account.ActionMapper;

import app.listitems.CardItem;
import app.listitems.ImageItem;
import app.reactive.ListMapper;
import app.util.CollectionUtils;

import io.realm.RealmList;

import java.util.Iterator;

import io.reactivex.Flowable;

public final class NotificationMapper implements ListMapper.Mapper {
    /**
     * 0 means push settings, 1 means e-mail settings, and any other value means course slugs; the
     * element passed to map must match the mode, or the cast fails.
     */
    public final int mode;
    public final SettingsPresenter presenter;
    public final User user;

    public NotificationMapper(SettingsPresenter presenter, User user, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public final Flowable map(Object val1){
        // A setting is on unless the user has it in the disabled list
        boolean shouldDisplay = false;
        switch(this.mode){
            case 0: {
                PushSetting setting = (PushSetting) val1;
                User user = this.user;

                // Read on every call, so the latest disabled list on this user object is used.
                RealmList disabled = user.getDisabledNotifications();

                // A null or empty list leaves every setting on; otherwise the flag starts true and
                // the scan below can only turn it off.
                if (!CollectionUtils.isNullOrEmpty(disabled)) {
                    shouldDisplay = true;
                    Iterator iterator = disabled.iterator();

                    while (iterator.hasNext()) {
                        UserDisabledNotification notification = (UserDisabledNotification) iterator.next();
                        // Compares the stored type with the enum constant's name; for example, an
                        // entry of type PUSH_MENTIONS turns PUSH_MENTIONS off while
                        // PUSH_INACTIVITY stays on. The break ends the scan at the first match, so
                        // duplicate entries change nothing.
                        if (notification.realmGet$type().equals(setting.name())) {
                            shouldDisplay = false;
                            break;
                        }
                    }
                } else {
                    shouldDisplay = true;
                }

                // Emits exactly one item and completes.
                Flowable card = Flowable.just(new CardItem(setting, shouldDisplay));
                return card;
            }
            case 1: {
                // Same check as the push branch, but for an EmailSetting, and the result is
                // wrapped in an ImageItem.
                EmailSetting setting = (EmailSetting) val1;
                User user = this.user;
                RealmList disabledNotifications = user.getDisabledNotifications();

                if (!CollectionUtils.isNullOrEmpty(disabledNotifications)) {
                    shouldDisplay = true;
                    Iterator iterator = disabledNotifications.iterator();

                    while (iterator.hasNext()) {
                        UserDisabledNotification notification = (UserDisabledNotification) iterator.next();
                        if (notification.realmGet$type().equals(setting.name())) {
                            shouldDisplay = false;
                            break;
                        }
                    }
                } else {
                    shouldDisplay = true;
                }

                Flowable item = Flowable.just(new ImageItem(setting, shouldDisplay));
                return item;
            }
            default: {
                // Here the element is a course slug; the cast fails for any other type.
                String courseSlug = (String) val1;
                SettingsPresenter p = this.presenter;
                // Asks the presenter's api for stats on the presenter's scheduler, then flat-maps
                // each result through an ActionMapper in mode 1 with the presenter, slug and user.
                return p.api.observeMcStats(p.scheduler, courseSlug)
                        .flatMap(new ActionMapper(1, p, courseSlug, this.user));
            }
        }

    }
}
