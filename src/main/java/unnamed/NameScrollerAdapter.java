/*
 * Scroller adapter over Brand items that shows each brand's name; positions outside the list give
 * null, as in the base class.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class NameScrollerAdapter extends BaseScrollerAdapter<Brand> {

    public NameScrollerAdapter(Context context, ArrayList<Brand> items) {
        super(context, items);
    }

    @Override
    public CharSequence getItemText(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position).getName();
        }

        return null;
    }

}
