package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.galdarix.rrs.mecv.client.activity.EditCommonInAddress;

/**
 * A tap on a receiver address opens it for editing (303025). Positions count the list's header, so
 * position 1 is entry 0. MyCommon reloads the tab when the editor returns RESULT_OK.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final AddressListFragment fragment;

    ItemClickListener(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.activity.startActivityForResult(EditCommonInAddress.createIntent(fragment.activity, "303025",
                fragment.addresses.get(position - 1)), 31);
    }
}
