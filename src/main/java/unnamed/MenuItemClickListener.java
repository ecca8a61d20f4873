/*
 * Forwards each toolbar menu click to the owning action bar's window callback, passing 0 as the
 * first argument and returning its result as the handled flag.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {


    final ToolbarBackedActionBar host;

    MenuItemClickListener(ToolbarBackedActionBar actionBar) {
        this.host = actionBar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return this.host.windowCallback.onMenuItemSelected(0, menuItem);
    }
}
