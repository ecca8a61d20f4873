package unnamed;

import android.content.Context;

/**
 * The numbers min to max as wheel items, each shown through format, e.g. "%02d" gives "07".
 */
public class NumericScrollerAdapter extends BaseScrollerAdapter<Integer> {

    private int minValue;
    private int maxValue;
    private String format;

    public NumericScrollerAdapter(Context context, int minValue, int maxValue, String format) {
        super(context, null);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    protected CharSequence getItemText(int index) {
        if (index >= 0 && index < getCount()) {
            int value = minValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getCount() {
        return maxValue - minValue + 1;
    }
}
