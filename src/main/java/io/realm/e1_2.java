/*
 * Declares the accessors for a Realm model with an int id, a seen flag and four
 * RealmList<Notification> fields: four list getters, four list setters, and x taking an int.
 */
package io.realm;

import com.mivetor.app.models.notifications.Notification;

public interface e1_2 {
    public int realmGet$id();
    public void x(int value);
    public void B1(RealmList<Notification> notifications);
    public RealmList<Notification> K3();
    public RealmList<Notification> K9();
    public void O2(RealmList<Notification> notifications);
    public void R1(RealmList<Notification> notifications);
    public void t3(RealmList<Notification> notifications);
    public RealmList<Notification> v1();
    public RealmList<Notification> y7();
    public boolean realmGet$seen();
    public void realmSet$seen(boolean seen);
}
