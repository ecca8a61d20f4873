/*
 * Keeps one static, app-wide list of activities so that every listed screen can be closed at once.
 * addActivity prunes entries that are finishing before adding, and it never adds the same instance
 * twice.
 */
package unnamed;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;

public class ActivityStack {
    public static LinkedList<Activity> activityStack = new LinkedList<Activity>();

    public static void addActivity(Activity act) {
        // 移除已经结束的活动窗口
        for (Iterator<Activity> it = activityStack.iterator(); it.hasNext();) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        // 如果activityStack中不包含当前的活动窗口，则加入activityStack中
        if (!activityStack.contains(act)) {
            activityStack.add(act);
        }
    }

    /** 关闭所有的活动窗口 */
    public static void finishAll() {
        // The list is not cleared here. Finished activities stay listed until a later addActivity
        // call sees isFinishing() and removes them.
        for (Activity act : activityStack) {
            act.finish();
        }
    }
}
