/*
 * Edits a saved address and its contact, then sends the changes as a server request. createIntent
 * packs either an AddressInfo or a GoodsItem under one key, together with a mode code. onCreate
 * uses that code to pick the bean type, set isCreating, and copy the coordinates, contact and city
 * into shared fields before filling the form. Tapping the address area opens a map picker, whose
 * result is kept in mapAddress. Saving validates the form in order and builds a request whose
 * service code, ID and address parameters follow isCreating. A map result takes precedence over
 * the bean's saved location.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.ContentResolver;
import android.content.Context;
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
import android.widget.RelativeLayout;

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
import unnamed.AddressInfo;
import unnamed.ContactPhone;
import unnamed.Counter;
import unnamed.DeliveryAddress;
import unnamed.GoodsItem;
import unnamed.OrderDisplayUtils;
import unnamed.Request2;
import unnamed.RequestBuilder;

/**
 * Edits a saved common address.
 */
public class EditCommonInAddress extends BaseActivity implements View.OnClickListener {

    /**
     * Both overloads write the same extra keys. onCreate casts the bean by the mode code, so an
     * AddressInfo must go with "303025" and a GoodsItem with any other code.
     */
    public static Intent createIntent(Context context, String sendOrTake, AddressInfo addressBean) {
        Intent intent = new Intent(context, EditCommonInAddress.class);
        intent.putExtra("MyCommonAddressActivity_Bean", addressBean);
        intent.putExtra("SENDORTAKE", sendOrTake);
        return intent;
    }

    public static Intent createIntent(Context context, String sendOrTake, GoodsItem addressBean) {
        Intent intent = new Intent(context, EditCommonInAddress.class);
        intent.putExtra("MyCommonAddressActivity_Bean", addressBean);
        intent.putExtra("SENDORTAKE", sendOrTake);
        return intent;
    }

    @Bind(R.id.et_address_search)
    EditText etAddressSearch;
    @Bind(R.id.et_receive_name)
    EditText addressAddTxtName;
    @Bind(R.id.et_receive_tel)
    EditText addressAddTxtTel;
    @Bind(R.id.addressAdd_btnSave)
    Button addressAddBtnSave;
    @Bind(R.id.et_address_detail)
    EditText et_address_detail;
    @Bind(R.id.et_address_detail_number)
    EditText et_address_detail_number;
    @Bind(R.id.search_layout)
    RelativeLayout mSearchLayout;
    @Bind(R.id.addressAdd_imgPerson)
    ImageView addressAddImgPerson;

    /**
     * Set only from a map-picker result. When non-null, its location replaces the bean's in the
     * submitted request.
     */
    private DeliveryAddress mapAddress;

    /**
     * True on the GoodsItem path, where the request uses service code "303014" with saddId and
     * saddress; false uses "303025" with daddId and daddress.
     */
    boolean isCreating;
    AddressInfo addressBean;
    GoodsItem commonAddress;
    String contactName;
    String contactTel;
    String cityId;
    /**
     * The coordinates are stored as strings from the bean; onClick parses them to center the map
     * picker.
     */
    String latitude;
    String longitude;

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_address_add);
        ButterKnife.bind(this);

        // A missing or different code falls through to the GoodsItem branch, so only "303025"
        // reads an AddressInfo.
        if ("303025".equals((String) getIntent().getSerializableExtra("SENDORTAKE"))) {
            addressBean = (AddressInfo) getIntent().getSerializableExtra("MyCommonAddressActivity_Bean");
            fillFromAddressBean();
            isCreating = false;
        } else {
            commonAddress = ((GoodsItem) getIntent().getSerializableExtra("MyCommonAddressActivity_Bean"));
            fillFromCommonAddress();
            isCreating = true;
        }

        setTitle("编辑常用地址");
        bindClickListeners();
    }


     /**
      * Copies the bean's values into the shared fields first, so onClick and submitAddress can use
      * them later. The name field then gets focus with the cursor at its end, and the phone is
      * shown after OrderDisplayUtils.removeSpaces.
      */
     private void fillFromCommonAddress() {
         latitude = commonAddress.getLatitude();
         longitude = commonAddress.getLongitude();
         contactName = commonAddress.getContactName();
         contactTel = commonAddress.getContactTel();
         cityId = commonAddress.getCityId();

         etAddressSearch.setText(commonAddress.getAddress());
         etAddressSearch.setTextColor(getResources().getColor(R.color.font_base));

         addressAddTxtName.setText(contactName);
         addressAddTxtName.requestFocus();
         addressAddTxtName.setSelection(addressAddTxtName.getText().length());
         addressAddTxtTel.setText(OrderDisplayUtils.removeSpaces(contactTel));

         et_address_detail.setText(commonAddress.getDetailAddress());
         et_address_detail.setVisibility(View.VISIBLE);
         et_address_detail_number.setText(commonAddress.getAddressNumber());
     }

     /**
      * Same steps as fillFromCommonAddress, reading AddressInfo's getters (getLat, getLng,
      * getReceiverAddress) instead.
      */
     private void fillFromAddressBean() {
         latitude = addressBean.getLat();
         longitude = addressBean.getLng();
         contactName = addressBean.getContactName();
         contactTel = addressBean.getContactTel();
         cityId = addressBean.getCityId();

         etAddressSearch.setText(addressBean.getReceiverAddress());
         etAddressSearch.setTextColor(getResources().getColor(R.color.font_base));

         addressAddTxtName.setText(contactName);
         addressAddTxtName.requestFocus();
         addressAddTxtName.setSelection(addressAddTxtName.getText().length());
         addressAddTxtTel.setText(OrderDisplayUtils.removeSpaces(contactTel));

         et_address_detail.setText(addressBean.getDetailAddress());
         et_address_detail.setVisibility(View.VISIBLE);
         et_address_detail_number.setText(addressBean.getAddressNumber());
     }

     private void bindClickListeners() {
        addressAddBtnSave.setOnClickListener(this);
        etAddressSearch.setOnClickListener(this);
        addressAddImgPerson.setOnClickListener(this);
        etAddressSearch.setOnClickListener(this);
        et_address_detail.setOnClickListener(this);
        mSearchLayout.setOnClickListener(this);
    }

     @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_layout:
            case R.id.et_address_search:
            case R.id.ll_content_address:
            case R.id.et_address_detail:
                Intent intent = new Intent(this, AddressMapSelecteActivity.class);
                // Centers the picker on the stored coordinates when latitude is non-empty, e.g.
                // "31.2" parses to 31.2. Otherwise it uses the current GPS position held by
                // UserAccount.
                LatLonPoint addressLatLng = !TextUtils.isEmpty(latitude) ? new LatLonPoint
                        (Double.valueOf(latitude), Double.valueOf(longitude)) : new LatLonPoint
                        (UserAccount.getInstance().getGpsInfo().getLat(), UserAccount
                                .getInstance().getGpsInfo().getLng());
                Bundle bundle = new Bundle();
                bundle.putParcelable("selected_points_extras", addressLatLng);
                intent.putExtras(bundle);
                // Request code 11 identifies the map picker in onActivityResult.
                startActivityForResult(intent, 11);
                overridePendingTransition(R.anim.zoomin, 0);
                break;
            case R.id.addressAdd_btnSave:
                validateAndSave();
                break;
            case R.id.addressAdd_imgPerson:
                Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // Request code 0 is handled by the else branch of onActivityResult, which treats
                // any non-11 result as a contact pick.
                startActivityForResult(intent1, 0);
                break;
            default:
                break;
        }
    }

    private void validateAndSave() {
        // The checks run in order and stop at the first failure, showing that check's toast. First
        // the address must be non-empty and the detail must differ from the search placeholder
        // string. Then the number must be non-empty after trim, the name must pass
        // isAlphanumericOrChinese, and the phone must pass PhoneNumberChecker. submitAddress runs
        // only when all of them pass.
        if (!StringUtils.isEmpty(etAddressSearch.getText().toString()) && !et_address_detail.getText().toString().equals(getString(R.string.common_search_txt))) {
            if (!StringUtils.isEmpty(et_address_detail_number
                    .getText().toString().trim())) {
                if (!StringUtils.isEmpty(addressAddTxtName.getText().toString
                        ()) && OrderDisplayUtils.isAlphanumericOrChinese(addressAddTxtName.getText().toString())) {
                    if (!StringUtils.isEmpty(addressAddTxtTel.getText().toString()) && PhoneNumberChecker.isPhoneNumber(addressAddTxtTel.getText()
                            .toString())) {
                        submitAddress();
                    } else {
                        ToastUtils.postToast("请输入正确的收货人手机号");
                    }
                } else {
                    ToastUtils.postToast("请输入正确的收货人姓名");
                }
            } else {
                ToastUtils.postToast("请输入楼号,房间号等信息");
            }
        } else {
            ToastUtils.postToast("请输入收货地址");
        }


    }

    private void submitAddress() {
        // Reads name and phone from the form at submit time, so both manual edits and
        // contact-picker results end up in the request.
        contactName = addressAddTxtName.getText().toString();
        contactTel = addressAddTxtTel.getText().toString();

        // The response is parsed as Counter and handed to EditCommonAddressCallback, which holds
        // this activity.
        RequestBuilder requestBuilder = new RequestBuilder(new EditCommonAddressCallback(this));
        requestBuilder.setResponseClass(Counter.class);
        requestBuilder.setServiceCode(isCreating ? "303014" : "303025");

        if (isCreating) {
            // Each branch reads the ID from the bean that onCreate filled; the other bean field
            // stays null in that mode.
            requestBuilder.addParam("saddId", commonAddress.getAddressId());
            putSourceAddress(requestBuilder);
        } else {
            requestBuilder.addParam("daddId", addressBean.getAddressId());
            putDestAddress(requestBuilder);
        }

        // These parameters are shared by both modes and are added after the mode-specific ones.
        requestBuilder.addParam("custId", UserAccount.getInstance().getCompanyId());
        requestBuilder.addParam("contant", contactName);
        requestBuilder.addParam("sTel", contactTel);
        requestBuilder.addParam("addressNumber", et_address_detail_number.getText().toString());
        requestBuilder.setShowLoading(true);
        sendRequest((Request2) requestBuilder);
    }


    /**
     * If the user picked a point, its receive point X goes into lng and Y into lat, with its
     * district address as detailAddress. Otherwise the GoodsItem's saved values are sent
     * unchanged.
     */
    private void putSourceAddress(RequestBuilder requestBuilder) {
        if (mapAddress != null) {
            requestBuilder.addParam("lng", mapAddress.getReceivePointX());
            requestBuilder.addParam("lat", mapAddress.getReceivePointY());
            requestBuilder.addParam("cityId", mapAddress.getCityId());
            requestBuilder.addParam("regionId", mapAddress.getRegionId());
            requestBuilder.addParam("detailAddress", mapAddress.getDistrictAddress());
            requestBuilder.addParam("saddress", mapAddress.getDeliveryAddress());
        } else {
            requestBuilder.addParam("lng", commonAddress.getLongitude());
            requestBuilder.addParam("lat", commonAddress.getLatitude());
            requestBuilder.addParam("cityId", commonAddress.getCityId());
            requestBuilder.addParam("regionId", commonAddress.getRegionId());
            requestBuilder.addParam("detailAddress", commonAddress.getDetailAddress());
            requestBuilder.addParam("saddress", commonAddress.getAddress());
        }
    }

    /**
     * Mirrors putSourceAddress, but reads AddressInfo and sends the street under daddress instead
     * of saddress.
     */
    private void putDestAddress(RequestBuilder requestBuilder) {
        if (mapAddress != null) {
            requestBuilder.addParam("lng", mapAddress.getReceivePointX());
            requestBuilder.addParam("lat", mapAddress.getReceivePointY());
            requestBuilder.addParam("cityId", mapAddress.getCityId());
            requestBuilder.addParam("regionId", mapAddress.getRegionId());
            requestBuilder.addParam("detailAddress", mapAddress.getDistrictAddress());
            requestBuilder.addParam("daddress", mapAddress.getDeliveryAddress());
        } else {
            requestBuilder.addParam("lng", addressBean.getLng());
            requestBuilder.addParam("lat", addressBean.getLat());
            requestBuilder.addParam("cityId", addressBean.getCityId());
            requestBuilder.addParam("regionId", addressBean.getRegionId());
            requestBuilder.addParam("detailAddress", addressBean.getDetailAddress());
            requestBuilder.addParam("daddress", addressBean.getReceiverAddress());
        }
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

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
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the form and mapAddress unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                if (data != null) {
                    // mapAddress is replaced even when the returned delivery address is empty or
                    // absent. The form text is updated only when that address is non-empty.
                    mapAddress = (DeliveryAddress) data.getSerializableExtra("asa_intent_data");
                    if (mapAddress != null && !TextUtils.isEmpty(mapAddress.getDeliveryAddress())) {
                        etAddressSearch.setText(mapAddress.getDeliveryAddress());
                        et_address_detail.setText(mapAddress.getDistrictAddress());
                    }
                }
            } else {
                //读取联系人
                ContentResolver reContentResolverol = getContentResolver();
                Uri contactData = data.getData();
                @SuppressWarnings("deprecation")
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone
                                .CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                if (phone != null) {
                    ArrayList<ContactPhone> phoeList = new ArrayList<ContactPhone>();
                    while (phone.moveToNext()) {
                        // Spaces are removed before matching. The pattern keeps 11 digits that
                        // start with 1 followed by 3, 4, 5, 7 or 8, so "138 0000 0000" becomes
                        // "13800000000" and is kept.
                        String usernumber = phone.getString(phone.getColumnIndex(ContactsContract
                                .CommonDataKinds.Phone.NUMBER)).replaceAll(" ", "");
                        String regex = "^[1][34578]\\d{9}$";
                        if (usernumber.matches(regex)) {
                            String strPhoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll
                                    (" ", "");
                            ContactPhone contactPhone = new ContactPhone();
                            contactPhone.setPhone(strPhoneNumber);
                            contactPhone.setName(name);
                            phoeList.add(contactPhone);
                        }
                    }
                    // With one match, the name and phone are filled and the shared fields updated.
                    // With none, a toast asks for a new pick. With several, a MultiPhonePopup is
                    // shown over ll_common_add, and its choice goes to EditCommonAddressCallback2.
                    if (phoeList.size() == 1) {
                        addressAddTxtName.setText(phoeList.get(0).getName());
                        addressAddTxtTel.setText(phoeList.get(0).getPhone());
                        contactTel = phoeList.get(0).getPhone();
                        contactName = phoeList.get(0).getName();
                    } else if (phoeList.size() == 0) {
                        ToastUtils.postToastAlways("请重新选择收货人");
                    } else {
                        MultiPhonePopup popupWindow = new MultiPhonePopup(this, phoeList);
                        popupWindow.setOnContactSelectedListener(new EditCommonAddressCallback2(this));
                        popupWindow.showDimmed(R.id.ll_common_add);
                    }
                }
                // Closes the phone cursor after the matching numbers have been collected.
                phone.close();
            }
        }
    }
}
