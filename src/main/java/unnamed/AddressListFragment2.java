/*
 * Shows a pull-to-refresh list of address records held in the addresses field, which the inner
 * AddressAdapter reads directly. onCreate keeps the host activity as MyCommon, and that activity
 * sends every request. onCreateView inflates the layout, attaches the adapter, sends the first
 * page request and installs the listeners. Listener and callback objects are built with the
 * fragment itself, so they can reach its package-visible fields and its loadAddresses,
 * deleteAddress and onDataLoaded methods. onDataLoaded is the step that makes changes to addresses
 * appear on screen.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.MyCommon;

import java.util.ArrayList;

/**
 * 地址列表页
 */
public class AddressListFragment2  extends Fragment {

    PullToRefreshListView listView;

    private View rootView;
    LinearLayout noContentLayout;

    private AddressAdapter adapter = null;
    /**
     * Page size sent with every load request.
     */
    private int pageSize = 10;

    MyCommon activity;

    /**
     * Page number sent with each load; it starts at 1, and no code in this class changes it.
     */
    int pageNo = 1;

    PageResult addressResponse;
    /**
     * Backing list for the adapter; changes to it show on screen only after notifyDataSetChanged.
     */
    ArrayList<GoodsItem> addresses = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host activity is not a MyCommon; it must be set here
        // because onCreateView sends a request through it.
        activity = (MyCommon) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_out, container, false);
        listView = (PullToRefreshListView)rootView.findViewById(R.id.common_listview);
        noContentLayout = (LinearLayout) rootView.findViewById(R.id.common_layout_noContent);

        // The long-click listener goes on the inner ListView from getRefreshableView, while
        // item-click and refresh listeners are set on the pull-to-refresh wrapper.
        initLongClickListener();
        adapter = new AddressAdapter(getContext());
        listView.setAdapter(adapter);
        loadAddresses();
        initClickListeners();

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts the same fixed toast every time the fragment is hidden or shown.
        ToastUtils.postToast("发货");
    }

    private void initLongClickListener() {
        listView.getRefreshableView().setOnItemLongClickListener(new AddressLongClickListener(this));
    }

    private void initClickListeners() {
        listView.setOnItemClickListener(new AddressItemClickListener(this));
        listView.setOnRefreshListener(new AddressRefreshListener(this));
    }

    /**
     * Sends a delete request whose response is parsed as Counter and handed to
     * DeleteAddressCallback; nothing here changes the local list.
     */
    final void deleteAddress(String addressId) {
        RequestBuilder request = new RequestBuilder(new DeleteAddressCallback(this));
        request.setResponseClass(Counter.class);
        request.setServiceCode("303029");

        request.addParam("addressId", addressId);

        activity.sendRequest(request);
    }

    /**
     * Requests one page for the current account's company id, shows a loading indicator, and
     * parses the reply as PageResult for LoadAddressesCallback.
     */
    final void loadAddresses() {
        RequestBuilder request = new RequestBuilder(new LoadAddressesCallback(this));
        request.setResponseClass(PageResult.class);
        request.setServiceCode("303012");
        request.addParam("cId", UserAccount.getInstance().getCompanyId());
        request.addParam("pageNo", pageNo);
        request.addParam("pageSize", pageSize);

        request.setShowLoading(true);

        activity.sendRequest(request);
    }

    /**
     * Redraws the list, stops the refresh spinner, and sets Mode.BOTH so the list can be pulled
     * from either end.
     */
    final void onDataLoaded() {
        adapter.notifyDataSetChanged();
        listView.onRefreshComplete();
        listView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind call in onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * Address列表的Adapter
     */
    public class AddressAdapter extends BaseAdapter {
        /**
         * Caches the row's views so a recycled row needs no new findViewById lookups.
         */
        protected class ViewHolder {
            public ViewHolder(View view) {
                layout = (RelativeLayout) view.findViewById(R.id.Layoutcommon);
                addressText = (TextView) view.findViewById(R.id.item_address_txtAddress);
                decText = (TextView) view.findViewById(R.id.item_address_txtDec);
                phoneText = (TextView) view.findViewById(R.id.item_address_txtPhone);
            }

            private RelativeLayout layout;
            private TextView addressText, decText, phoneText;
        }

        private Context context;

        private LayoutInflater inflater;

        public AddressAdapter(Context context) {
            this.context = context;
            try {
                inflater = LayoutInflater.from(context);
            } catch (NullPointerException ignored) {
            }
        }

        @Override
        public int getCount() {
            return addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return getAddressAt(position);
        }

        public GoodsItem getAddressAt(int position) {
            // Throws IndexOutOfBoundsException for a position outside the list.
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids change when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a brand-new row is inflated and given a holder; a recycled row keeps its holder
            // in the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_common_address, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            bindAddress(getAddressAt(position), (ViewHolder) convertView.getTag());
            return convertView;
        }

        private void bindAddress(GoodsItem address, ViewHolder holder) {
            holder.addressText.setText(address.getAddress());
            // Contact name "A" and phone "123" give "A  123", joined by two spaces.
            holder.phoneText.setText(address.getContactName() + "  " + address.getContactTel());
            // For detail address "Building" and address number "B2" this gives "Building-B2". An
            // empty or null address number gives "Building" alone.
            String numberSuffix = TextUtils.isEmpty(address.getAddressNumber()) ? "" : "-" + address.getAddressNumber();
            holder.decText.setText(address.getDetailAddress() + numberSuffix);
        }

    }
}
