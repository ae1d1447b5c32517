/*
 * Holds one activity's bar state: the host, the current AppBar, a menu callback, an inflater and a
 * title. ensureDecor wraps the host's platform ActionBar on first need, and refreshMenu runs
 * whatever menu callback is set.
 */
package appcompat;

import android.app.Activity;
import android.view.MenuInflater;

import bar.AppBar;

/** Keeps an activity's bar; it is also its window callback. */
public class CompatDelegateImpl {

    public final Activity host;
    public final CompatDelegateImpl windowCallback = this;
    public Runnable barMenuCallback;
    public AppBar bar;
    public MenuInflater menuInflater;
    public CharSequence title;

    CompatDelegateImpl(Activity host) {
        this.host = host;
    }

    public void ensureDecor() {
        // A bar that is already assigned is kept, and bar stays null while the host has no
        // platform ActionBar.
        if (bar == null && host.getActionBar() != null) {
            bar = new DecorBar(host.getActionBar());
        }
    }

    public void refreshMenu() {
        if (barMenuCallback != null) {
            barMenuCallback.run();
        }
    }
}
