/*
 * Long-pressing an address row opens an IosDialog asking whether to delete the address. The delete
 * button gets a PositionOnClickListener holding this listener and the row position. The cancel
 * button gets a DismissOnClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.galdarix.rrs.framework.widget.IosDialog;

class AddressLongClickListener implements AdapterView.OnItemLongClickListener {
    final AddressListFragment2 fragment;

    AddressLongClickListener(AddressListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        IosDialog.Builder builder = new IosDialog.Builder(fragment.getActivity());
        builder.setTitle("删除");
        builder.setMessage("删除地址")
                .setNegativeButton("删除", new PositionOnClickListener(this, position))
                .setPositiveButton("取消", new DismissOnClickListener(this));
        builder.create().show();

        // Returning true consumes the long press.
        return true;
    }
}
