/*
 * Runs the first step of a home-appliance delivery order: a pickup address and time, then an
 * expandable list of delivery cards. In each card, child 0 is the delivery address row, the middle
 * children are appliance rows and the last child is a separate row. Taps open address or appliance
 * editors with startActivityForResult. onActivityResult then writes the returned data into the
 * HACardAdapter model, using the group and child stored by the last click. Address changes rebuild
 * the per-group attachments and request a fee, while updatePriceSummary totals prices from the
 * rows. The adapter is created in onViewCreated and shared with the host HomeAppsActivity, so
 * later methods all read and write the same order model.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseFragment;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.AddressInputActivity;
import com.galdarix.rrs.mecv.client.widget.OnMeasureExpandableListview;
import com.galdarix.rrs.mecv.client.widget.PriceText;
import com.galdarix.rrs.mecv.client.widget.spinnerwheel.DateTimePickerPopup;

import java.util.ArrayList;

import unnamed.AddressInfo;
import unnamed.AddressListResponse;
import unnamed.Attachment;
import unnamed.DeliveryAddress;
import unnamed.OrderDisplayUtils;
import unnamed.PageInfo;
import unnamed.ProductDetail;
import unnamed.RequestBuilder;
import unnamed.ValueHolder;
import unnamed.ActionEvent;

/**
 * Handles its own clicks, child clicks on the list and card callbacks from HACardAdapter. Each
 * listener and callback object built below is handed this fragment.
 */
public class HomeAppsSetup1Fragment extends BaseFragment implements
        View.OnClickListener, ExpandableListView.OnChildClickListener, HACardAdapter.CardClickListener {

    /**
     * Host activity, cast once in onCreate and used for the title bar in onViewCreated. The
     * fragment therefore works only inside HomeAppsActivity; any other host makes the cast throw
     * ClassCastException.
     */
    private HomeAppsActivity activity;

    /**
     * Group index read from the tag of the view passed to onAddClick. applyAddressItem writes the
     * chosen common address into that group.
     */
    private int selectedTag;

    @Bind(R.id.imageView2)
    ImageView imageView2;

    @Bind(R.id.tvPickUpTime)
    TextView tvPickUpTime;

    @Bind(R.id.typeIV)
    ImageView typeIV;

    @Bind(R.id.tvPickUpAddress)
    TextView tvPickUpAddress;

    @Bind(R.id.lv)
    OnMeasureExpandableListview lv;

    @Bind(R.id.fab)
    RelativeLayout fab;

    @Bind(R.id.btnNext)
    Button btnNext;

    @Bind(R.id.viewPickUpTime)
    LinearLayout viewPickUpTime;

    @Bind(R.id.homeApp_scrollLayout)
    ScrollView homeApp_scrollLayout;

    @Bind(R.id.tvPrice)
    PriceText tvPrice;

    @Bind(R.id.viewPickUpAddress)
    RelativeLayout viewPickUpAddress;

    @Bind(R.id.btnCommonAddress)
    Button btnCommonAddress;

    /**
     * These hold the row of the last child click. The 127 and 129 results
     * write into this group and child, so they must be set before any of those flows start.
     */
    int groupPosition;
    int childPosition;

    /**
     * Created in onViewCreated and owns the order model returned by getModel. Validation, pricing
     * and the requests all read this model, so none of them may run before the view exists.
     */
    HACardAdapter adapter;

    /**
     * Rebuilt on each tap of the pickup-time row and tied to tvPickUpTime.
     */
    private DateTimePickerPopup timePicker;

    Handler handler = new Handler();

    /**
     * Row view of the last clicked child. The 127 result looks up its tvInfo view to show the
     * chosen address.
     */
    View pendingView = null;
    /**
     * Optional extra product. When it is not null, updatePriceSummary adds its price and cost to
     * the totals.
     */
    ProductDetail extraFee = null;

    /**
     * Its value is sent as the distance parameter by loadRegionHomeApps.
     */
    ValueHolder deliveryFeeResponse;

    /**
     * Common-address response; prioritizeOwnAddresses reads its entries by index.
     */
    AddressListResponse addressList;
    /**
     * Reset to -1 at the start of every common-address request.
     */
    int pendingGroup = -1;

    public HomeAppsSetup1Fragment() {

    }

    /**
     * An empty bundle is attached so that getArguments() is not null.
     */
    public static HomeAppsSetup1Fragment newInstance() {
        HomeAppsSetup1Fragment fragment = new HomeAppsSetup1Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        activity = (HomeAppsActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_apps_setup1, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Removes group and child dividers and sets the divider height to 0, so no gap is left
        // where the dividers were.
        lv = (OnMeasureExpandableListview) view.findViewById(R.id.lv);
        lv.setDivider(null);
        lv.setChildDivider(null);

        lv.setDividerHeight(0);

        // The same adapter instance goes to the host activity, so both share one order model.
        adapter = new HACardAdapter(getActivity(), this);
        ((HomeAppsActivity) getActivity()).setAdapter(adapter);
        lv.setAdapter(adapter);

        // listener
        btnCommonAddress.setOnClickListener(this);
        lv.setOnChildClickListener(this);
        fab.setOnClickListener(new AddDeliveryClickListener(this));
        btnNext.setOnClickListener(new NextStepClickListener(this));
        viewPickUpAddress.setOnClickListener(this);

        activity.setTitle("家电送装");
        TextView rightTitle = activity.getRightTitleView();
        rightTitle.setText("资费说明");
        rightTitle.setVisibility(View.VISIBLE);
        // The right title text opens the cost explanation through CostDetailClickListener.
        rightTitle.setOnClickListener(new CostDetailClickListener(this));

        viewPickUpTime.setOnClickListener(this);

        // A long press on a row is handled by DeleteItemLongClickListener.
        lv.setOnItemLongClickListener(new DeleteItemLongClickListener(this));

        // Clears the planned send date every time the view is created.
        adapter.getModel().setPlanSendDate(null);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The order is: pickup
     * address set, planned send date not expired, then for each group a delivery address and a
     * size on every appliance row. Indices 0 and size−1 are skipped, as onChildClick does not
     * treat them as appliance rows. For example, a group with 4 children checks only indices 1 and
     * 2.
     */
    boolean validateInput() {
        HomeApplianceOrder order = adapter.getModel();
        if (TextUtils.isEmpty(order.getSendAddress())) {
            Toast.makeText(getActivity(), "请选择发货地址", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(OrderDisplayUtils.isExpired(adapter.getModel().getPlanSendDate())) {
            ToastUtils.postToast("预约时间已过期，请返回上一页面重新选择");
            return false;
        }

        // validate delivery
        for (DeliveryEntry deliveryEntry : order.getItems()) {
            if (TextUtils.isEmpty(deliveryEntry.getDeliveryAddress())) {
                Toast.makeText(getActivity(), "请填写收货地址", Toast.LENGTH_SHORT).show();
                return false;
            }
            for (int i = 1; i < deliveryEntry.getItems().size() - 1; i++) {
                if (deliveryEntry.getItems().get(i).getSize() == null) {
                    Toast.makeText(getActivity(), "请填写家电信息", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes map to callers: 127 comes from a card's child 0 in onChildClick, 128 from
        // the pickup address row in onClick, and 129 from an appliance row. Each branch writes
        // only on RESULT_OK.
        if (requestCode == 127) {
            if (resultCode == Activity.RESULT_OK) {
                // pendingView is the row view stored by onChildClick for this click.
                TextView tvAddress = (TextView) pendingView
                        .findViewById(R.id.tvInfo);
                DeliveryAddress address = (DeliveryAddress) data
                        .getSerializableExtra("address");

                tvAddress.setText(address.getDeliveryAddress());
                tvAddress.setTextColor(Color.parseColor("#1a293a"));

                // DeliveryAddress takes the address text and DeliveryCust takes the contact name,
                // as onChildClick reads them back.
                adapter.getCardGroup(groupPosition)
                        .setDeliveryCust(address.getFillDeliveryName())
                        .setDeliveryX(address.getReceivePointX())
                        .setDeliveryY(address.getReceivePointY())
                        .setDeliveryAddress(address.getDeliveryAddress())
                        .setDeliveryTel(address.getFillDeliveryTel())
                        .setDeliveryRegionId(address.getRegionId())
                        .setDeliveryDetailAddress(address.getDistrictAddress())
                        .setDeliveryAddressNumber(address.getAddressNumber())
                        .setDeliveryRegionId(address.getRegionId());

                // Redraws the card, then reprices because the delivery coordinates of this group
                // changed.
                adapter.notifyDataSetChanged();

                recalculatePrice();
            }
        } else if (requestCode == 128) {
            if (resultCode == Activity.RESULT_OK) {
                DeliveryAddress address = (DeliveryAddress) data
                        .getSerializableExtra("address");
                // The label changes only when the returned address text is not empty, but the
                // model fields below are overwritten either way.
                if (!TextUtils.isEmpty(address.getDeliveryAddress())) {
                    tvPickUpAddress.setText(address.getDeliveryAddress());
                    tvPickUpAddress.setTextColor(Color.parseColor("#1a293a"));
                }
                adapter.getModel().setSendAddress(address.getDeliveryAddress())
                        .setSendX(address.getReceivePointX())
                        .setSendY(address.getReceivePointY())
                        .setSendName(address.getFillDeliveryName())
                        .setSendTel(address.getFillDeliveryTel())
                        .setSendDetailAddress(address.getDistrictAddress())
                        .setSendAddressNumber(address.getAddressNumber())
                        .setRegionId(address.getRegionId());

                DeliveryAddress address1 = new DeliveryAddress();
                address1.setDeliveryAddress(adapter.getModel().getSendAddress())
                        .setFillDeliveryName(adapter.getModel().getSendName())
                        .setFillDeliveryTel(adapter.getModel().getSendTel())
                        .setReceivePointX(adapter.getModel().getSendX())
                        .setRegionId(adapter.getModel().getRegionId())
                        .setReceivePointY(adapter.getModel().getSendY())
                        .setDistrictAddress(adapter.getModel().getSendDetailAddress())
                        .setAddressNumber(adapter.getModel().getSendAddressNumber());
                // The pickup point changed, so the attachments and the fee request are rebuilt.
                recalculatePrice();
            }
        } else if (requestCode == 129) {
            // modify items

            if (resultCode == Activity.RESULT_OK) {
                OrderLineItem orderLineItem = (OrderLineItem) data
                        .getSerializableExtra("data");

                // Copies the edited fields into the existing line item at groupPosition and
                // childPosition, so the adapter keeps the same object. Totals are not recomputed
                // here; onResume does that.
                adapter.getCardGroup(groupPosition).items.get(childPosition)
                        .setQuantity(orderLineItem.getQuantity())
                        .setBrand(orderLineItem.getBrand())
                        .setService(orderLineItem.getService())
                        .setSize(orderLineItem.getSize())
                        .setModel(orderLineItem.getModel())
                        .setType(orderLineItem.getType());

                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPluginAttached(ActionEvent e) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, so the view fields are null once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;

        // The branch depends on the child's position. Child 0 edits the card's delivery address;
        // the last child only records the view. Any row in between is an appliance row, which can
        // be edited only after the model has a pickup X point.
        if (childPosition == 0) {
            Intent intent = new Intent(getActivity(), AddressInputActivity.class);
            DeliveryEntry entry = adapter.getCardGroup(groupPosition);
            // Type 16 is sent for a card's delivery address, and 32 for the pickup address in
            // onClick.
            intent.putExtra("address.type", 16);
            // An existing delivery address is passed in so the editor opens prefilled. If the
            // address is empty, no address extra is sent.
            if (!TextUtils.isEmpty(entry.getDeliveryAddress())) {
                DeliveryAddress address = new DeliveryAddress();
                address.setFillDeliveryName(entry.getDeliveryCust())
                        .setFillDeliveryTel(entry.getDeliveryTel())
                        .setReceivePointY(entry.getDeliveryY())
                        .setReceivePointX(entry.getDeliveryX())
                        .setDeliveryAddress(entry.getDeliveryAddress())
                        .setDistrictAddress(entry.getDeliveryDetailAddress())
                        .setAddressNumber(entry.getDeliveryAddressNumber())
                        .setRegionId(entry.getDeliveryRegionId());

                intent.putExtra("address", address);
            }
            startActivityForResult(intent, 127);
            pendingView = v;
        } else if (childPosition == adapter.getChildrenCount(groupPosition) - 1) {
            pendingView = v;
        } else if (StringUtils.isEmpty(adapter.getModel().getSendX())) {
            ToastUtils.postToastAlways("请先填写发货地址");
        } else {
            pendingView = v;

            OrderLineItem orderLineItem = adapter.getCardItem(groupPosition,
                    childPosition);
            Intent intent = new Intent(getActivity(), HomeAppInfoActivity.class);
            intent.putExtra("homeAppInfo", orderLineItem);
            intent.putExtra("regionId", adapter.getModel().getRegionId());

            // The nearby driver's car id is added only when the host has driver page info.
            PageInfo pageInfo = ((HomeAppsActivity) getActivity()).getNearbyDrivers();
            if (pageInfo != null)
                intent.putExtra("arg_car_id", pageInfo.getCarId());

            startActivityForResult(intent, 129);
        }
        // Returning true marks every child click as handled, including the ones that only show a
        // toast.
        return true;
    }

    @Override
    public void onPluginDetached(ActionEvent e) {

    }

    @Override
    public void onPluginStarted(ActionEvent e) {

    }

    @Override
    public void onPluginStopped(ActionEvent e) {

        if (e instanceof OrderLineItem) {
            OrderLineItem item = (OrderLineItem) e;
        }
    }

    @Override
    public void onClick(View v) {
        // Identity checks against the bound views decide which row was tapped.
        if (viewPickUpAddress == v) {
            Intent intent = new Intent(getActivity(), AddressInputActivity.class);
            intent.putExtra("address.type", 32);
            // bussiness.type 64 is sent only for the pickup address.
            intent.putExtra("bussiness.type", 64);

            if (!TextUtils.isEmpty(adapter.getModel().getSendAddress())) {
                DeliveryAddress address = new DeliveryAddress();
                address.setDeliveryAddress(adapter.getModel().getSendAddress())
                        .setFillDeliveryName(adapter.getModel().getSendName())
                        .setReceivePointX(adapter.getModel().getSendX())
                        .setReceivePointY(adapter.getModel().getSendY())
                        .setFillDeliveryTel(adapter.getModel().getSendTel())
                        .setDistrictAddress(adapter.getModel().getSendDetailAddress())
                        .setAddressNumber(adapter.getModel().getSendAddressNumber())
                        .setRegionId(adapter.getModel().getRegionId());

                intent.putExtra("address", address);
            }

            startActivityForResult(intent, 128);
        } else if (viewPickUpTime == v) {

            // A new popup is made on each tap, replacing the earlier reference.
            timePicker = new DateTimePickerPopup(getActivity(), tvPickUpTime);

            timePicker.setOnTimeSelectListener(new PickUpTimeListener(this));
            timePicker.show();

        } else if (btnCommonAddress == v) {
            loadCommonAddresses(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from HomeAppInfoActivity. Android delivers
        // onActivityResult before onResume, so edits from the 129 result are totalled here.
        updatePriceSummary();
    }

    /**
     * Totals only appliance rows that have a size, skipping each group's first and last
     * child. Price adds quantity × (transport + installation), so 2 × (100 + 20) = 240. Cost adds
     * quantity × the driver's transport + installation. parseInt throws NumberFormatException if
     * any of these strings is not an integer.
     */
    final void updatePriceSummary() {
        int groups = adapter.getGroupCount();
        int quantity = 0, price = 0, costPrice = 0;

        for (int i = 0; i < groups; i++) {
            int childs = adapter.getChildrenCount(i);
            for (int i1 = 1; i1 < childs - 1; i1++) {
                OrderLineItem orderLine = adapter.getCardItem(i, i1);
                if (orderLine.getSize() != null) {
                    price += orderLine.getQuantity() * (Integer.parseInt(orderLine.getSize().getCustTraPrice())
                            + Integer.parseInt(orderLine.getSize().getCustInsPrice()));
                    quantity += orderLine.getQuantity();

                    int quan = orderLine.getQuantity();
                    int cost = Integer.parseInt(orderLine.getSize().getCarsTraPrice());
                    int auth = Integer.parseInt(orderLine.getSize().getCarsInsPrice());
                    costPrice += quan * (cost + auth);
                }
            }
        }

        if (extraFee != null) {
            price += Integer.parseInt(extraFee.getPrice());
            costPrice += Integer.parseInt(extraFee.getCost());
        }

        // Totals are stored as decimal strings, and price goes into both custAmounts and
        // orderAmounts. extraFee is written even when it is null.
        adapter.getModel().setSelectedProduct(extraFee);
        adapter.getModel().setGoodsAmount("" + quantity);
        adapter.getModel().setCustAmounts("" + price);
        adapter.getModel().setCarAmounts("" + costPrice);
        adapter.getModel().setOrderAmounts("" + price);

        // Only the customer price is displayed; the cost total goes only to the model.
        tvPrice.setPriceWithCentLeft$(price);
    }

    /**
     * Clears the model's attachments and adds one Attachment per delivery group, in group order,
     * built from that group's Y then X. For example, two groups give two attachments even when a
     * group has no address yet. The request then sends these with the pickup point to service
     * 302026.
     */
    private void recalculatePrice() {
        int groups = adapter.getGroupCount();
        adapter.getModel().getAttachments().clear();

        for (int i = 0; i < groups; i++) {
            adapter.getModel().getAttachments()
                    .add(new Attachment(adapter.getCardGroup(i).getDeliveryY(), adapter.getCardGroup(i).getDeliveryX()));
        }

        // 计算中
        btnNext.setText("计算中");
        // The button is disabled before the pickup check, and nothing in this method re-enables
        // it.
        btnNext.setEnabled(false);

        // The fee request goes out only once a pickup X point exists.
        if (!TextUtils.isEmpty(adapter.getModel().getSendX())) {
            // The response arrives in Setup1DataCallback as a ValueHolder.
            RequestBuilder request = new RequestBuilder(
                    new Setup1DataCallback(this));

            request.addParam("sendX", adapter.getModel().getSendX());
            request.addParam("sendY", adapter.getModel().getSendY());
            request.addParam("delivers", adapter.getModel().getAttachments());
            request.setServiceCode("302026");
            request.setResponseClass(ValueHolder.class);
            getBaseActivity().sendRequest(request);
        }
    }

    /**
     * Requests products of type ProductDetail from service 302017, sending the city code, the
     * region id and the fee value as distance. deliveryFeeResponse must already be set, or
     * getValue throws NullPointerException. The reply goes to Setup1NextCallback, with a loading
     * indicator shown.
     */
    public void loadRegionHomeApps() {
        RequestBuilder request = new RequestBuilder(new Setup1NextCallback(
                this));

        request.setResponseClass(ProductDetail.class);
        request.setServiceCode("302017");
        request.addParam("cityId", UserAccount.getInstance().getCityCode());
        request.addParam("distance", deliveryFeeResponse.getValue());
        request.setShowLoading(true);
        request.addParam("regionId", adapter.getModel().getRegionId());
        getBaseActivity().sendRequest(request);
    }

    /**
     * toOrders is true for the common-address button and uses service 303012. It is false for a
     * card's add button and uses 303023. Both post a request for page 1 with 30 entries for the
     * company id, and CommonAddressCallback receives the same flag.
     */
    private void loadCommonAddresses(boolean toOrders) {
        pendingGroup = -1;
        RequestBuilder request = new RequestBuilder(new CommonAddressCallback(
                this, toOrders));

        request.setResponseClass(AddressListResponse.class);
        if (toOrders)
            request.setServiceCode("303012");
        else
            request.setServiceCode("303023");

        request.addParam("cId", UserAccount.getInstance().getCompanyId());
        request.addParam("pageNo", 1);
        request.addParam("pageSize", 30);
        request.setShowLoading(true);
        request.setPost();

        getBaseActivity().sendRequest(request);
    }

    @Override
    public void onAddClick(View v) {
        loadCommonAddresses(false);

        // The tag must hold the group index as an Integer; a null tag throws NullPointerException
        // when unboxed. It is read after the request has been sent.
        selectedTag = (Integer) v.getTag();
    }

    /**
     * Writes into the group whose address button was tapped (selectedTag). ReceiverAddress goes to
     * DeliveryAddress, ContactName to DeliveryCust, Lng and Lat to X and Y, ContactTel to the
     * phone and RegionId to the region id.
     */
    void applyAddressItem(AddressInfo info1) {

        // Only the group at selectedTag changes. The list is then redrawn and the fee recomputed.
        adapter.getCardGroup(selectedTag)
                .setDeliveryCust(info1.getContactName())
                .setDeliveryX(info1.getLng())
                .setDeliveryY(info1.getLat())
                .setDeliveryAddress(info1.getReceiverAddress())
                .setDeliveryTel(info1.getContactTel())
                .setDeliveryRegionId(info1.getRegionId())
                .setDeliveryDetailAddress(info1.getDetailAddress())
                .setDeliveryAddressNumber(info1.getAddressNumber());

        adapter.notifyDataSetChanged();

        recalculatePrice();
    }

    /**
     * Fills the same model fields as the 128 result, here from AddressInfo: Lng and Lat give the
     * X and Y point, ContactName the name, ContactTel the phone and RegionId the region id.
     */
    void applyPickUpAddress(AddressInfo info) {
        // The label changes only for a non-empty sender address, while the model fields are
        // overwritten either way.
        if (!TextUtils.isEmpty(info.getSenderAddress())) {
            tvPickUpAddress.setText(info.getSenderAddress());
            tvPickUpAddress.setTextColor(Color.parseColor("#1a293a"));
        }
        adapter.getModel().setSendAddress(info.getSenderAddress())

                .setSendX(info.getLng())
                .setSendY(info.getLat())
                .setSendName(info.getContactName())
                .setSendTel(info.getContactTel())
                .setSendDetailAddress(info.getDetailAddress())
                .setSendAddressNumber(info.getAddressNumber())
                .setRegionId(info.getRegionId());

        recalculatePrice();
    }

    // Addresses matching the account's current location come first
    ArrayList<AddressInfo> prioritizeOwnAddresses(ArrayList<AddressInfo> list) {
        // Two lists keep each half in server order. Entries with an empty region id always go last.
        ArrayList<AddressInfo> list1 = new ArrayList<AddressInfo>();
        ArrayList<AddressInfo> list2 = new ArrayList<AddressInfo>();

        for (int i = 0; i < list.size(); i++) {
            // Entries are taken from addressList.getAddresses() by index, for as many indices as
            // the passed list holds. So addressList must be set and hold at least that many
            // entries.
            AddressInfo info = addressList.getAddresses().get(i);
            // An entry goes first only if it has a region id and a city id equal to the account's
            // GPS city. For example, with GPS city C, an entry with a region and city C goes to
            // list1, while one with city D goes to list2.
            if (TextUtils.isEmpty(info.getRegionId()) || info.getCityId() == null
                    || !info.getCityId().equals(
                    UserAccount.getInstance().getGpsInfo().getCity()))
                list2.add(info);
            else
                list1.add(info);
        }

        list1.addAll(list2);
        return list1;
    }
}
