/*
 * Scroller adapter over ProductPriceItem entries that shows each entry's item name in place of
 * toString(); positions outside the list give null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class SubtitleScrollerAdapter extends BaseScrollerAdapter<ProductPriceItem> {

    public SubtitleScrollerAdapter(Context context, ArrayList<ProductPriceItem> items) {
        super(context, items);
    }

    @Override
    public CharSequence getItemText(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position).getItemName();
        }

        return null;
    }

}
