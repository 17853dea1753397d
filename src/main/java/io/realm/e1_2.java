package io.realm;

import com.mivetor.app.models.notifications.Notification;

/**
 * Accessors for an int id, a seen flag, and four notification lists, each list with its own getter
 * and setter.
 */
public interface e1_2 {
    public int realmGet$id();
    public void x(int value);
    public void B1(p0_2<Notification> notifications);
    public p0_2<Notification> K3();
    public p0_2<Notification> K9();
    public void O2(p0_2<Notification> notifications);
    public void R1(p0_2<Notification> notifications);
    public void t3(p0_2<Notification> notifications);
    public p0_2<Notification> v1();
    public p0_2<Notification> y7();
    public boolean realmGet$seen();
    public void realmSet$seen(boolean seen);
}
