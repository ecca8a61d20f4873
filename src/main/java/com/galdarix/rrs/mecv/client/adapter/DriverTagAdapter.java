/*
 * Builds one TextView for each driver tag shown in a TagFlowLayout inside a NearbyDriverAdapter
 * row. Each item is cast to NamedCode, and its name becomes the text. A left-side icon is chosen
 * by exact comparison of that name against a fixed set of tag names. Any name not in the set,
 * including null, gets the generic customer-label icon.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.view.View;
import android.widget.TextView;

import com.galdarix.rrs.framework.ui.tag.FlowLayout;
import com.galdarix.rrs.framework.ui.tag.TagAdapter;
import com.galdarix.rrs.mecv.client.R;

import java.util.List;

import unnamed.NamedCode;

class DriverTagAdapter extends TagAdapter {
	final NearbyDriverAdapter adapter;

	DriverTagAdapter(NearbyDriverAdapter nearbydriveradapter, List list, NearbyDriverAdapter.ViewHolder viewholder) {
		super(list);
		adapter = nearbydriveradapter;
		// The final holder field is declared below but is still assigned only here, which Java
		// allows for final fields.
		holder = viewholder;
	}
	final NearbyDriverAdapter.ViewHolder holder;

	@Override
	public View getView(FlowLayout parent, int position, Object o) {
		// Inflating against holder.tagLayout with attachToRoot false applies that layout's
		// parameters to the tag view while returning it unattached.
		final TextView tv = (TextView) adapter.inflater.inflate(R.layout.item_layout_driver_tag,
				holder.tagLayout, false);
		String tag = ((NamedCode)o).getName();
		tv.setText(tag);
		// Calling equals on the literal keeps a null name from throwing; it falls through to the
		// default icon.
		if("装电视".equals(tag)) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_television_icon, 0, 0, 0);
		} else if("装洗衣机".equals(tag)) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_washing_machine_icon, 0, 0, 0);
		} else if("装冰箱".equals(tag)) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_refrigerator_icon, 0, 0, 0);
		} else if("装健身器".equals(tag)) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_fitness_equipment_icon, 0, 0, 0);
		} else if("闪电哥".equals(tag)) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_lightning_icon, 0, 0, 0);
		} else if("装空调".equals(tag)) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_air_conditioner_icon, 0, 0, 0);
		} else if("装热水器".equals(tag)) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_heater_icon, 0, 0, 0);
		} else if("装厨电".equals(tag)) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_kitchen_appliances_icon, 0, 0, 0);
		} else if("大力士".equals(tag)) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_hercules_icon, 0, 0, 0);
		} else if("飞毛腿".equals(tag)) {
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_scud_icon, 0, 0, 0);
		} else {
			// The left slot gets the icon at its intrinsic size, and the top, right and bottom
			// slots are cleared with 0.
			tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_customer_label_icon, 0, 0, 0);
		}
		return tv;
	}
}
