/*
 * Shows ContactPhone entries as rows of the item_multi_phone layout, each with a name text and a
 * phone text. The ViewHolder fills its two text views through ButterKnife's @Bind fields. getView
 * attaches the holder to the row as its tag, so recycled rows reuse it instead of looking the
 * views up again.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;

import unnamed.ContactPhone;

public class ContactsAdapter extends BaseAdapter {
    ArrayList<ContactPhone> contacts;
    Context context;

    public ContactsAdapter(Context context, ArrayList<ContactPhone> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return getContact(position);
    }

    public ContactPhone getContact(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        @Bind(R.id.phone)
        TextView phone;
        @Bind(R.id.name)
        TextView name;

        /**
         * ButterKnife.bind fills phone and name by their ids, so the inflated layout must contain
         * both ids or binding fails.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_multi_phone, null, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ContactPhone contact = getContact(position);
        viewHolder.phone.setText(contact.getPhone());
        viewHolder.name.setText(contact.getName());
        // The tag is set here, after both branches, so a newly inflated row carries its holder
        // before a later getView call reuses it.
        convertView.setTag(viewHolder);
        return convertView;
    }
}
