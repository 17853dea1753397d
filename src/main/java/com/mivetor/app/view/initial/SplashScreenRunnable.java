/*
 * Runs one splash-screen step chosen by type: 1 asks the presenter to check for an update, 2
 * closes the screen, and any other value, including 0, falls out of the switch to
 * SplashScreen.proceed.
 */
package com.mivetor.app.view.initial;

public final class SplashScreenRunnable implements Runnable {
    // 1 starts the presenter, 2 closes the screen, any other value proceeds from the splash screen
    public final int type;
    public final SplashScreen splashScreen;

    public SplashScreenRunnable(SplashScreen splashScreen, int type) {
        this.type = type;
        this.splashScreen = splashScreen;
    }

    @Override
    public final void run() {
        int n = this.type;
        SplashScreen splashScreen = this.splashScreen;
        switch (n) {
            case 1:
                splashScreen.presenter.checkForUpdate();
                return;
            case 2:
                int noValue = SplashScreen.DEFAULT_VALUE;
                splashScreen.finishWithSlideOut();
                return;
        }
        // Reached only by types other than 1 and 2, since both of those cases return.
        SplashScreen.proceed(splashScreen);
    }
}
