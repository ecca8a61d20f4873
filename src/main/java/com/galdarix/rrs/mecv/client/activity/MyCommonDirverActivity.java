/*
 * Shows the company's frequently used drivers in a pull-to-refresh list, requested ten per page,
 * with an add button in the title bar, a phone button on each row and a request that takes a
 * driver record id. onCreate binds the views, attaches the long-click, item-click, refresh and add
 * listeners and sends the first load; MyCommonDriverLoadCallback handles the load replies and
 * MyCommonDriverCallback handles the replies to id requests. The drivers list is the state shared
 * by the activity and DriverAdapter. The adapter reads that list directly, so any change must be
 * followed by notifyDataSetChanged. Coming back to the screen empties the list and reloads it.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdarix.rrs.framework.ui.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.Counter;
import unnamed.CarRecord;
import unnamed.OrderDisplayUtils;
import unnamed.ProductResponse;
import unnamed.RequestBuilder;

public class MyCommonDirverActivity extends BaseActivity {

	@Bind(R.id.common_listDrivers)
	PullToRefreshListView commonListDrivers;
	@Bind(R.id.common_driverNoContent)
	LinearLayout DriverNoContent;

	ProductResponse driverResponse;
	ArrayList<CarRecord> drivers = new ArrayList<>();
	int pageNo = 1;


	private DriverAdapter adapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_driver);
		getRightTitleView().setText("添加");
		setTitle("我的常用司机");
		getRightTitleView().setTextColor(getResources().getColor(R.color.common_red));
		// Binding must come before the three calls below, which all use commonListDrivers and
		// would otherwise hit a null field.
		ButterKnife.bind(this);
		setupLongClickListener();
		// The first page is requested with pageNo still at 1; no adapter exists yet, so the list
		// stays empty until the reply arrives.
		loadDrivers();
		bindListeners();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Clearing before reloading keeps the new page from being appended to the old rows; pageNo
		// keeps its current value.
		clearDrivers();
		loadDrivers();
	}

	final void clearDrivers() {
		drivers.clear();
		// The adapter is created only by setupAdapter, so before that runs there is nothing to
		// notify.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	/*
	* @bref 加载常用司机数据
	* @param:
	*/
	final void loadDrivers() {
		RequestBuilder request = new RequestBuilder(new MyCommonDriverLoadCallback(this));
		request.setResponseClass(ProductResponse.class);
		request.setServiceCode("303015");
		request.addParam("cId", UserAccount.getInstance().getCompanyId());
		// Page numbers start from the field's initial value of 1, and pageSize is fixed at 10.
		request.addParam("pageNo", "" + pageNo);
		request.addParam("pageSize","10");
		request.setShowLoading(true);
		sendRequest(request);
	}
	/*
	* @bref 设置适配器
	* @param:
	*/
	final void setupAdapter(){
		// Each call replaces any earlier adapter with a new one, which reads the drivers field
		// itself rather than holding its own list.
		adapter = new DriverAdapter(this);
		adapter.setListener(new MyCommonCallDriverListener(this));

		commonListDrivers.setAdapter(adapter);
		// Stops the pull-to-refresh indicator, so a refresh gesture is marked finished once the
		// data is in place.
		commonListDrivers.onRefreshComplete();
	}

	void deleteCommonDriver(String id){
		RequestBuilder request = new RequestBuilder(new MyCommonDriverCallback(this));
		// The id is sent as custCarId and the reply is parsed as Counter; the result is handled by
		// MyCommonDriverCallback, not here.
		request.addParam("custCarId",id);
		request.setServiceCode("303031");
		request.setResponseClass(Counter.class);
		request.setShowLoading(true);
		sendRequest(request);
	}

	private void bindListeners() {
		//条目点击监听
		commonListDrivers.setOnItemClickListener(new MyCommonDriverItemClickListener(this));
		//拉动刷新监听
		commonListDrivers.setOnRefreshListener(new MyCommonDriverRefreshListener(this));
		//添加司机
		getRightTitleView().setOnClickListener(new MyCommonDirverAddClickListener(this));
	}

	/*
	* @bref 监听长按
	* @param:
	*/

	private void setupLongClickListener() {
		// The long-click listener is set on the inner list returned by getRefreshableView rather
		// than on the pull-to-refresh wrapper.
		commonListDrivers.getRefreshableView().setOnItemLongClickListener(new MyCommonDirverLongClickListener(this));
	}

	/*
	* @bref 设置的内部类
	* @param:
	*/
	static class ViewHolder {
		@Bind(R.id.itemDriver_imgIcon)
		CircleImageView itemDriverImgIcon;
		@Bind(R.id.ic_common_driver_tel)
		ImageView ic_common_driver_tel;
		@Bind(R.id.itemDriver_txtName)
		TextView itemDriverTxtName;
		@Bind(R.id.itemDriver_imgLevel)
		ImageView itemDriverImgLevel;
		@Bind(R.id.itemDriver_txtCarType)
		TextView itemDriverTxtCarType;
		@Bind(R.id.itemDriver_txtCarNum)
		TextView itemDriverTxtCarNum;
		@Bind(R.id.itemDriver_txtEva)
		TextView itemDriverTxtEva;
		@Bind(R.id.itemDriver_txtNum)
		TextView itemDriverTxtNum;

		/**
		 * Binds all annotated fields from the given row view at construction, so a holder is ready
		 * as soon as it is created.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	interface OnSelectListener {
		/**
		 * Receives a driver's id; the adapter keeps a single instance, set through setListener.
		 */
		void onSelected(String id);
	}

	/**
	 * @brief 加载我的常用司机的适配器
	 */
	public class DriverAdapter extends BaseAdapter {

		OnSelectListener listener;
		private Context context;
		private LayoutInflater inflater;

		public DriverAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return drivers.size();
		}

		public CarRecord getDriver(int position) {
			return drivers.get(position);
		}

		@Override
		public Object getItem(int position) {
			return getDriver(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows are identified only by their position, not by any value in the record.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A holder is inflated and tagged only for a new row; a recycled view reuses the
			// holder in its tag, so the view lookups run once per row view.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_layout_common_driver, null);
				convertView.setTag(new ViewHolder(convertView));
			}

			CarRecord d = getDriver(position);
			ViewHolder holder = (ViewHolder) convertView.getTag();
			bindView(d, holder);
			return convertView;
		}

		/*
		* @bref 对从服务器获取的数据进行赋值
		* @param:
		*/
		private void bindView(CarRecord d, ViewHolder holder) {
			// Shows only the first character of the name followed by 师傅, so a name starting with 王
			// shows as 王师傅; an empty name makes charAt(0) throw.
			holder.itemDriverTxtName.setText(d.getDName().charAt(0) + "师傅");    //司机名称
			holder.itemDriverTxtCarType.setText(d.getCType());                //车辆类型
			StringBuilder sb = new StringBuilder(d.getCNum());
			// replace(1, 3) masks the second and third characters, so 京A12345 becomes 京**2345; a
			// one-character plate gets ** appended, and an empty one throws.
			holder.itemDriverTxtCarNum.setText("" + sb.replace(1, 3, "**"));//车牌号
			holder.itemDriverTxtEva.setText(d.getSsAvg() + "%");          //好评率
			holder.itemDriverTxtNum.setText(d.getSCounts() + "单");//总共接单数量
			holder.itemDriverImgLevel.setImageResource(OrderDisplayUtils.getVipIconRes(d.getDLevel())); //司机等级
			loadImage(holder.itemDriverImgIcon, d.getDHPath());

			//加载司机头像
			if(StringUtils.isEmpty(d.getDHPath())){
				holder.itemDriverImgIcon.setImageResource(R.drawable.default_avatar_icon);
			}else {
				loadImage(holder.itemDriverImgIcon, d.getDHPath());
			}
			//拨打司机电话
			holder.ic_common_driver_tel.setOnClickListener(new MyCommonDirverItemClickListener(this, d));
		}

		public void setListener(OnSelectListener listener) {
			this.listener = listener;
		}
	}


	@Override
	public void onPermissionsGranted(String[] permissions) {

	}

	@Override
	public void onPermissionsDenied(String[] permissions) {

	}

	@Override
	public String[] getRequiredPermissions() {
		// An empty array means this activity asks for no runtime permissions.
		return new String[0];
	}

	@Override
	public void onNetworkConnected() {

	}

	@Override
	public void onNetworkDisconnected() {

	}

	@Override
	public void onPluginAttached(ActionEvent event) {

	}

	@Override
	public void onPluginDetached(ActionEvent event) {

	}

	@Override
	public void onPluginStarted(ActionEvent event) {

	}

	@Override
	public void onPluginStopped(ActionEvent event) {

	}
}
