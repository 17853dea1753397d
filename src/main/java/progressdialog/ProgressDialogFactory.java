/*
 * Builds the AlertDialog for a ProgressDialogHolder the first time its lazy dialog is read. It
 * inflates the progress layout and applies the holder's style, cancelable flag, message and
 * progress color, then returns the created dialog. It also stores the message TextView back into
 * the holder.
 */
package progressdialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.instabug.library.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressDialogFactory extends Lambda implements Function0 {
    public final Context context;
    public final ProgressDialogHolder holder;

    public ProgressDialogFactory(ProgressDialogHolder progressDialogHolder,
                                 FragmentActivity fragmentActivity) {
        super(0);
        this.holder = progressDialogHolder;
        this.context = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        ProgressDialogHolder progressDialogHolder = this.holder;
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(this.context, progressDialogHolder.dialogStyle);
        View inflate = View.inflate(this.context, R.layout.instabug_progress_dialog, null);
        builder.setView(inflate);
        builder.setCancelable(progressDialogHolder.cancelable);
        // Keeping the view in the holder lets the message be changed after creation; a layout
        // without this id leaves it null, and setting the text is skipped.
        progressDialogHolder.messageView = (TextView) inflate.findViewById(R.id.ib_progress_text);
        CharSequence charSequence = progressDialogHolder.progressMessage;
        TextView textView = progressDialogHolder.messageView;
        if (textView != null) {
            textView.setText(charSequence);
        }
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.ib_progress_bar);
        // Tinting is skipped when the bar or its indeterminate drawable is missing, so a different
        // layout does not crash here.
        if (progressBar != null && progressBar.getIndeterminateDrawable() != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), progressDialogHolder.progressColor);
        }
        // create() builds the dialog without showing it; the holder decides when to show it.
        return builder.create();
    }
}
