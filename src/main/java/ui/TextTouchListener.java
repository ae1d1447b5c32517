/*
 * A touch listener that always returns false, leaving events to the view; its int argument is
 * ignored.
 */
package ui;

import android.view.MotionEvent;
import android.view.View;

public class TextTouchListener implements View.OnTouchListener {

    public TextTouchListener(int unused) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
