// Stand-in for the Umeng update SDK (an update server): the answer to an update check.
// Status 0 means a newer version exists, 1 means none.
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
