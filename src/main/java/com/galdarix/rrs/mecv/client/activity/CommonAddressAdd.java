/*
 * Screen for adding a common sender or receiver address, chosen by the SENDORTAKE intent extra:
 * 303027 marks the sender side in the code's comments and 303026 the receiver side. The same value
 * sets the title, the toasts and the request's service code. Tapping the person icon opens the
 * contacts picker and fills name and phone from the chosen contact. Tapping the address views
 * opens AddressMapSelecteActivity, whose result becomes selectedAddress. Save runs validateInput,
 * which on success calls submitAddress to build the request through fillParams. selectedAddress is
 * shared by the map result, the next map launch and the request.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.PhoneNumberChecker;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.widget.MultiPhonePopup;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.ContactPhone;
import unnamed.Counter;
import unnamed.DeliveryAddress;
import unnamed.OrderDisplayUtils;
import unnamed.RequestBuilder;
import unnamed.Request2;
import unnamed.ServiceException;

public class CommonAddressAdd extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.et_receive_name)
    EditText txtName;
    @Bind(R.id.addressAdd_imgPerson)
    ImageView imgPerson;
    @Bind(R.id.addressAdd_btnSave)
    Button btnSave;
    @Bind(R.id.et_address_search)
    EditText et_address_search;
    @Bind(R.id.et_receive_tel)
    EditText txtTel;
    @Bind(R.id.et_address_detail)
    EditText et_address_detail;
    @Bind(R.id.ll_content_address)
    LinearLayout ll_content_address;
    @Bind(R.id.et_address_detail_number)
    EditText
            et_address_detail_number;
    /**
     * Written both by contact picks in onActivityResult and by submitAddress from the text boxes;
     * the request only uses the values copied in submitAddress.
     */
    String receiverName;
    String receiverTel;
    /**
     * Replaced in onCreate by the SENDORTAKE extra; every branch compares it with 303027 and
     * 303026 and does nothing side-specific for any other value.
     */
    String sendOrTakeType = "";
    String placeholder = "";

    /**
     * Starts empty, so its point X is empty and the first map launch centres on the user's GPS
     * position; only a non-blank map result replaces it.
     */
    private DeliveryAddress selectedAddress = new DeliveryAddress();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_address_add);
        ButterKnife.bind(this);
        sendOrTakeType = getIntent().getStringExtra("SENDORTAKE");
        setTitleAndHint();
        setClickListeners();

    }

    private void setClickListeners() {
        imgPerson.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        et_address_search.setOnClickListener(this);
        et_address_detail.setOnClickListener(this);
        ll_content_address.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addressAdd_imgPerson: {
                // Request code 0 sends the picked contact's URI to onActivityResult, which treats
                // any OK result with a code other than 11 as a contact pick.
                Intent it = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(it, 0);
                break;
            }
            case R.id.addressAdd_btnSave: {
                validateInput();
                break;
            }
            case R.id.et_address_search:
            case R.id.ll_content_address:
            case R.id.et_address_detail: {
                LatLonPoint latlonpoint;
                // Falls back to the current GPS position until a map pick has set the point's X
                // value.
                if (selectedAddress == null || TextUtils.isEmpty(selectedAddress.getReceivePointX())) {//初始化
                    latlonpoint = new LatLonPoint(UserAccount.getInstance().getGpsInfo().getLat(), UserAccount.getInstance().getGpsInfo().getLng());
                } else {
                    // Point X holds longitude and Y latitude (fillParams sends them as lng and
                    // lat), so the point is built Y first; X 120.1 and Y 30.2 give
                    // LatLonPoint(30.2, 120.1).
                    latlonpoint = new LatLonPoint(Double.valueOf(selectedAddress.getReceivePointY()), Double.valueOf(selectedAddress.getReceivePointX()));
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("selected_points_extras", latlonpoint);
                final Intent model = new Intent(CommonAddressAdd.this, AddressMapSelecteActivity.class);
                model.putExtras(bundle);
                // Request code 11 routes the map result to the address branch of onActivityResult.
                CommonAddressAdd.this.startActivityForResult(model, 11);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Checks address, building and room number, name, then phone, stopping at the first failure
     * with a side-specific toast; only a full pass reaches submitAddress. An address counts as
     * missing when the search box is empty or the detail box still shows the common_search_txt
     * string. For a type other than the two codes no check runs and the address is submitted as
     * is.
     */
    private void validateInput() {
        if (sendOrTakeType.equals("303027")) {//发货人
            if (StringUtils.isEmpty(et_address_search.getText().toString())
                    || et_address_detail.getText().toString().equals(this.getString(R.string.common_search_txt))) {
                ToastUtils.postToast("请输入发货地址");
                return;
            }
            if (StringUtils.isEmpty(et_address_detail_number.getText().toString().trim())) {
                ToastUtils.postToast("请输入楼号,房间号等信息");
                return;
            }
            if (StringUtils.isEmpty(txtName.getText().toString()) || !OrderDisplayUtils.isAlphanumericOrChinese(txtName.getText().toString().trim())) {
                ToastUtils.postToast("请输入正确的发货人姓名");
                return;
            }
            if (StringUtils.isEmpty(txtTel.getText().toString()) || !PhoneNumberChecker.isPhoneNumber(txtTel.getText().toString())) {
                ToastUtils.postToast("请输入正确的发货人手机号");
                return;
            }
        } else if (sendOrTakeType.equals("303026")) {//收货人
            if (StringUtils.isEmpty(et_address_search.getText().toString())
                    || et_address_detail.getText().toString().equals(this.getString(R.string.common_search_txt))) {
                ToastUtils.postToast("请输入收货地址");
                return;
            }
            if (StringUtils.isEmpty(et_address_detail_number.getText().toString().trim())) {
                ToastUtils.postToast("请输入楼号,房间号等信息");
                return;
            }
            if (StringUtils.isEmpty(txtName.getText().toString()) || !OrderDisplayUtils.isAlphanumericOrChinese(txtName.getText().toString())) {
                ToastUtils.postToast("请输入正确的收货人姓名");
                return;
            }
            if (StringUtils.isEmpty(txtTel.getText().toString()) || !PhoneNumberChecker.isPhoneNumber(txtTel.getText().toString())) {
                ToastUtils.postToast("请输入正确的收货人手机号");
                return;
            }
        }
        submitAddress();

    }

    /**
     * Copies the boxes into receiverName and receiverTel first because fillParams reads those
     * fields, so a contact pick followed by manual edits sends the edited text. The response is
     * parsed as Counter and handled by CommonAddressAddCallback while a loading indicator shows.
     */
    private void submitAddress() {
        receiverName = txtName.getText().toString();
        receiverTel = txtTel.getText().toString();

        final RequestBuilder builder = new RequestBuilder(new CommonAddressAddCallback(this));
        builder.setResponseClass(Counter.class);
        fillParams(builder);
        builder.setShowLoading(true);
        sendRequest(builder);
    }

    @Override
    public void onError(ServiceException exception, Request2 request) {
        super.onError(exception, request);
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

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means this screen asks for no runtime permissions.
        return new String[0];
    }

    /**
     * For any other type the layout's default title and hint stay.
     */
    private void setTitleAndHint() {
        if (sendOrTakeType.equals("303027")) {//发货
            setTitle("添加常用发货地址");
            txtName.setHint("请输入发货人姓名");
        } else if (sendOrTakeType.equals("303026")) {//收货
            setTitle("添加常用收货地址");
            txtName.setHint("请输入收货人姓名");
        }
    }

    /**
     * Only the address text key depends on the side, saddress for 303027 and daddress for 303026;
     * every other parameter is shared. It reads selectedAddress as it stands, so without a map
     * pick it sends whatever the empty DeliveryAddress holds.
     */
    private void fillParams(RequestBuilder builder) {
        builder.setServiceCode(sendOrTakeType);
        if (sendOrTakeType.equals("303027")) {//发货
            builder.addParam("saddress", selectedAddress.getDeliveryAddress());
        } else if (sendOrTakeType.equals("303026")) {//收货
            builder.addParam("daddress", selectedAddress.getDeliveryAddress());
        }

        builder.addParam("addressNumber", et_address_detail_number.getText().toString());
        builder.addParam("lng", selectedAddress.getReceivePointX());
        builder.addParam("lat", selectedAddress.getReceivePointY());
        builder.addParam("cityId", selectedAddress.getCityId());
        builder.addParam("regionId", selectedAddress.getRegionId());
        builder.addParam("custId", UserAccount.getInstance().getCompanyId());
        builder.addParam("contant", receiverName);
        builder.addParam("sTel", receiverTel);
        builder.addParam("detailAddress", selectedAddress.getDistrictAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map result is handled further down and is excluded here by its request code.
        if ((Activity.RESULT_OK == resultCode) && (requestCode != 11)) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            // managedQuery ties this cursor to the activity's lifecycle, so it is not closed here,
            // unlike the phone cursor below.
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            receiverName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
            // Fetches every phone row whose CONTACT_ID equals the picked contact's id.
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            if (phone != null) {
                ArrayList<ContactPhone> contacts = new ArrayList<>();
                while (phone.moveToNext()) {
                    // Spaces are removed before matching, so "138 1234 5678" becomes 13812345678
                    // and passes: 11 digits, a leading 1, then 3, 4, 5, 7 or 8.
                    String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll(" ", "");
                    if (usernumber.matches("^[1][34578]\\d{9}$")) {
                        receiverTel = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll(" ", "");
                        ContactPhone val = new ContactPhone();
                        val.setPhone(receiverTel);
                        // The boxes are overwritten for each matching number, so after the loop
                        // they hold the last match until the branches below act.
                        txtName.setText(receiverName);
                        txtTel.setText(receiverTel);
                        val.setName(receiverName);
                        contacts.add(val);
                    }
                }
                // One match fills the boxes, none prompts a reselect, and two or more open
                // MultiPhonePopup, whose choice goes to CommonAddressPickListener.
                if (contacts.size() == 1) {
                    txtName.setText(contacts.get(0).getName());
                    txtTel.setText(contacts.get(0).getPhone());
                } else if (contacts.size() == 0) {
                    showReselectPrompt();
                } else {
                    MultiPhonePopup popupWindow = new MultiPhonePopup(this, contacts);
                    popupWindow.setOnContactSelectedListener(new CommonAddressPickListener(this));
                    popupWindow.showDimmed(R.id.ll_common_add);
                }
                // Closed here because this cursor came from a plain query, not managedQuery.
                phone.close();
            } else {
                showReselectPrompt();
            }
        }
        // Runs for request 11 whenever data is non-null, whatever the resultCode.
        if ((11 == requestCode) && (null != data)) {
            DeliveryAddress pickedAddress = (DeliveryAddress) data.getSerializableExtra("asa_intent_data");
            // A null or blank pick leaves the fields and the earlier pick unchanged.
            if (pickedAddress == null || TextUtils.isEmpty(pickedAddress.getDeliveryAddress())) {
                return;
            }
            selectedAddress = pickedAddress;
            et_address_search.setText(selectedAddress.getDeliveryAddress());
            // Replaces the detail box text that validateInput compares against common_search_txt,
            // and the box is made visible.
            et_address_detail.setText(selectedAddress.getDistrictAddress());//完善地址
            et_address_detail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses postToastAlways instead of postToast; any other type shows nothing.
     */
    private void showReselectPrompt() {
        if (sendOrTakeType.equals("303027")) {//发货人选择
            ToastUtils.postToastAlways("请重新选择发货人");
        } else if (sendOrTakeType.equals("303026")) {//收货人选择
            ToastUtils.postToastAlways("请重新选择收货人");
        }
    }
}
