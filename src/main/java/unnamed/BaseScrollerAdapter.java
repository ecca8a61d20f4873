/*
 * Scroller adapter backed by a caller-owned list: the list size is the count, and each item is
 * turned into display text.
 */
package unnamed;

import android.content.Context;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;

public class BaseScrollerAdapter<T> extends AbstractTextAdapter {

    protected ArrayList<T> items;

    public BaseScrollerAdapter(Context context, ArrayList<T> items) {
        // Defaults to the item_scroller_left layout with tv_scroller_item as its text view.
        this(context, R.layout.item_scroller_left, R.id.tv_scroller_item, items);
    }

    public BaseScrollerAdapter(Context context, int resViewId, int resViewTextId, ArrayList<T> items) {
        super(context, resViewId, resViewTextId);
        this.items = items;
    }

    @Override
    protected CharSequence getItemText(int position) {
        // Out-of-range positions, negatives included, give null instead of throwing; a
        // CharSequence item is shown as is, any other item through toString().
        if (position >= 0 && position < items.size()) {
            T item = items.get(position);
            return item instanceof CharSequence ? (CharSequence) item : item.toString();
        }

        return null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    
}
