/*
 * Collects the message and optional color for a progress dialog, then passes them with the fixed
 * dialog theme to a new ProgressDialogHolder in create.
 */
package progressdialog;

import androidx.fragment.app.FragmentActivity;

import com.instabug.library.R;

public final class ProgressDialogBuilder {
    public String progressMessage;

    /**
     * Stays null unless assigned directly; null makes the holder pick a color from the SDK color
     * theme.
     */
    public Integer progressColor;

    public final int dialogStyle;

    public ProgressDialogBuilder() {
        this.progressMessage = "";
        this.dialogStyle = R.style.InstabugDialogStyle;
    }

    public final ProgressDialogHolder create(FragmentActivity fragmentActivity) {
        return new ProgressDialogHolder(fragmentActivity, this.progressColor, this.dialogStyle,
                this.progressMessage);
    }

    public final void setProgressMessage(String str) {
        this.progressMessage = str;
    }
}
