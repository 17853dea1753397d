/*
 * Shows a certificate item in the session list: its title and, when progress is non-zero, a line
 * built from that progress count. bind expects a CertificateBlock and fails with a
 * ClassCastException for any other Block.
 */
package com.mivetor.app.view.session.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.session.SessionActionListener;

import content.Block;
import content.CertificateBlock;

public class GraduationViewHolder extends BaseSessionActionViewHolder {

    @BindView(R.id.certificateTitle)
    TextView title;
    @BindView(R.id.certificateToGo)
    TextView toGo;

    public GraduationViewHolder(View view, SessionActionListener listener) {
        super(view, listener);
    }

    @Override
    public final void bind(final Block model) {
        super.bindAction(model);
        CertificateBlock b = (CertificateBlock) model;
        // An empty detail clears the previous title on a recycled holder.
        if (!TextUtils.isEmpty(b.detail))
            title.setText(b.detail);
        else
            title.setText("");
        // Zero progress empties and hides the line with GONE; for progress 2 the string
        // session_graduate_actions is formatted with 2 and shown.
        if (b.progress == 0) {
            toGo.setText("");
            toGo.setVisibility(View.GONE);
        } else {
            toGo.setText(context.getString(R.string.session_graduate_actions, b.progress));
            toGo.setVisibility(View.VISIBLE);
        }
    }
}
