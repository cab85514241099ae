package app.cache.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import d.a.b0;
import d.a.p0;

import g.d.b.a.g.a.dn;

/**
 * Saves the typed symbol and closes the dialog when OK is pressed.
 */
public final class TextInputConfirmListener implements View.OnClickListener {
    public final CustomFragment fragment;
    public final EditText input;
    public final e.b.k.q dialog;

    @Override
    public final void onClick(View it) {
        // A null input widget leads to the failing null check below.
        Editable entered = this.input != null ? this.input.getText() : null;
        if (entered == null) {
            i.o.c.h_2.a();
            throw null;
        } else {
            boolean notEmpty = entered.length() > 0;
            // Empty text is not saved, but the dialog still closes.
            Editable text = notEmpty ? entered : null;
            if (text != null) {
                CustomFragment owner = this.fragment;
                i.m.a dispatcher = b0.b_3;
                p0 job = owner.mJob;
                if (job == null) {
                    i.o.c.h_2.b("mJob");
                    throw null;
                }

                // Runs on the b0.b_3 dispatcher tied to the fragment job, so cancelling the job
                // stops inserts that have not started.
                dn.a(owner, dispatcher.plus(job), null, new InsertSymbolCoroutine(text, null), 2, null);
            }

            this.dialog.dismiss();
        }
    }

    public TextInputConfirmListener(CustomFragment fragment, EditText widget, e.b.k.q dialog) {
        this.fragment = fragment;
        this.input = widget;
        this.dialog = dialog;
    }
}
