/*
 * Parcelable creator that rebuilds a TabInfo through its Parcel constructor and allocates TabInfo
 * arrays. The Object-typed interface methods therefore still return TabInfo instances.
 */
package com.galdarix.rrs.framework.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class TabInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createTabInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newTabInfoArray(size);
    }

    public TabInfo createTabInfo(Parcel in) {
        return new TabInfo(in);
    }

    public TabInfo[] newTabInfoArray(int size) {
        return new TabInfo[size];
    }
}
