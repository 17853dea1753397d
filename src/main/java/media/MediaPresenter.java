package media;

import app.forms.AccountSwitcher;
import type.MediaInput;

/**
 * Holds the media being edited (the input the uploaded address is written into) and the account
 * switcher whose selected subscription and company the media is saved for.
 */
public final class MediaPresenter {
    public final AccountSwitcher accountSwitcher;
    public final MediaInput.Builder inputBuilder = new MediaInput.Builder();

    public MediaPresenter(AccountSwitcher accountSwitcher) {
        this.accountSwitcher = accountSwitcher;
    }
}
