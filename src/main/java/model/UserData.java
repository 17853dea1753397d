/*
 * Holds the user values of a stored session, fixed at construction; SessionRecord.getUuid answers
 * with this uuid.
 */
package model;

/**
 * The user of a stored session.
 */
public final class UserData {
    public final String uuid;
    public final String email;
    public final String name;
    /**
     * User events and custom attributes are kept as plain strings and are not parsed here.
     */
    public final String userEvents;
    public final String customAttributes;

    public UserData(String uuid, String email, String name, String userEvents, String customAttributes) {
        this.uuid = uuid;
        this.email = email;
        this.name = name;
        this.userEvents = userEvents;
        this.customAttributes = customAttributes;
    }
}
