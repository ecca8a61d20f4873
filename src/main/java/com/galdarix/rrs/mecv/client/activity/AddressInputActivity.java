/*
 * Lets the user fill in one contact name, phone and address for sending or receiving, then save it
 * or hand it back. onCreate reads a DeliveryAddress and two type codes from the intent, prefills
 * the fields, requests the recent-address list and wires the clicks. A click opens a map picker,
 * an animated path to the search screen, or the system contact picker, and onActivityResult writes
 * their results into the fields and into addressData. addressData is the shared record that those
 * results and fillFromRecent write and that saveAddress, isDuplicateAddress and submitResult read.
 * addressType 16 or 32 picks the titles, the service codes and which address getter is used.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.widget.MultiPhonePopup;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.AddressInfo;
import unnamed.AddressListResponse;
import unnamed.ContactPhone;
import unnamed.DeliveryAddress;
import unnamed.ItemListResponse;
import unnamed.LocationInfo;
import unnamed.LogManager;
import unnamed.RequestBuilder;

/**
 * @Description: 填写地址界面
 */
public class AddressInputActivity extends BaseActivity implements View.OnClickListener, Animation.AnimationListener {

    /**
     * Fields are package-visible, not private, because the binder class assigns them directly;
     * ButterKnife.bind in onCreate fills them.
     */
    @Bind(R.id.addressAdd_imgPerson)
    ImageView addressAdd_imgPerson;
    @Bind(R.id.address_checkbox)
    CheckBox checkBox;
    @Bind(R.id.et_address_detail)
    EditText et_address_detail;
    @Bind(R.id.et_address_detail_number)
    EditText et_address_detail_number;
    @Bind(R.id.ll_content_address)
    LinearLayout ll_content_address;
    @Bind(R.id.ll_search)
    LinearLayout ll_search;
    @Bind(R.id.search_layout)
    RelativeLayout mSearchLayout;
    @Bind(R.id.et_address_search)
    EditText mSearchEdit;
    @Bind(R.id.tv_address_search)
    TextView tvAddressSearch;// 精确搜索框
    @Bind(R.id.et_receive_name)
    EditText etReceiveName;// 收货人姓名编辑框
    @Bind(R.id.re_contacts_people)
    ImageView reContactsPeople;// 通讯录图标
    @Bind(R.id.et_receive_tel)
    EditText etReceiveTel;// 收货人电话号码编辑框
    @Bind(R.id.re_contacts_tel)
    ImageView reContactsTel;// 通讯录图标
    @Bind(R.id.rl_receive_infor)
    RelativeLayout rlReceiveInfor;
    @Bind(R.id.lv_rececommom_address)
    ListView lvRececommomAddress;
    @Bind(R.id.txt_common_address)
    TextView txt_common_address;

    /**
     * Root layout with id lin. Tapping the search text slides it with translateAnim, and this
     * activity is the listener that reacts when the slide ends.
     */
    private LinearLayout rootLayout;
    private Animation translateAnim;

    // 收发货人地址
    DeliveryAddress addressData = null;

    // 区分地址编辑类型：是发货（32） 还是送货（16）
    int addressType = 0;
    // 区分业务场景类型
    int businessType = 0;

    // 常用地址页面
    private int pageNo = 1;

    // 地址列表用于保存最近收发货人地址;
    ArrayList<AddressInfo> recentAddresses = new ArrayList<>();

    // 区域选择
    LocationInfo regionSelector;
    AddressListResponse addressListResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_infor);
        // ButterKnife.bind follows setContentView so that the bound ids exist in the inflated
        // layout.
        ButterKnife.bind(this);

        // 初始化数据
        addressData = (DeliveryAddress) getIntent().getSerializableExtra("address");
        // A missing extra defaults to 0, which matches neither 16 nor 32. The title and hints then
        // stay as the layout sets them, no recent-address service code is set, and saveAddress
        // sends no address text.
        addressType = getIntent().getIntExtra("address.type", 0);
        businessType = getIntent().getIntExtra("bussiness.type", 0);

        // An address passed in prefills name, phone and search text and reveals the detail field.
        // Without one, a new DeliveryAddress is created so later setters have a record to write
        // to.
        if (addressData != null) {
            etReceiveName.setText(addressData.getFillDeliveryName());
            etReceiveTel.setText(addressData.getFillDeliveryTel());
            this.mSearchEdit.setText(addressData.getDeliveryAddress());

            et_address_detail.setText(addressData.getDistrictAddress());
            et_address_detail.setVisibility(View.VISIBLE);
            et_address_detail_number.setText(addressData.getAddressNumber());
            // Left gravity plus a 22-pixel left padding shift the search row once it holds text;
            // onActivityResult applies the same layout after a map or search pick.
            ll_search.setGravity(Gravity.LEFT);
            ll_search.setPadding(22, 0, 0, 0);
        } else {
            //初始化地址信息bean
            addressData = new DeliveryAddress();
        }

        // initView creates rootLayout, translateAnim and regionSelector, which the search click
        // and fillFromRecent use later.
        initView();
        // 此处加载常用地址信息逻辑
        loadRecentAddresses();

        bindClickListeners();
    }

    private void initView() {

        rootLayout = (LinearLayout) findViewById(R.id.lin);
        translateAnim = AnimationUtils.loadAnimation(this, R.anim.translate);
        translateAnim.setAnimationListener(this);

        if (addressType == 16) {
            setTitle("填写收货信息");
            etReceiveName.setHint("请填写收货人姓名");
            etReceiveTel.setHint("请填写手机号码");
        } else if (addressType == 32) {
            setTitle("填写发货信息");
            etReceiveName.setHint("请填写发货人姓名");
            etReceiveTel.setHint("请填写手机号码");
        }
        getRightTitleView().setText("保存");
        getRightTitleView().setTextColor(getResources().getColor(R.color.dd584f));
        // The right-hand title button becomes the save action; SaveAddressClickListener receives
        // this activity as its only argument.
        getRightTitleView().setOnClickListener(new SaveAddressClickListener(this));

        // regionSelector starts as a fresh LocationInfo, and fillFromRecent copies its region id
        // into addressData.
        regionSelector = new LocationInfo();// 设置区域选择值对象
    }

    /**
     * 提交编辑地址结果到客户界面
     */
    final void submitResult() {
        // The edited addressData goes back under the key address, the same key onCreate reads.
        // RESULT_OK is set before finish closes the screen.
        Bundle data = new Bundle();
        data.putSerializable("address", addressData);
        Intent intent = new Intent();
        intent.putExtras(data);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 加载关联区域
     *
     * @param regionId
     */
    final void loadRegions(String regionId) {
        // The region lookup is posted with the account's city code, company id, an empty pId and
        // the user type; AddressInputCallback handles the reply as an ItemListResponse.
        RequestBuilder build = new RequestBuilder(new AddressInputCallback(this));
        build.addParam("cityId", UserAccount.getInstance().getCityCode());
        build.addParam("cId", UserAccount.getInstance().getCompanyId());
        build.addParam("pId", "");
        build.addParam("cType", UserAccount.getInstance().getUserType());
        // regionId is sent only when non-empty, so a null or empty id leaves the parameter out
        // altogether.
        if (!TextUtils.isEmpty(regionId)) build.addParam("regionId", regionId);
        build.setPost();
        build.setResponseClass(ItemListResponse.class);
        build.setServiceCode("305010");
        build.setShowLoading(true);
        sendRequest(build);
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so this screen declares no required permissions.
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onNetworkDisconnected() {
    }

    /**
     * 绑定界面点击事件
     */
    private void bindClickListeners() {

        // All view clicks go to onClick, which branches on the view id. List items go instead to
        // AddressInputItemClickListener, which receives this activity.
        reContactsPeople.setOnClickListener(this);
        reContactsTel.setOnClickListener(this);
        addressAdd_imgPerson.setOnClickListener(this);
        et_address_detail.setOnClickListener(this);
        mSearchEdit.setOnClickListener(this);
        mSearchLayout.setOnClickListener(this);
        tvAddressSearch.setOnClickListener(this);
        ll_content_address.setOnClickListener(this);
        lvRececommomAddress.setOnItemClickListener(new AddressInputItemClickListener(this));
    }

    /**
     * 用最近地址填充收发货人信息
     *
     * @param position
     */
    final void fillFromRecent(int position) {
        // position indexes recentAddresses directly and must be within its size. Name and trimmed
        // phone go only to the text fields. addressData gets the address, coordinates, detail
        // address and a region id taken from regionSelector, not from the recent entry.
        if (addressType == 32) {
            etReceiveName.setText(recentAddresses.get(position).getContactName());
            etReceiveTel.setText(recentAddresses.get(position).getContactTel().trim());
            this.mSearchEdit.setText(recentAddresses.get(position).getSenderAddress());
            addressData.setDeliveryAddress(recentAddresses.get(position).getSenderAddress());
            // getLng supplies the X (longitude) and getLat the Y (latitude) stored for the map
            // picker.
            addressData.setReceivePointX(recentAddresses.get(position).getLng()); // 精确地址的经度
            addressData.setReceivePointY(recentAddresses.get(position).getLat()); // 精确地址的纬度
            addressData.setRegionId(regionSelector.getRegionId());
            addressData.setDistrictAddress(recentAddresses.get(position).getDetailAddress());

        } else {
            // Every type other than 32 takes the address text from getReceiverAddress instead of
            // getSenderAddress.
            etReceiveName.setText(recentAddresses.get(position).getContactName());
            etReceiveTel.setText(recentAddresses.get(position).getContactTel().trim());
            this.mSearchEdit.setText(recentAddresses.get(position).getReceiverAddress());
            addressData.setDeliveryAddress(recentAddresses.get(position).getReceiverAddress());
            addressData.setReceivePointX(recentAddresses.get(position).getLng()); // 精确地址的经度
            addressData.setReceivePointY(recentAddresses.get(position).getLat()); // 精确地址的纬度
            addressData.setRegionId(regionSelector.getRegionId());
            addressData.setDistrictAddress(recentAddresses.get(position).getDetailAddress());
        }
    }

    @Override
    public void onPluginAttached(ActionEvent actionEvent) {

    }

    @Override
    public void onPluginDetached(ActionEvent actionEvent) {

    }

    @Override
    public void onPluginStarted(ActionEvent actionEvent) {

    }

    @Override
    public void onPluginStopped(ActionEvent actionEvent) {

    }

    /**
     * 区分事件种类，判断是调用通讯录 还是 地图选点
     **/
    @Override
    public void onClick(View view) {
        // Four ids share the map-picker branch, so tapping the search text, its layout, the
        // content block or the detail field opens the same screen.
        switch (view.getId()) {

            case R.id.et_address_search:
            case R.id.search_layout:
            case R.id.ll_content_address:
            case R.id.et_address_detail:
                LogManager.info("click_test", "content is right");
                Intent intent = new Intent(this, AddressMapSelecteActivity.class);
                LatLonPoint selectedLocation;
                // A stored point is preferred, passing Y first and X second, the same
                // latitude-then-longitude order the GPS fallback uses. Without a stored X, the
                // current GPS position is the start.
                if (addressData != null && !TextUtils.isEmpty(addressData.getReceivePointX())) {
                    selectedLocation = new LatLonPoint(Double.valueOf(addressData.getReceivePointY()),
                            Double.valueOf(addressData.getReceivePointX()));
                } else {
                    selectedLocation = new LatLonPoint(UserAccount.getInstance().getGpsInfo().getLat(),
                            UserAccount.getInstance().getGpsInfo().getLng());
                }
                Bundle data = new Bundle();
                data.putParcelable("selected_points_extras", selectedLocation);
                intent.putExtras(data);
                // Request code 10 is shared with the search screen opened in onAnimationEnd, so
                // onActivityResult reads both results the same way.
                startActivityForResult(intent, 10);
                overridePendingTransition(R.anim.zoomin, 0);
                break;
            case R.id.tv_address_search:
                // The slide-in animation ends by opening the search screen (onAnimationEnd).
                rootLayout.startAnimation(translateAnim);
                break;
            case R.id.re_contacts_people:
            case R.id.addressAdd_imgPerson:
                // Codes 8 and 9 differ only by which icon was tapped. onActivityResult sends both
                // to handleContactPick, so either pick fills name and phone alike.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                        8);
                break;
            case R.id.re_contacts_tel:
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                        9);
                break;
        }
    }

    /**
     * 处理通讯录及地图选点的返回结果
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as a cancelled pick, is ignored and the fields stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 8: // 打开通讯录
                case 9: // 打开通讯录
                    handleContactPick(data);
                    break;
                case 10:
                    // Results for code 10, from either the map picker or the search screen, are
                    // read as a DeliveryAddress under asa_intent_data. The house number goes only
                    // into its text field; the other values are also copied into addressData.
                    DeliveryAddress da = (DeliveryAddress) data.getSerializableExtra("asa_intent_data");
                    ll_search.setGravity(Gravity.LEFT);
                    ll_search.setPadding(22, 0, 0, 0);
                    this.mSearchEdit.setText(da.getDeliveryAddress());
                    et_address_detail.setText(da.getDistrictAddress());
                    et_address_detail.setVisibility(View.VISIBLE);
                    et_address_detail_number.setText(da.getAddressNumber());
                    addressData.setReceivePointX(da.getReceivePointX());
                    addressData.setReceivePointY(da.getReceivePointY());
                    addressData.setDeliveryAddress(da.getDeliveryAddress());
                    addressData.setRegionId(da.getRegionId());
                    addressData.setCityId(da.getCityId());
                    addressData.setDistrictAddress(da.getDistrictAddress());
                    break;
            }
        }
    }

    /**
     * 返回选择的联系人
     *
     * @param data 选择联系人返回的数据
     */
    private void handleContactPick(Intent data) {
        ContentResolver cr = getContentResolver();
        Uri contactData = data.getData();
        // managedQuery leaves closing this cursor to the activity, which is why only the phone
        // cursor is closed at the end.
        Cursor c = managedQuery(contactData, null, null, null, null);
        c.moveToFirst();
        String name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        // 获取联系人的ID
        String contactId = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
        // 获取联系人的电话号码
        Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (phone != null) {
            ArrayList<ContactPhone> phoneNumbers = new ArrayList<>();
            while (phone.moveToNext()) {
                // Spaces are removed before matching; for example 139 1234 5678 becomes
                // 13912345678, which the pattern accepts.
                String phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).
                        replaceAll(" ", "");
                // Only eleven-digit numbers that start with 1 followed by 3, 4, 5, 7 or 8 are
                // kept. A number with a +86 prefix or with dashes is dropped.
                if (phoneNumber.matches("^[1][34578]\\d{9}$")) {
                    ContactPhone item = new ContactPhone();
                    // The number is read again from the column with spaces stripped, giving the
                    // same value that was just tested.
                    item.setPhone(phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            .replaceAll(" ", ""));
                    item.setName(name);
                    phoneNumbers.add(item);
                }
            }

            // A single match fills both fields and addressData at once. With zero matches,
            // the reselect tip is shown instead of the popup.
            if (phoneNumbers.size() == 1) {
                etReceiveName.setText(phoneNumbers.get(0).getName());
                etReceiveTel.setText(phoneNumbers.get(0).getPhone());
                addressData.setFillDeliveryName(name);
                addressData.setFillDeliveryTel(phoneNumbers.get(0).getPhone());
            } else if (phoneNumbers.size() == 0) {
                // 提示重新选择联系人
                showReselectTip();
            } else {
                // 多个联系电话时弹出选择框
                MultiPhonePopup multiPhone = new MultiPhonePopup(this, phoneNumbers);
                // The chosen number is delivered to AddressInputPickListener, which receives this
                // activity; this branch sets nothing in addressData itself.
                multiPhone.setOnContactSelectedListener(new AddressInputPickListener(this));
                multiPhone.showDimmed(R.id.lin); // 在lin区域弹出
            }
        } else {
            // 提示用户选择号码
            showReselectTip();
        }
        // The phone cursor is closed whenever it was opened, including on the popup path, since
        // the popup holds the copied list rather than the cursor.
        if (phone != null) {
            phone.close();
        }
    }

    /**
     * 加载最近一次地址信息
     */
    private void loadRecentAddresses() {
        // The recent list is requested one page of 15 entries at a time using pageNo, which starts
        // at 1. CommonAddressListCallback receives the AddressListResponse.
        RequestBuilder build = new RequestBuilder(new CommonAddressListCallback(this));
        build.setResponseClass(AddressListResponse.class);
        if (addressType == 16) {
            build.setServiceCode("303023");
        } else if (addressType == 32) {
            build.setServiceCode("303012");
        }
        build.addParam("cId", UserAccount.getInstance().getCompanyId());
        build.addParam("pageNo", pageNo);
        build.addParam("pageSize", 15);
        build.setShowLoading(true);
        sendRequest(build);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs when translateAnim finishes on rootLayout. Only type 32 adds send_take_tag_extra
        // set to true; for other types the search screen gets no extras.
        Intent intent = new Intent(this, AddressSearchActivity.class);
        if (addressType == 32) {
            Bundle data = new Bundle();
            data.putBoolean("send_take_tag_extra", true);
            intent.putExtras(data);
        }
        startActivityForResult(intent, 10);
        overridePendingTransition(R.anim.zoomin, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * 保存收、发货信息
     */
    final void saveAddress() {
        // 将保存的地址插入收发货地址请求
        RequestBuilder build = new RequestBuilder(new AddressAddListener(this));
        // Coordinates are sent as lng from point X and lat from point Y. The city comes from the
        // current GPS info, unlike loadRegions, which uses the account's city code.
        build.addParam("lng", addressData.getReceivePointX());
        build.addParam("lat", addressData.getReceivePointY());
        build.addParam("cityId", UserAccount.getInstance().getGpsInfo().getCityCode());
        build.addParam("regionId", addressData.getRegionId());

        build.addParam("custId", UserAccount.getInstance().getCompanyId());
        // Name and phone are read from addressData, not from etReceiveName and etReceiveTel. After
        // onCreate, the single-contact path of handleContactPick is the one place in this class
        // that sets them.
        build.addParam("contant", addressData.getFillDeliveryName());
        build.addParam("sTel", addressData.getFillDeliveryTel());
        build.addParam("detailAddress", addressData.getDistrictAddress());
        build.addParam("addressNumber", addressData.getAddressNumber());
        // Type 16 posts the address as daddress and type 32 as saddress, each with its own service
        // code; AddressAddListener handles the reply.
        if (addressType == 16) {
            build.setServiceCode("303026");
            build.addParam("daddress", addressData.getDeliveryAddress());
        } else if (addressType == 32) {
            build.setServiceCode("303027");
            build.addParam("saddress", addressData.getDeliveryAddress());
        }
        build.setShowLoading(true);
        build.setPost();
        sendRequest(build);
    }

    /**
     * 重新选择提示信息
     */
    private void showReselectTip() {
        // A type other than 16 or 32 shows no toast at all.
        if (addressType == 16) {
            ToastUtils.postToastAlways("请重新选择收货人");
        } else if (addressType == 32) {
            ToastUtils.postToastAlways("请重新选择发货人");
        }
    }

    /**
     * 判断保存收、发货地址是否重复
     *
     * @return
     */
    final boolean isDuplicateAddress() {
        // 收、发货人信息
        String address = addressData.getDeliveryAddress();
        // Compares addressData against every recent entry. With an empty recent list the loop does
        // not run and the result is false.
        String name = addressData.getFillDeliveryName();
        String tel = addressData.getFillDeliveryTel();
        String detailNumber = addressData.getAddressNumber(); // 门牌号
        // 比较值
        String _address = "";
        String _name = "";
        String _tel = "";
        String _detailNumber = "";
        boolean isDuplicateAddresses = false;
        for (int i = 0; i < recentAddresses.size(); i++) {
            // Name, phone and house number are compared against getContactName, getContactTel and
            // getAddressNumber for both types. Only the address getter differs, as in
            // fillFromRecent.
            if (addressType == 32) {
                _address = recentAddresses.get(i).getSenderAddress();
                _name = recentAddresses.get(i).getContactName();
                _tel = recentAddresses.get(i).getContactTel();
                _detailNumber = recentAddresses.get(i).getAddressNumber();
            } else if (addressType == 16) {
                _address = recentAddresses.get(i).getReceiverAddress();
                _name = recentAddresses.get(i).getContactName();
                _tel = recentAddresses.get(i).getContactTel();
                _detailNumber = recentAddresses.get(i).getAddressNumber();
            }
            // All four values must match exactly under String.equals, so a different house number
            // alone, such as 12 against 12A, keeps an entry from counting as a duplicate. The loop
            // stops at the first match.
            if (address.equals(_address) && name.equals(_name) && tel.equals(_tel) && detailNumber.equals(_detailNumber)) {
                isDuplicateAddresses = true;
                break;
            }
        }
        return isDuplicateAddresses;
    }
}
