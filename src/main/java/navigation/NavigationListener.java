/*
 * A callback that receives a selected MenuItem; NavigationView rows report their clicks through
 * it.
 */
package navigation;

import android.view.MenuItem;

public interface NavigationListener {

    boolean onOptionsItemSelected(MenuItem item);
}
