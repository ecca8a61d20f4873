/*
 * Binds a list of DeliveryAddress entries to rows of the item_com_address layout, one row per list
 * element. getView inflates a row only when no recycled view is given, keeps its two text views in
 * a CommonAddressViewHolder stored as the view's tag, and rebinds the texts on each call. getItem
 * and getAddress both return the element at the given position.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;

import com.galdarix.rrs.framework.widget.DensityUtils;
import unnamed.DeliveryAddress;

public class CommonAddressAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is held by reference. getCount and getAddress read it on each call, so changes made
     * by the owner show after notifyDataSetChanged.
     */
    private ArrayList<DeliveryAddress> addresses;

    public CommonAddressAdapter(Context context,
                                ArrayList<DeliveryAddress> addresses) {
        super();
        this.context = context;
        this.addresses = addresses;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return getAddress(position);
    }

    public DeliveryAddress getAddress(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id does not stay with an address when the list
        // changes.
        return position;
    }

    public class CommonAddressViewHolder {
        public TextView commonAddressText;
        public TextView districtText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonAddressViewHolder holder;
        if (convertView == null) {
            holder = new CommonAddressViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_com_address, null);
            holder.commonAddressText = (TextView) convertView.findViewById(R.id.tv_common_address);
            // Padding and the hidden icon are set only when a row is inflated. Every row gets the
            // same values, so recycled rows need no reset.
            holder.commonAddressText.setPadding(DensityUtils.dpToPx(this.context, 15f), 0, 0, 0);
            holder.districtText = (TextView) convertView.findViewById(R.id.tv_district);
            holder.districtText.setPadding(DensityUtils.dpToPx(this.context, 15f), 0, 0, 0);
            convertView.findViewById(R.id.ivIcon).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (CommonAddressViewHolder) convertView.getTag();
        }
        // A non-empty district is shown in this view. For an empty district, the view is hidden
        // so that no text from an earlier row remains.
        if(!TextUtils.isEmpty(getAddress(position).getDistrictAddress())){
            holder.districtText.setVisibility(View.VISIBLE);
            holder.districtText.setText(getAddress(position).getDistrictAddress());
        } else {
            holder.districtText.setVisibility(View.GONE);
        }
        // Set on every bind, replacing the text of the row this view showed before.
        holder.commonAddressText.setText(getAddress(position).getDeliveryAddress());
        return convertView;
    }
}
