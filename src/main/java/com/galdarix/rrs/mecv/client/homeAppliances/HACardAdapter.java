/*
 * Feeds an expandable list of delivery groups, one per DeliveryEntry held in a HomeApplianceOrder.
 * Each group's children are drawn as an address row first, appliance rows in the middle and an add
 * button last. Group headers use an empty layout and expand themselves as they are drawn. Row
 * views are recycled by child type, and each type keeps its own ButterKnife-bound holder in the
 * view tag. Address-button clicks pass through this adapter's onClick to the CardClickListener,
 * while add-button clicks go to an AddChildClickListener for the group.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;

public class HACardAdapter extends BaseExpandableListAdapter implements
        View.OnClickListener {
    Context context;
    HomeApplianceOrder model;

    private CardClickListener listener;

    /**
     * Starts the model with a single empty DeliveryEntry, so the list shows one group before other
     * data arrives; getModel hands out this same object, so changes made to it show on the next
     * redraw.
     */
    public HACardAdapter(Context context, CardClickListener listener) {
        this.context = context;
        ArrayList<DeliveryEntry> arrayList = new ArrayList<DeliveryEntry>();
        arrayList.add(new DeliveryEntry());
        this.model = new HomeApplianceOrder();
        this.model.setItems(arrayList);
        this.listener = listener;
    }

    public HomeApplianceOrder getModel() {
        return model;
    }

    /**
     * 获取实体组大小
     */
    public int getGroupCount() {
        return model.getItems().size();
    }

    /**
     * 获取每个实体组中卡片数目
     */
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the entry's items list, and that list also holds the
        // slots for the address row and the add button, whose entries this adapter never reads.
        return model.getItems().get(groupPosition).items.size();
    }

    /**
     * 获取实体组中的某卡片组
     */
    public DeliveryEntry getCardGroup(int groupPosition) {
        return model.getItems().get(groupPosition);
    }

    /**
     * 获取实体组中的某卡片
     */
    public OrderLineItem getCardItem(int groupPosition, int childPosition) {
        return model.getItems().get(groupPosition).items.get(childPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return getCardItem(groupPosition, childPosition);
    }

    public Object getGroup(int groupPosition) {
        return getCardGroup(groupPosition);
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // The same empty layout serves every group, so a reused view needs no further setup;
        // parent must be an ExpandableListView for the expand call below, which runs on every draw
        // and keeps each group open.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_group_empty, null, false);
        }

        // groups are always shown expanded
        ((ExpandableListView) parent).expandGroup(groupPosition);
        return convertView;
    }

    // first child is the address row, last child is the add button, the rest are appliances
    public int getChildType(int groupPosition, int childPosition) {
        // Position 0 is tested first, so with 4 children the types are 0, 1, 1, 2; with 2 children
        // they are 0 and 2 with no appliance row; with 1 child only the address row shows and
        // there is no add button.
        if (childPosition == 0) {
            return 0;
        } else if (childPosition == (getChildrenCount(groupPosition) - 1)) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Must equal the number of distinct values getChildType returns, because the list reuses a
     * view only for a row of the same type, which keeps the holder casts in getChildView valid.
     */
    public int getChildTypeCount() {
        return 3;
    }

    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // The first switch inflates a layout and attaches its holder only when there is no view to
        // reuse; the second fills the holder, so a reused view is always refreshed.
        switch (getChildType(groupPosition, childPosition)) {
            case 0:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_stupid_include, null, false);
                    convertView.setTag(new ViewHolder1(convertView));
                }
                break;
            case 1:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_homapp_setup_info, null, false);
                    convertView.setTag(new ViewHolder(convertView));
                }
                break;
            case 2:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_stupid_button, null, false);
                    convertView.setTag(new ViewHolderBtn(convertView));
                }
                break;
        }
        switch (getChildType(groupPosition, childPosition)) {
            case 0:
                ViewHolder1 viewHolder1 = (ViewHolder1) convertView.getTag();
                viewHolder1.typeIV.setVisibility(View.VISIBLE);
                DeliveryEntry cardStupida = getCardGroup(groupPosition);
                viewHolder1.tvInfo.setClickable(false);
                // The adapter handles this click itself and forwards the view, with the group
                // index in its tag, to the CardClickListener.
                viewHolder1.btn_receive_address.setOnClickListener(this);
                viewHolder1.btn_receive_address.setTag(groupPosition);
                // isEmpty treats both null and an empty address as missing and shows prompt text
                // in the placeholder colour instead.
                if (TextUtils.isEmpty(cardStupida.getDeliveryAddress())) {
                    viewHolder1.tvInfo.setText("请填写收货地址");
                    viewHolder1.tvInfo.setTextColor(Color.parseColor("#606368"));
                } else {
                    viewHolder1.tvInfo.setText(cardStupida.getDeliveryAddress());
                    viewHolder1.tvInfo.setTextColor(Color.parseColor("#1a293a"));
                }
                break;
            case 1:
                ViewHolder holder = (ViewHolder) convertView.getTag();
                // Appliance rows read the item at the same child position, so appliance data sits
                // between the first and last slots of the items list.
                OrderLineItem card = getCardItem(groupPosition, childPosition);

                // A null size marks an appliance row not filled in yet. When it is set, brand
                // and type must also be non-null, or building the text throws.
                if (card.getSize() != null) {
                    holder.tvModelInfo.setVisibility(View.VISIBLE);
                    holder.tvBrandInfo.setText(card.getBrand().getName()
                            + " " + card.getType().getProductName() + " "
                            + card.getSize().getItemName());
                    holder.tvCount.setText("x"
                            + card.getQuantity());
                    holder.tvModelInfo.setText("型号: " + card.getModel());
                    // When the row is filled, the setup labels are made INVISIBLE and still take
                    // up space, whereas the unfilled case uses GONE.
                    holder.setupLayoutUp.setVisibility(View.INVISIBLE);
                    holder.setupLayoutDown.setVisibility(View.INVISIBLE);

                    holder.tvModelInfo.setTextColor(Color.parseColor("#1a293a"));
                    holder.tvBrandInfo.setTextColor(Color.parseColor("#1a293a"));
                    holder.tvCount.setTextColor(Color.parseColor("#1a293a"));
                    holder.tvModelInfo.setTextColor(Color.parseColor("#1a293a"));
                } else {
                    // An unfilled row shows only the prompt, collapses the model and setup views
                    // and blanks any count left over from a recycled view.
                    holder.tvBrandInfo.setText("请填写家电信息");
                    holder.tvCount.setText("");
                    holder.tvModelInfo.setVisibility(View.GONE);
                    holder.setupLayoutUp.setVisibility(View.GONE);
                    holder.setupLayoutDown.setVisibility(View.GONE);

                    holder.tvModelInfo.setTextColor(Color.parseColor("#606368"));
                    holder.tvBrandInfo.setTextColor(Color.parseColor("#606368"));
                    holder.tvCount.setTextColor(Color.parseColor("#606368"));
                    holder.tvModelInfo.setTextColor(Color.parseColor("#606368"));
                }

                break;
            case 2:
                ViewHolderBtn viewholder2 = (ViewHolderBtn) convertView.getTag();
                // A new listener tied to this adapter and group index replaces any listener left
                // from the view's previous use.
                viewholder2.btnAddApps
                        .setOnClickListener(new AddChildClickListener(
                                HACardAdapter.this, groupPosition));
                break;
            default:
                break;
        }

        return convertView;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the appliance row views; ButterKnife.bind fills the annotated fields through the
     * matching ViewBinder, which fails if any id is missing from the layout.
     */
    static class ViewHolder {
        @Bind(R.id.tvBrandInfo)
        TextView tvBrandInfo;
        @Bind(R.id.tvModelInfo)
        TextView tvModelInfo;
        @Bind(R.id.tvCount)
        TextView tvCount;
        @Bind(R.id.homeapp_setup_layout_up)
        TextView setupLayoutUp;
        @Bind(R.id.homeapp_setup_layout_down)
        TextView setupLayoutDown;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder1 {
        @Bind(R.id.typeIV)
        ImageView typeIV;
        @Bind(R.id.tvInfo)
        TextView tvInfo;
        @Bind(R.id.btn_receive_address)
        Button btn_receive_address;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderBtn {
        @Bind(R.id.btnAddApps)
        Button btnAddApps;

        ViewHolderBtn(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives clicks on a group's receive-address button; the clicked view's tag is the group
     * index, boxed as an Integer.
     */
    public interface CardClickListener {
        void onAddClick(View view);
    }

    /**
     * The listener comes straight from the constructor, so it must be non-null by the time any
     * address button is clicked.
     */
    @Override
    public void onClick(View v) {
        listener.onAddClick(v);
    }
}
