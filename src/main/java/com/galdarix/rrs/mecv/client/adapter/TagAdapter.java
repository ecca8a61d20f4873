/*
 * Shows PlistEntry values as text rows of the item_tag_hot layout. Each text gets a left icon
 * chosen by an exact match of its value against fixed label strings. getView reuses a
 * TagViewHolder stored as the row's tag. getItem and getItemId both return the position rather
 * than the entry.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;

import unnamed.PlistEntry;

/**
 * 热门标签类型适配器
 *
 */

public class TagAdapter extends BaseAdapter {

    /**
     * The list is held by reference, and getCount and getView read it on each call, so the owner
     * must call notifyDataSetChanged after changing it.
     */
    private ArrayList<PlistEntry> tags;
    private Context context;

    public class TagViewHolder {
        public ImageView tagImage;
        public TextView tagText;
    }

    /**
     * The list comes first and the context second, which is the reverse of the other adapters
     * here.
     */
    public TagAdapter(ArrayList<PlistEntry> tag, Context context) {
        super();
        this.tags = tag;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if (convertView == null) {
            // The row is inflated with a null parent, so the layout parameters of the item's root
            // are not resolved against the list.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_tag_hot, null);
            holder = new TagViewHolder();
            holder.tagImage = (ImageView) convertView.findViewById(R.id.img_tag);
            holder.tagText = (TextView) convertView.findViewById(R.id.txt_tag);
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        holder.tagText.setText(tags.get(position).getValue());
        // equals is called on each literal, so a null value matches nothing and gets the default
        // icon instead of throwing.
        String text = tags.get(position).getValue();
        // Matching is exact, and each of the ten known labels maps to one drawable. Of the four
        // resource ids (left, top, right, bottom), only the left one is set.
        if ("装电视".equals(text)) {
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_television_icon, 0, 0, 0);

        } else if ("装洗衣机".equals(text)) {
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_washing_machine_icon, 0, 0, 0);

        } else if ("装冰箱".equals(text)) {
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_refrigerator_icon, 0, 0, 0);

        } else if ("装健身器".equals(text)) {
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_fitness_equipment_icon, 0, 0, 0);

        } else if ("闪电哥".equals(text)) {
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_lightning_icon, 0, 0, 0);

        } else if ("装空调".equals(text)) {
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_air_conditioner_icon, 0, 0, 0);

        } else if ("装热水器".equals(text)) {
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_heater_icon, 0, 0, 0);
        } else if ("装厨电".equals(text)) {
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_kitchen_appliances_icon, 0, 0, 0);
        } else if ("大力士".equals(text)) {
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_hercules_icon, 0, 0, 0);
        } else if ("飞毛腿".equals(text)) {
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_scud_icon, 0, 0, 0);
        } else {
            // A value outside the list gets the generic customer label icon. Every branch sets a
            // drawable, so a recycled row never keeps the previous tag's icon.
            holder.tagText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.label_customer_label_icon, 0, 0, 0);
        }
        return convertView;
    }

}
