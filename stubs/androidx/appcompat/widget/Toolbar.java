/* Stand-in for androidx's Toolbar (not served here): the platform's, with no action views to collapse. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, unlike androidx's Toolbar.
     */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
