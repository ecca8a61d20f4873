/*
 * Shows one order's fee summary in an expandable list. Each entry of the order's item list is a
 * group, and the entries inside a group, minus its first and last, are the fee rows. Group headers
 * inflate an empty layout and expand themselves when drawn, so only fee rows carry content. Child
 * rows reuse recycled views through a ViewHolder stored in the view's tag. That holder keeps the
 * divider's layout padding so it can be put back after a row zeroes it.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.widget.PriceText;

public class HomeAppsFeeSumAdapter extends BaseExpandableListAdapter
{
    private HomeApplianceOrder feeSummary;

    private Context context;

    public HomeAppsFeeSumAdapter(Context context, HomeApplianceOrder feeSummary)
    {
        this.context = context;
        this.feeSummary = feeSummary;
    }

    @Override
    public Object getChild(int group, int child)
    {
        return getFeeItem(group, child);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {

        if (null == convertView)
        {
            // The holder is created only for a newly inflated view, so the tag is always set
            // before the cast below reads it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homeapps_price_list, null, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        OrderLineItem feeItem = getFeeItem(groupPosition, childPosition);

        holder.tvSummary.setText(feeItem.getBrand().getName() + " " + feeItem.getType().getProductName() + " " + feeItem.getSize().getItemName());
        holder.tvCount.setText("x" + feeItem.getQuantity());
        // Prices arrive as strings and are multiplied per unit, e.g. "1500" with quantity 2 gives
        // 3000; a non-numeric string makes parseInt throw NumberFormatException.
        holder.tvFee1.setPriceWithCentLeft$(Integer.parseInt(feeItem.getSize().getCustTraPrice()) * feeItem.getQuantity());
        holder.tvFee2.setPriceWithCentLeft$(Integer.parseInt(feeItem.getSize().getCustInsPrice()) * feeItem.getQuantity());
        holder.tvModle.setText(feeItem.getModel());

        // the last visible child drops the divider padding
        if (childPosition == feeSummary.getItems().get(groupPosition).getItems().size() - 3)
        {
            holder.list_divider.setPadding(0, 0, 0, 0);
        }
        else
        {
            // Recycled views may have had padding zeroed as a last row, so the padding captured
            // when the holder was built is restored here.
            holder.list_divider.setPadding(holder.dividerPadLeft, holder.dividerPadTop, holder.dividerPadRight, holder.dividerPadBottom);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // the first and last entries of a group are not shown as children
        return feeSummary.getItems().get(groupPosition).getItems().size() - 2;
    }

    @Override
    public Object getGroup(int group)
    {
        return getFeeGroup(group);
    }

    @Override
    public int getGroupCount()
    {
        return feeSummary.getItems().size();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public View getGroupView(int group, boolean isExpanded, View convertView, ViewGroup parent)
    {
        if (null == convertView)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_empty, null, false);
        }
        // Every group is expanded each time its header is drawn, so the user cannot keep one
        // collapsed.
        ExpandableListView elv = (ExpandableListView) parent;
        elv.expandGroup(group);

        return convertView;

    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return false;
    }

    public DeliveryEntry getFeeGroup(int group)
    {
        return feeSummary.getItems().get(group);
    }

    public OrderLineItem getFeeItem(int group, int child)
    {
        // The +1 skips the group's first entry, so child 0 reads entry 1 and the last child reads
        // the entry before the last.
        OrderLineItem items = feeSummary.getItems().get(group).getItems().get(child + 1);
        return items;
    }

    static class ViewHolder
    {
        @Bind(R.id.tvSummary)
        TextView tvSummary;
        @Bind(R.id.tvModle)
        TextView tvModle;
        @Bind(R.id.tvCount)
        TextView tvCount;
        @Bind(R.id.tvFee1)
        PriceText tvFee1;
        @Bind(R.id.tvFee2)
        PriceText tvFee2;
        @Bind(R.id.list_divider)
        ImageView list_divider;

        /**
         * Padding the divider had in the inflated layout, captured once so rows can switch between
         * this and zero padding.
         */
        int dividerPadLeft, dividerPadTop, dividerPadRight, dividerPadBottom;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
            dividerPadLeft = list_divider.getPaddingLeft();
            dividerPadTop = list_divider.getPaddingTop();
            dividerPadRight = list_divider.getPaddingRight();
            dividerPadBottom = list_divider.getPaddingBottom();
        }

    }
}
