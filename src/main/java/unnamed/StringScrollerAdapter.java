package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Adds nothing to BaseScrollerAdapter beyond fixing the item type to String.
 */
public class StringScrollerAdapter extends BaseScrollerAdapter<String> {

    public StringScrollerAdapter(Context context, ArrayList<String> items) {
        super(context, items);
    }
}
