package app.cache.ui;

import soo.project.Symbols.MainActivity;

/**
 * Appends each emitted string to the main text field.
 */
public final class OutputAppender<T> implements h.a.o.b {
    public final MainActivity activity;

    @Override
    public void a(Object value) {
        String it = (String) value;
        MainActivity.getEditText(this.activity).append(it);
    }

    public OutputAppender(MainActivity activity) {
        this.activity = activity;
    }
}
