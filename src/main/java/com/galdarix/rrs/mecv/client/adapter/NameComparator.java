/*
 * Orders CityRegion objects by their getCityInitials() strings. CityListAdapter.setCities applies
 * it after AlphaComparator, so this sort decides the final row order.
 */
package com.galdarix.rrs.mecv.client.adapter;

import java.util.Comparator;

import unnamed.CityRegion;

class NameComparator implements Comparator {
	final CityListAdapter adapter;

	NameComparator(CityListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareByName((CityRegion) o1, (CityRegion) o2);
	}

	public int compareByName(CityRegion info1, CityRegion info2) {
		return info1.getCityInitials().compareTo(info2.getCityInitials());
	}
}
