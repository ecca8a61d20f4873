/*
 * Forwards a list-item click to the options' listener with the clicked position, then dismisses
 * the dialog unless the options ask to keep it open.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final DialogViewHolder.Options item;
    final DialogViewHolder dialog;

    DialogItemClickListener(DialogViewHolder.Options item, DialogViewHolder dialog) {
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The listener runs before any dismissal.
        this.item.listener.onClick(this.dialog.dialog, i);
        if (!this.item.keepOpen) {
            this.dialog.dialog.dismiss();
        }
    }
}
