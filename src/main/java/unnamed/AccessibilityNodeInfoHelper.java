/*
 * Thin static wrappers over Android AccessibilityNodeInfo calls that take and return plain Object,
 * so callers can hold node, action and collection info values without naming the framework types;
 * each method only casts its Object arguments where needed and forwards them to the framework
 * call.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

class AccessibilityNodeInfoHelper
{
  /**
   * Returns the framework's result for the removal; passing anything other than an
   * AccessibilityNodeInfo and an AccessibilityAction fails with ClassCastException.
   */
  public static boolean removeAction2(Object info, Object action)
  {
    return ((AccessibilityNodeInfo)info).removeAction((AccessibilityNodeInfo.AccessibilityAction)action);
  }
  
    public static Object obtainCollectionInfo( int rowCount,  int columnCount,
       boolean hierarchical, int selectionMode)
    {
      AccessibilityNodeInfo.CollectionInfo collectionInfo =
        AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount,
        hierarchical, selectionMode);
      return collectionInfo;
    }

    public static Object obtainCollectionItemInfo( int rowIndex,
        int rowSpan,  int columnIndex,  int columnSpan,
         boolean heading, boolean selected)
    {
      AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo =
        AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan,
        columnIndex, columnSpan, heading, selected);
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
