// Stand-in for the Umeng update SDK (an update server): the buttons of the update dialog.
package com.umeng.update;

public interface UmengDialogButtonListener {
    void onClick(int status);
}
