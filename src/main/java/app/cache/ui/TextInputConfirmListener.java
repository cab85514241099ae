/*
 * OK-button handler for the add dialog. It stores the typed text as a symbol through
 * InsertSymbolCoroutine when the text is non-empty, and closes the dialog either way.
 */
package app.cache.ui;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class TextInputConfirmListener implements View.OnClickListener {
    public final CustomFragment fragment;
    public final EditText input;
    public final androidx.appcompat.app.AppCompatDialog dialog;

    @Override
    public final void onClick(View it) {
        // A missing input view or null text throws before the dialog is dismissed.
        Editable entered = this.input != null ? this.input.getText() : null;
        if (entered == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            boolean notEmpty = entered.length() > 0;
            // Empty text maps to null, so an empty field only dismisses; for example, "" has
            // length 0 and launches nothing.
            Editable text = notEmpty ? entered : null;
            if (text != null) {
                CustomFragment owner = this.fragment;
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // After onDestroyView this job is cancelled, and a coroutine launched into it is
                // cancelled at once and its body does not run.
                Job job = owner.mJob;
                if (job == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJob");
                    throw null;
                }

                // Runs on the IO dispatcher tied to the fragment job, so cancelling the job
                // stops inserts that have not started.
                BuildersKt.launch(owner, dispatcher.plus(job), CoroutineStart.DEFAULT, new InsertSymbolCoroutine(text, null));
            }

            // Dismissing also fires the dialog's dismiss listener, which hides the keyboard.
            this.dialog.dismiss();
        }
    }

    public TextInputConfirmListener(CustomFragment fragment, EditText widget, androidx.appcompat.app.AppCompatDialog dialog) {
        this.fragment = fragment;
        this.input = widget;
        this.dialog = dialog;
    }
}
