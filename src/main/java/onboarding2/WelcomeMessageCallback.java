package onboarding2;

/**
 * Shows the SDK's welcome (onboarding) message in the given state; state 2 (disabled) shows none.
 */
public interface WelcomeMessageCallback {
    void showWelcomeMessage(int welcomeState);
}
