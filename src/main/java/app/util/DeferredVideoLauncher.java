/*
 * Runnable that repeats a fragment video launch: mode 0 calls
 * MediaLauncher.recordVideoFromFragment and any other mode calls launchVideoPickerFromFragment.
 * MediaLauncher builds one with the matching mode and passes it to showQuickTipOnce.
 */
package app.util;

import androidx.fragment.app.Fragment;

public final class DeferredVideoLauncher implements Runnable {
    public final int mode;
    public final Fragment fragment;

    public DeferredVideoLauncher(int i, Fragment fragment) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                MediaLauncher.recordVideoFromFragment(fragment);
                return;
            default:
                MediaLauncher.launchVideoPickerFromFragment(fragment);
                return;
        }
    }
}
