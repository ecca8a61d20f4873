/*
 * Static helper that takes a ViewGroup; its body performs no work.
 */
package unnamed;

import android.view.ViewGroup;

public class ViewGroupHelper {
    public static void adjustGroup(ViewGroup viewGroup) {
    }
}
