/*
 * Combines Android's SubMenu with MenuBase and adds no methods.
 */
package unnamed;

import android.view.SubMenu;

public interface ExtendedSubMenu extends SubMenu, MenuBase {
}
