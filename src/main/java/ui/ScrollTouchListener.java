/*
 * A touch listener that returns false, so the view handles every event itself; both constructor
 * arguments are ignored.
 */
package ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class ScrollTouchListener implements View.OnTouchListener {

    public ScrollTouchListener(Activity activity, int unused) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
