/*
 * Base for ScrollerViewAdapter implementations: it keeps registered DataSetObserver objects in a
 * list and returns no drop-down view, leaving the rest of the adapter contract to subclasses.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractDataAdapter implements ScrollerViewAdapter {
    private List<DataSetObserver> observers;

    public AbstractDataAdapter() {
    }

    @Override
    public android.view.View getDropDownView(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created on first registration, so unregistering before that does nothing; an
        // observer registered twice is stored twice.
        if(this.observers == null) {
            this.observers = new LinkedList();
        }

        this.observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if(this.observers != null) {
            this.observers.remove(observer);
        }

    }
}
