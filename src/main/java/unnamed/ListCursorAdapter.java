package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;
import android.widget.ListView;

/**
 * Binds a cursor to checkable rows: each row shows one text column and takes its checked state
 * from another column.
 */
class ListCursorAdapter extends CursorAdapter {

    final DialogViewHolder.Params binding;
    final ListView listView;
    final DialogViewHolder layout;

    private final int labelColumn;
    private final int checkedColumn;

    ListCursorAdapter(DialogViewHolder.Params params,
                      Context context,
                      Cursor cursor,
                      boolean requery, ListView list, DialogViewHolder holder) {
        super(context, cursor, requery);
        this.binding = params;
        this.listView = list;
        this.layout = holder;
        final Cursor c = getCursor();

        // Column indexes are resolved once here; a missing column throws IllegalArgumentException
        // at construction rather than on each bind.
        labelColumn = c.getColumnIndexOrThrow(binding.labelColumn);
        checkedColumn = c.getColumnIndexOrThrow(binding.checkedColumn);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        final CheckedTextView text = (CheckedTextView) view.findViewById(android.R.id.text1);

        text.setText(cursor.getString(labelColumn));

        // a value of 1 in the checked column marks the row as selected
        listView.setItemChecked(cursor.getPosition(),cursor.getInt(checkedColumn) == 1);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        // attachToRoot is false because the ListView adds the row itself; parent only supplies
        // layout params.
        return binding.inflater.inflate(layout.layoutId, parent, false);
    }

}
