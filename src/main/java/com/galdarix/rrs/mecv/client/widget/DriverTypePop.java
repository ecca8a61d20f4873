/*
 * Shows a popup list from which the user picks one entry: a driver option, a user type or a saved
 * address. The constructor chooses the list contents and title by PopType and wires the list to an
 * inner adapter that draws each row in the matching layout. A tap goes to onItemClick, which
 * stores the entry in selectedItem, redraws the list, reports the entry through the SelectListener
 * and closes the popup; saved addresses outside the located city are refused with a toast instead.
 * findItemById lets a caller mark an entry as selected by code or position, and showAtViewId dims
 * the activity and shows the popup at the bottom of the window.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.framework.widget.DensityUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.util.ArrayList;

import unnamed.AddressInfo;
import unnamed.DriverOption;
import unnamed.DriverOptions;
import unnamed.UserType;
import unnamed.UserTypes;

public class DriverTypePop extends PopupWindow implements AdapterView.OnItemClickListener,CompoundButton.OnCheckedChangeListener{

    /**
     * Picks the list source and row layout: ALL and COMMON list DriverOption entries from
     * DriverOptions (all or default options), USER_TYPE lists UserType entries, and COMMON_ADDRESS
     * shows the AddressInfo list passed to the constructor.
     */
    public enum PopType {
        ALL,
        COMMON,
        USER_TYPE,
        COMMON_ADDRESS,
    }
    private ArrayList<DriversTypeAdapter.ViewHolder> viewHolders=new ArrayList<DriversTypeAdapter.ViewHolder>();
    /**
     * The entry currently marked as chosen, shared by onItemClick, findItemById and the adapter's
     * row drawing; it holds an element of items and is compared with equals when rows are drawn.
     */
    private Object selectedItem;
    private SelectListener listener;
    private TextView titleView;
    private View contentView;
    private ListView listView;
    private ImageView cancelButton;
    /**
     * Raw list whose element class depends on the PopType; every read casts to that class, so a
     * list of the wrong kind fails with ClassCastException when rows are drawn or tapped.
     */
    private ArrayList items;
    private DriversTypeAdapter adapter;
    Activity activity;

    Handler handler = new DriverTypePopHandler(this);

    /**
     * list is read only for COMMON_ADDRESS; the other types load their entries from the static
     * option or user type sources and ignore it.
     */
    public DriverTypePop(Activity context, PopType type, ArrayList list) {
        super(context);
        this.activity = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the popup window, not a view group, hosts it once
        // setContentView is called below.
        contentView = inflater.inflate(R.layout.layout_popup, null);

        listView = (ListView) contentView.findViewById(R.id.lvPayType);

        titleView = (TextView) contentView.findViewById(R.id.selected_title_txt);
        if(type == DriverTypePop.PopType.ALL){
            items= DriverOptions.getAllOptions();
            titleView.setText("选择推送司机");
        }else if(type == DriverTypePop.PopType.COMMON){
            items=DriverOptions.getDefaultOptions();
            titleView.setText("选择推送司机");

        }else if (type == DriverTypePop.PopType.USER_TYPE) {
            items = UserTypes.getAllTypes();
            titleView.setText("请选择用户类型");
        }else if(type == DriverTypePop.PopType.COMMON_ADDRESS){
            items = list;
            titleView.setText("请选择常用地址");

        }



        cancelButton = (ImageView) contentView.findViewById(R.id.pay_btnCancle);
        cancelButton.setClickable(true);
        cancelButton.setOnClickListener(new DriverTypePopCloseListener(this));
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Saved addresses get a fixed height of 240 dp, converted to pixels for this activity, so
        // a long list scrolls inside the popup; the other lists size to their content.
        if(type == DriverTypePop.PopType.COMMON_ADDRESS){
            this.setHeight(DensityUtils.dpToPx(activity, 240f));
        }else{
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        this.setFocusable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);

        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // The adapter gets the same type, so its rows use the layout and casts that match items.
        adapter = new DriversTypeAdapter( type);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        this.setOnDismissListener(new DriverTypePopDismissListener(this));

    }

    /**
     * The row's tag holds the holder set by getView, and its class tells which kind of list was
     * tapped: ViewHolder rows are driver options or user types, ViewHolderAddress rows are saved
     * addresses.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (view.getTag() instanceof DriversTypeAdapter.ViewHolder) {
            DriversTypeAdapter.ViewHolder holder=(DriversTypeAdapter.ViewHolder) view.getTag();
            // Marks the tapped row at once; the redraw below then sets every row's mark from
            // selectedItem.
            holder.payCBoxOnLine.setImageResource(R.drawable.selected_icon);

            // selectedItem must be set before notifyDataSetChanged, since the redraw compares each
            // row with it; the listener then receives the same object and the popup closes.
            selectedItem = adapter.getItem(position);
            adapter.notifyDataSetChanged();
            listener.onSelect(selectedItem);
            dismiss();
        }else if(view.getTag() instanceof DriversTypeAdapter.ViewHolderAddress){
            DriversTypeAdapter.ViewHolderAddress holder = (DriversTypeAdapter.ViewHolderAddress)view.getTag();
            // The tapped address becomes selectedItem and gets its list position even when it is
            // refused below, so findItemById with COMMON_ADDRESS can find it by that position
            // afterwards.
            selectedItem = adapter.getItem(position);
            ((AddressInfo)selectedItem).setPosition(position);
            adapter.notifyDataSetChanged();
            // Only addresses in the currently located city can be picked
            if(!TextUtils.isEmpty(((AddressInfo) items.get(position)).getRegionId())
                    &&((AddressInfo) items.get(position)).getCityId() != null
                    &&(((AddressInfo) items.get(position)).getCityId().equals(UserAccount.getInstance().getGpsInfo().getCity()))){
                // The test matches the greying in getAddressView: only a row with a region id and
                // a city id equal to the located city is reported and closes the popup; any other
                // row keeps the popup open and shows a toast.
                listener.onSelect(selectedItem);
                dismiss();
            }else{
                ToastUtils.postToastAlways("该地址不在您定位的城市");
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Returns the first entry whose code, or for addresses whose position, equals payType, and
     * makes it selectedItem; returns null if none matches. type must be the PopType this popup was
     * built with, or the cast fails. For COMMON nothing is matched and null is returned. The list is
     * not redrawn here.
     */
    public Object findItemById(int payType,PopType type) {
        Object item=null;
        // Scans in list order and stops at the first match, so with duplicate codes the earliest
        // entry wins. In this class only onItemClick calls setPosition, so address entries match
        // by the position they were tapped at.
        for (int i = 0; i < items.size(); i++) {
            if (type == DriverTypePop.PopType.USER_TYPE) {
                UserType op = (UserType) items.get(i);
                if (op.getCodeValue() == payType) {
                    item = items.get(i);
                    selectedItem = item;
                    return item;
                }
            } else if (type == DriverTypePop.PopType.ALL) {
                DriverOption op = (DriverOption) items.get(i);
                if (op.getCodeValue() == payType) {
                    item = items.get(i);
                    selectedItem = item;
                    return item;
                }
            } else if (type == DriverTypePop.PopType.COMMON_ADDRESS) {
                AddressInfo op = (AddressInfo) items.get(i);
                if (op.getPosition() == payType) {
                    item = items.get(i);
                    selectedItem = item;
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * id must name a view in the activity's current layout; it only anchors showAtLocation, and
     * the popup is placed at the bottom centre with no offset. An alpha of 0.6 makes the whole
     * activity window 60% opaque.
     */
    public void showAtViewId(int id) {
        // Dim the activity behind the popup
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.6f;
        activity.getWindow().setAttributes(params);

        this.showAtLocation((View) activity.findViewById(id), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * onItemClick calls the listener without checking it, so it must be set before the user taps a
     * row.
     */
    public void setSelectListener(SelectListener l) {
        listener = l;
    }



    /**
     * item is the tapped element of the list, so its class follows the PopType: DriverOption,
     * UserType or AddressInfo.
     */
    public interface SelectListener {
        public void onSelect(Object item);
    }



    /**
     * Reads the outer items, selectedItem and activity directly, so changes to them show on the
     * next redraw after notifyDataSetChanged.
     */
    class DriversTypeAdapter extends BaseAdapter {
        private DriverTypePop.PopType type;

        public DriversTypeAdapter(DriverTypePop.PopType type) {
            super();
            this.type = type;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each adapter uses a single row layout, so a recycled convertView always carries in
            // its tag the holder class that its row builder expects.
            View view = convertView;
            if(type == DriverTypePop.PopType.ALL || type == DriverTypePop.PopType.COMMON){
                view =  getDriverTypeView(position, view);
            }else if (type == DriverTypePop.PopType.USER_TYPE) {
                view = getUserTypeView(position,view);
            }else if(type == DriverTypePop.PopType.COMMON_ADDRESS){
                view = getAddressView(position,view);
            }

            return view;
        }

        /**
         * Builds or reuses an address row: a new view gets a fresh holder, a recycled one takes
         * the holder from its tag.
         */
        private View getAddressView(int position, View view) {
            ViewHolderAddress holder;
            if (view == null) {

                view = LayoutInflater.from(activity).inflate(
                        R.layout.item_common_address_rnd, null, false);
                holder = new ViewHolderAddress(view);

            } else {
                holder = (ViewHolderAddress) view.getTag();
            }

            // Addresses outside the currently located city are greyed out
            if(!TextUtils.isEmpty(((AddressInfo) items.get(position)).getRegionId())
            &&((AddressInfo) items.get(position)).getCityId() != null
            &&((AddressInfo) items.get(position)).getCityId().equals(UserAccount.getInstance().getGpsInfo().getCity())){
                holder.shortAddress.setTextColor(Color.parseColor("#1a293a"));
                holder.detailAddress.setTextColor(Color.parseColor("#606368"));
                holder.contactName.setTextColor(Color.parseColor("#606368"));
                holder.contactNumber.setTextColor(Color.parseColor("#606368"));
            }else{
                holder.shortAddress.setTextColor(Color.parseColor("#a8a8a8"));
                holder.detailAddress.setTextColor(Color.parseColor("#a8a8a8"));
                holder.contactName.setTextColor(Color.parseColor("#a8a8a8"));
                holder.contactNumber.setTextColor(Color.parseColor("#a8a8a8"));
            }

            // The receiver address is shown when it is non-empty, otherwise the sender address.
            if(!StringUtils.isEmpty(((AddressInfo) items.get(position)).getReceiverAddress())){
                holder.shortAddress.setText(((AddressInfo) items.get(position)).getReceiverAddress());
            }else{
                holder.shortAddress.setText(((AddressInfo) items.get(position)).getSenderAddress());
            }
            // Joins detail address and address number with a dash: "Gate 2" and "Room 5" give
            // "Gate 2-Room 5". An empty address number leaves the detail address alone.
            if(!StringUtils.isEmpty(((AddressInfo) items.get(position)).getAddressNumber())){
                holder.detailAddress.setText(((AddressInfo) items.get(position)).getDetailAddress()+"-"+((AddressInfo) items.get(position)).getAddressNumber());
            }else{
                holder.detailAddress.setText(((AddressInfo) items.get(position)).getDetailAddress());
            }
            holder.contactName.setText(((AddressInfo) items.get(position)).getContactName());
            holder.contactNumber.setText(((AddressInfo) items.get(position)).getContactTel());

            // Storing the holder as the tag lets the next recycle reuse it and lets onItemClick
            // tell an address row from an option row.
            view.setTag(holder);
            return view;
        }

        private View getUserTypeView(int position,View view){
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(
                        R.layout.layout_item_driver_type, null, false);
                holder = new ViewHolder(view);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.ivPayType.setImageResource(((UserType) items.get(position)).getIcon());
            holder.tvPayType.setText(((UserType) items.get(position)).getName());
            // Only a row equal to selectedItem gets the selected icon; unlike getDriverTypeView
            // there is no default mark for the first row.
            if (items.get(position).equals(selectedItem)) {
                holder.payCBoxOnLine.setImageResource(R.drawable.selected_icon);
            } else {
                holder.payCBoxOnLine.setImageResource(R.drawable.noselested_icon);
            }

            view.setTag(holder);
            return view;
        }

        /**
         * Used for both ALL and COMMON, since both lists hold DriverOption entries.
         */
        private View getDriverTypeView(int position,View view){
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(
                        R.layout.layout_item_driver_type, null, false);
                holder = new ViewHolder(view);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.ivPayType.setImageResource(((DriverOption) items.get(position)).getIconRes());
            holder.tvPayType.setText(((DriverOption) items.get(position)).getDescription());
            // With nothing selected yet, the first entry is shown as selected
            if(selectedItem == null){
                if(position == 0){
                    holder.payCBoxOnLine.setImageResource(R.drawable.selected_icon);
                }else{
                    if (items.get(position).equals(selectedItem)) {
                        holder.payCBoxOnLine.setImageResource(R.drawable.selected_icon);
                    } else {
                        holder.payCBoxOnLine.setImageResource(R.drawable.noselested_icon);
                    }
                }

            }else{
                if (items.get(position).equals(selectedItem)) {
                    holder.payCBoxOnLine.setImageResource(R.drawable.selected_icon);
                } else {
                    holder.payCBoxOnLine.setImageResource(R.drawable.noselested_icon);
                }
            }

            view.setTag(holder);
            return view;
        }
        /**
         * Holder for option and user type rows; ButterKnife.bind fills the icon, label and
         * selection mark from the row by their ids.
         */
        class ViewHolder {
            @Bind(R.id.ivPayType)
            ImageView ivPayType;
            @Bind(R.id.tvPayType)
            TextView tvPayType;
            @Bind(R.id.pay_cBoxOnLine)
            ImageView payCBoxOnLine;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holder for address rows: short address, detail address, contact name and contact number,
         * filled by ButterKnife.bind from the row view.
         */
        class ViewHolderAddress {
            @Bind(R.id.txt_short_address)
            TextView shortAddress;
            @Bind(R.id.txt_detail_address)
            TextView detailAddress;
            @Bind(R.id.txt_name_contact)
            TextView contactName;
            @Bind(R.id.txt_contact_number)
            TextView contactNumber;
            ViewHolderAddress(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
