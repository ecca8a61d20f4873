/*
 * Binds to a View and exposes an AnimationUpdateEvent through getViewModel.
 */
package unnamed;

import android.view.View;

interface ViewWrapper {

    AnimationUpdateEvent getViewModel();

    void bindView(View view);

}
