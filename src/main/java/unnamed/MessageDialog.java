package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.galdarix.rrs.framework.widget.IosDialog;

/**
 * Long press on a receiver address: asks before deleting it. The delete button gets
 * SelectItemClickListener with the pressed position, the cancel button only closes.
 */
class MessageDialog implements AdapterView.OnItemLongClickListener {
    final AddressListFragment host;

    MessageDialog(AddressListFragment host) {
        this.host = host;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        IosDialog.Builder builder = new IosDialog.Builder(host.getActivity());
        builder.setTitle("删除");
        builder.setMessage("删除地址")
                .setNegativeButton("删除", new SelectItemClickListener(this, position))
                .setPositiveButton("取消", new DismissClickListener(this));
        builder.create().show();
        return true;
    }
}
