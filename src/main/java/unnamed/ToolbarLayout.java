/*
 * Builds a view tree in which a content layout and a toolbar share one full-size FrameLayout. The
 * constructor order matters. The container is created first. The content is then added with a top
 * margin equal to the action bar height, unless the theme sets windowActionBarOverlay. The toolbar
 * is inflated last, so the FrameLayout draws it above the content. Callers take the container as
 * their content view and the toolbar from getToolbar.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galdarix.rrs.framework.R;

public class ToolbarLayout {
  /**
   * The TypedArray is read by index, so 0 is the overlay flag and 1 is the bar size, in this
   * order.
   */
  private static int[] THEME_ATTRS = new int[]{R.attr.windowActionBarOverlay, R.attr.actionBarSize};

  private Context context;
  private LayoutInflater inflater;//View Parser

  private FrameLayout contentContainer;
  private Toolbar toolbar;
  private View content;

  public ToolbarLayout(Context context, int layoutResId) {
    this.context = context;
    inflater = LayoutInflater.from(this.context);
    initContainer();
    initContent(layoutResId);
    initToolbar();
  }

  private void initContainer() {
    contentContainer = new FrameLayout(context);
    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
    contentContainer.setLayoutParams(lp);
  }

  private void initToolbar() {
    // Passing the container as root attaches the toolbar layout to it, and inflate then returns
    // the container itself. The findViewById call therefore searches the whole container.
    View toolbarRoot = inflater.inflate(R.layout.toolbar, contentContainer);
    toolbar = (Toolbar) toolbarRoot.findViewById(R.id.id_tool_bar);
  }

  private void initContent(int layoutResId) {
    // Inflated without a parent, so the FrameLayout params built below decide its size and margin
    // when it is added.
    content = inflater.inflate(layoutResId, null);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
    TypedArray ta = context.getTheme().obtainStyledAttributes(THEME_ATTRS);
    boolean windowActionBarOverlay = ta.getBoolean(0, false);
    // Falls back to the library's default bar height when the theme does not define actionBarSize.
    int actionBarSize = (int) ta.getDimension(1, (int) context.getResources().getDimension(R.dimen.abc_action_bar_default_height_material));
    // The TypedArray must be recycled once read. Both values are copied out before this point.
    ta.recycle();
    // Without overlay, the content starts below the toolbar. With overlay, it fills the container
    // and the toolbar covers its top.
    if (!windowActionBarOverlay) {
      lp.topMargin = actionBarSize;
    }
    contentContainer.addView(content, lp);
  }

  public FrameLayout getContainer() {
    return contentContainer;
  }

  public Toolbar getToolbar() {
    return toolbar;
  }
}
