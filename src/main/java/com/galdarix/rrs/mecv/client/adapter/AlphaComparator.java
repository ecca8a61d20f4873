/*
 * Orders CityRegion objects by comparing their getCityIndexAlias() strings with String.compareTo.
 * CityListAdapter.setCities uses it as the first of two sorts.
 */
package com.galdarix.rrs.mecv.client.adapter;

import java.util.Comparator;

import unnamed.CityRegion;

class AlphaComparator implements Comparator {
	final CityListAdapter adapter;

	AlphaComparator(CityListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareByAlpha((CityRegion) o1, (CityRegion) o2);
	}

	public int compareByAlpha(CityRegion info1, CityRegion info2) {
		return info1.getCityIndexAlias().compareTo(info2.getCityIndexAlias());
	}
}
