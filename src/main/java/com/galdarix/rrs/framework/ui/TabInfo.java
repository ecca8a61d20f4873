/*
 * Describes one tab by its id, title, flags, hidden and selected state, and the Fragment class it
 * shows, which is created on demand. Only the id, title, flags and hidden travel through a Parcel,
 * so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.galdarix.rrs.framework.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

public class TabInfo implements Parcelable {
	public final static Parcelable.Creator<TabInfo> CREATOR = new TabInfoCreator();

	private String title = null;
	public boolean selected = false;
	public Fragment fragment = null;
	public boolean hidden = false;
	public Class fragmentClass = null;

	private int tabId;
	private int tabFlags;

	public TabInfo(int tabId, String title, int tabFlags, Class fragmentClass) {
		this.title = title;
		this.tabId = tabId;
		this.tabFlags = tabFlags;
		this.fragmentClass = fragmentClass;
	}

	/**
	 * Reads the fields in the order writeToParcel writes them; selected, fragment and
	 * fragmentClass are not restored, so fragmentClass is null here.
	 */
	public TabInfo(Parcel in) {
		this.tabId = in.readInt();
		this.title = in.readString();
		this.tabFlags = in.readInt();
		this.hidden = in.readInt() == 1;
	}

	public TabInfo(int tabId, String title, Class fragmentClass) {
		this(tabId, title, 0, fragmentClass);
	}

	public String getTitle() {
		return title;
	}

	public int getTabFlags() {
		return tabFlags;
	}

	/**
	 * Creates the fragment once through the class's public no-argument constructor and caches it;
	 * on any failure, including a null class, it prints the trace and returns null, and the next
	 * call tries again.
	 */
	public Fragment getFragment() {
		if (fragment == null) {
			try {
				fragment = (Fragment) fragmentClass.getConstructor().newInstance();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fragment;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		dest.writeInt(this.tabId);
		dest.writeString(this.title);
		dest.writeInt(this.tabFlags);
		// hidden is written as 1 or 0 because the reading side compares against 1.
		dest.writeInt(hidden ? 1 : 0);
	}
}
