package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

class AccessibilityNodeInfoHelper
{
  /**
   * The Object parameters must really be an AccessibilityNodeInfo and an AccessibilityAction, or
   * the casts throw ClassCastException.
   */
  public static boolean removeAction2(Object info, Object action)
  {
    return ((AccessibilityNodeInfo)info).removeAction((AccessibilityNodeInfo.AccessibilityAction)action);
  }
  
    /**
     * Arguments are rowCount, columnCount, hierarchical and selectionMode, in that order.
     */
    public static Object obtainCollectionInfo( int paramInt1,  int paramInt2,
       boolean paramBoolean, int paramInt3)
    {
      AccessibilityNodeInfo.CollectionInfo collectionInfo =
        AccessibilityNodeInfo.CollectionInfo.obtain(paramInt1, paramInt2,
        paramBoolean, paramInt3);
      return collectionInfo;
    }

    /**
     * Arguments are rowIndex, rowSpan, columnIndex, columnSpan, heading and selected, in that
     * order.
     */
    public static Object obtainCollectionItemInfo( int paramInt1,
        int paramInt2,  int paramInt3,  int paramInt4,
         boolean paramBoolean1, boolean paramBoolean2)
    {
      AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo =
        AccessibilityNodeInfo.CollectionItemInfo.obtain(paramInt1, paramInt2,
        paramInt3, paramInt4, paramBoolean1, paramBoolean2);
      return collectionItemInfo;
    }

    public static void setError2(Object info,
         CharSequence error)
    {
      ((AccessibilityNodeInfo)info).setError(error);
    }


  static Object createAccessibilityAction( int actionId, CharSequence label)
  {
    return (new AccessibilityNodeInfo.AccessibilityAction(actionId, label));
  }

}
