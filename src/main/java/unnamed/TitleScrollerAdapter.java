/*
 * Scroller adapter over ProductInfo entries that shows each product name in place of toString();
 * out-of-range positions give null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class TitleScrollerAdapter extends BaseScrollerAdapter<ProductInfo> {

    public TitleScrollerAdapter(Context context, ArrayList<ProductInfo> item) {
        super(context, item);
    }

    @Override
    public CharSequence getItemText(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position).getProductName();
        }

        return null;
    }

}
