/*
 * Callbacks for the profile actions, each given the id of the user acted on.
 */
package app.chat2;

public interface ProfileActionListener {

    void onSendMessage(String userId);
    void onViewProfile(String userId);
    void onViewShares(String userId);

}
