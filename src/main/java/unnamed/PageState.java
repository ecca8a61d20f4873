/*
 * Carries one page's position and selection bookkeeping along with its ViewState items. Only
 * offset and pageSize have getters, and both start at zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PageState {
  int firstIndex;
  int lastIndex;
  ViewState currentItem;
  int selectedIndex;
  int[] selectedIndices = null;
  int totalCount;
  boolean hasMore;
  int visibleCount;
  int loadedCount;
  int requestId;

  int offset = 0;
  int pageSize = 0;

  List<ViewState> items = new ArrayList<>();

  public int getPageSize() {
    return pageSize;
  }

  public int getOffset() {
    return offset;
  }
}
