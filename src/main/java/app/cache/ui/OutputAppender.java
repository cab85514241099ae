/*
 * RxJava consumer that appends each received String to the activity's edit text; a non-String
 * value fails the cast with ClassCastException.
 */
package app.cache.ui;

import io.reactivex.functions.Consumer;

import soo.project.Symbols.MainActivity;

public final class OutputAppender<T> implements Consumer {
    public final MainActivity activity;

    @Override
    public void accept(Object value) {
        String it = (String) value;
        MainActivity.getEditText(this.activity).append(it);
    }

    public OutputAppender(MainActivity activity) {
        this.activity = activity;
    }
}
