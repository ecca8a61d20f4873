/*
 * Shows a paged list of addresses with pull-to-refresh at both ends. onCreateView builds an
 * AddressAdapter over the shared addresses list, sends the first page request through the hosting
 * MyCommon activity, and wires click, refresh and long-click listeners that are each given this
 * fragment. Load and delete replies go to callbacks built around this fragment, and refreshList
 * redraws the rows from addresses and ends the pull-to-refresh state. onCreate must run before any
 * request, because it sets the activity that sends them.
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
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.MyCommon;

import java.util.ArrayList;

public class AddressListFragment extends Fragment {

	/**
	 * Looked up by hand in onCreateView, before ButterKnife binds.
	 */
	PullToRefreshListView listView;
	LinearLayout emptyLayout;

	/**
	 * Set in onCreate by casting the host activity, so a host that is not a MyCommon throws
	 * ClassCastException there.
	 */
	MyCommon activity;
	private View rootView;
	private int pageSize = 10;
	/**
	 * Sent as pageNo with every load request and starts at the first page; pageSize above is sent
	 * alongside it.
	 */
	int pageNo = 1;

	/**
	 * Backing data for the adapter, read on every getCount and getView; changes to it show up only
	 * after refreshList calls notifyDataSetChanged.
	 */
	ArrayList<AddressInfo> addresses = new ArrayList();
	private AddressAdapter adapter;
	AddressListResponse response;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (MyCommon) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_in, container, false);
		listView = (PullToRefreshListView) rootView.findViewById(R.id.common_listview);
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.common_layout_noContent);
		// The adapter is attached before the first load, so rows appear as soon as addresses fills
		// and refreshList runs.
		adapter = new AddressAdapter(getContext());
		listView.setAdapter(adapter);
		loadAddresses();
		initListView();
		initLongClick();
		// Binding happens after the manual lookups and is undone in onDestroyView.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	private void initListView() {
		listView.setOnItemClickListener(new ItemClickListener(this));
		listView.setOnRefreshListener(new RefreshListener(this));
		// BOTH lets the user pull down from the top and up from the bottom, and each pull fires
		// the RefreshListener.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
	}

	/**
	 * Asks the server to delete one address by id; the reply is parsed as Counter and handed to
	 * DeleteAddressCallback with this fragment.
	 */
	final void deleteAddress(String addressId) {
		RequestBuilder b = new RequestBuilder(new DeleteAddressCallback(this));
		b.setResponseClass(Counter.class);
		b.setServiceCode("303030");
		b.addParam("addressId", addressId);
		activity.sendRequest(b);
	}

	/**
	 * Requests page pageNo of size pageSize for the current account's company id, with a loading
	 * indicator; the reply is parsed as AddressListResponse and goes to LoadAddressesCallback.
	 */
	final void loadAddresses() {
		RequestBuilder b = new RequestBuilder(new LoadAddressesCallback(this));
		b.setResponseClass(AddressListResponse.class);
		b.setServiceCode("303023");
		String cId = UserAccount.getInstance().getCompanyId();
		b.addParam("cId", cId);
		b.addParam("pageNo", pageNo);
		b.addParam("pageSize", pageSize);
		b.setShowLoading(true);
		activity.sendRequest(b);
	}

	private void initLongClick() {
		// Attached to the inner ListView from getRefreshableView, not to the pull-to-refresh
		// wrapper.
		listView.getRefreshableView().setOnItemLongClickListener(new MessageDialog(this));
	}

	/**
	 * Call after addresses changes: it redraws the rows and ends any running pull-to-refresh
	 * animation.
	 */
	final void refreshList() {
		adapter.notifyDataSetChanged();
		listView.onRefreshComplete();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	public class AddressAdapter extends BaseAdapter {

		private Context context;

		private LayoutInflater inflater;

		public AddressAdapter(Context context) {
			this.context = context;
			try {
				inflater = LayoutInflater.from(context);
			} catch (NullPointerException e) {
			}
		}

		@Override
		public Object getItem(int i) {
			return getAddress(i);
		}

		@Override
		public int getCount() {
			return addresses.size();
		}

		public AddressInfo getAddress(int position) {
			return addresses.get(position);
		}

		/**
		 * The row position doubles as its id, so ids shift whenever entries are added or removed
		 * before it.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup viewGroup) {
			View view = convertView;
			// A row is inflated only when no recycled view is given; its ViewHolder rides in the
			// tag so later binds skip the view lookups.
			if (view == null) {
				int layoutId = R.layout.item_common_address;
				// With a null parent the row root's layout parameters from XML are not resolved
				// against the list.
				view = inflater.inflate(layoutId, null);
				ViewHolder holder = new ViewHolder(view);
				view.setTag(holder);
			}
			AddressInfo address = getAddress(position);
			ViewHolder holder = (ViewHolder) view.getTag();
			bindView(address, holder);
			return view;
		}

		private void bindView(AddressInfo address, ViewHolder holder) {
			holder.addressText.setText(address.getReceiverAddress());
			// Shows contact name and phone separated by two spaces.
			holder.phoneText.setText(address.getContactName() + "  " + address.getContactTel());
			// A dash and the address number are appended only when the number is non-empty. For
			// example, a number of "12" turns "Gate 3" into "Gate 3-12".
			String number = TextUtils.isEmpty(address.getAddressNumber()) ? "" : "-" + address.getAddressNumber();
			holder.descText.setText(address.getDetailAddress() + number);
		}

		/**
		 * Holds one row's views, looked up once when the row is inflated.
		 */
		protected class ViewHolder {

			private TextView addressText;

			private RelativeLayout layout;

			private TextView phoneText;

			private TextView descText;

			public ViewHolder(View view) {
				RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.Layoutcommon);
				this.layout = layout;
				TextView addressText = (TextView) view.findViewById(R.id.item_address_txtAddress);
				this.addressText = addressText;
				TextView descText = (TextView) view.findViewById(R.id.item_address_txtDec);
				this.descText = descText;
				TextView phoneText = (TextView) view.findViewById(R.id.item_address_txtPhone);
				this.phoneText = phoneText;
			}
		}
	}
}
