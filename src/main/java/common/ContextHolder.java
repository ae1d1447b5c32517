/*
 * Carries a Context to UpdateComponent; the boolean argument is ignored.
 */
package common;

import android.content.Context;

public class ContextHolder {

    public final Context context;

    public ContextHolder(Context context, boolean unused) {
        this.context = context;
    }
}
