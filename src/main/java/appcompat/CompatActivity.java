/*
 * An Activity that owns one delegate and returns its bar, first wrapping the platform ActionBar
 * when no bar is set.
 */
package appcompat;

import android.app.Activity;

import bar.AppBar;

public class CompatActivity extends Activity {

    final CompatDelegateImpl delegate = new CompatDelegateImpl(this);

    public CompatDelegateImpl getCompatDelegate() {
        return delegate;
    }

    public AppBar getBar() {
        delegate.ensureDecor();
        return delegate.bar;
    }
}
