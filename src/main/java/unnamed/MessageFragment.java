/*
 * Shows system messages from the server in a ListView and opens a tapped message's link in a web
 * page. onCreateView builds the adapter over the messages list, requests the first batch, and
 * attaches a scroll listener and an item click handler. ResultCallback3 and ScrollListener2 both
 * receive this fragment, so they can reach its fields. loadMessages always asks for page 1 and
 * enlarges pageSize instead of advancing the page, so more items are fetched by requesting a
 * bigger first page.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.WebActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.SystemMessageActivity;
import com.galdarix.rrs.mecv.client.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements AdapterView.OnItemClickListener{
	private SystemMessageActivity activity;
	private ListView listView;

	MessageAdapter adapter;
	/**
	 * The adapter is built over this same list instance.
	 */
	List<SystemMessage> messages = new ArrayList<>();
	ItemListHolder response;
	boolean loading = false;
	/**
	 * Starts at 10 and grows only through loadMessages.
	 */
	private int pageSize=10;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hosting activity must be a SystemMessageActivity, or this cast throws
		// ClassCastException.
		activity=(SystemMessageActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_left_system_message, null);
		listView = (ListView) view.findViewById(R.id.leftfragment_lv);
		listView.setDividerHeight(0);
		adapter = new MessageAdapter(activity, messages);
		// The request goes out before the adapter is attached, and with i = 0 it asks for 10
		// items.
		loadMessages(0);
		listView.setOnScrollListener(new ScrollListener2(this));
		if (messages != null) {
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
		}
		return view;
	}

	final void loadMessages(int i) {
		RequestBuilder builder = new RequestBuilder(new ResultCallback3(this));
		builder.setResponseClass( ItemListHolder.class);
		builder.addParam("cityId", UserAccount.getInstance().getCityCode());
		builder.addParam("pageNo", "1");
        // For example, with pageSize 10 and i = 10, page 1 is requested with 20 items.
        pageSize += i;
		builder.addParam("pageSize", pageSize+"");
		builder.setServiceCode("303002");
		builder.setShowLoading(true);
		activity.sendRequest(builder);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the messages list directly.
		SystemMessage message = messages.get(position);
		startActivity(WebActivity.createIntent(getActivity(), message.getLinkUrl(), "活动详情"));

	}


}
