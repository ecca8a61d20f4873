/*
 * Interface that creates an item view, then binds data at a position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface HolderView<T> {

    View createView(Context context);

    void bindView(Context context, int position, T data);

}
