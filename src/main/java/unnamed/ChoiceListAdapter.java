/*
 * Builds the rows of a choice list from the owning dialog's builder state: the item strings,
 * colours, font, optional view ids and the current selection. getView inflates a row or reuses a
 * recycled one, then sets the check state of the radio button or checkbox according to owner.mode.
 * It then calls arrangeChildren, which moves the control before or after the title to suit the
 * alignment and the layout direction. Each row is expected to be a LinearLayout holding a title
 * view and a control view.
 */
package unnamed;

import static android.view.Gravity.CENTER_VERTICAL;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.MDTintHelper;

class ChoiceListAdapter extends BaseAdapter {

    private final int layoutRes;
    private final ChoiceDialog owner;
    /**
     * The alignment is read once in the constructor, so changing builder.alignment later does not
     * affect this adapter.
     */
    private final Alignment gravity;

    public ChoiceListAdapter(ChoiceDialog owner, int layoutRes) {
        this.owner = owner;
        this.layoutRes = layoutRes;
        this.gravity = owner.builder.alignment;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        // A null items array gives an empty list instead of failing.
        return owner.builder.items != null ? owner.builder.items.length : 0;
    }

    @Override
    public Object getItem(int index) {
        return owner.builder.items[index];
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        // Recycled rows keep their old state, so the check state, text and tag below are set on
        // every bind.
        if (view == null) {
            view = LayoutInflater.from(owner.getContext())
                    .inflate(layoutRes, viewGroup, false);
        }

        final TextView title = (TextView) view.findViewById(R.id.title);
        // In SINGLE mode a row is checked only when its index equals builder.selectedIndex; in
        // MULTI mode it is checked when selectedIndices contains the index.
        switch (owner.mode) {
            case SINGLE:
                RadioButton radioButton = (RadioButton) view.findViewById(R.id.control);
                boolean selected = owner.builder.selectedIndex == index;
                MDTintHelper.setTint(radioButton,owner.builder.tintColor);
                radioButton.setChecked(selected);
                break;
            case MULTI:
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.control);
                boolean selected1 = owner.selectedIndices.contains(index);
                MDTintHelper.setTint(checkBox,owner.builder.tintColor);
                checkBox.setChecked(selected1);
                break;
        }

        title.setText(owner.builder.items[index]);
        title.setTextColor(owner.builder.textColor);
        owner.applyFont(title, owner.builder.font);
        // The tag joins the position and the text; for example, index 2 with the item "Blue" gives
        // "2:Blue".
        view.setTag(index + ":" + owner.builder.items[index]);
        // This also runs on recycled rows that were already rearranged; the instanceof checks in
        // arrangeChildren stop a second swap.
        arrangeChildren((ViewGroup) view);

        if (owner.builder.itemIds != null) {
            // With 3 ids and index 4, there is no matching entry, so the row gets the id -1.
            if (index < owner.builder.itemIds.length) {
                // set the id from the ids array that maps to the current displayed item
                view.setId(owner.builder.itemIds[index]);
            } else {
                // if an ids array is set, but index is above the size of that array, set to -1.
                view.setId(-1);
            }
        }
        // clear the background of the compound button on Lollipop and above
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            ViewGroup viewGroup1 = (ViewGroup) view;
            // Only two-child rows are handled, and only the first child that is a CompoundButton
            // loses its background.
            if (viewGroup1.getChildCount() == 2) {
                if (viewGroup1.getChildAt(0) instanceof CompoundButton) {
                    viewGroup1.getChildAt(0).setBackground(null);
                } else if (viewGroup1.getChildAt(1) instanceof CompoundButton) {
                    viewGroup1.getChildAt(1).setBackground(null);
                }
            }
        }

        return view;
    }

    @TargetApi(VERSION_CODES.JELLY_BEAN_MR1)
    private void arrangeChildren(ViewGroup parentView) {
        final LinearLayout viewGroup = (LinearLayout) parentView;
        // The alignment sets the horizontal gravity, and OR-ing in CENTER_VERTICAL keeps the
        // content vertically centered.
        viewGroup.setGravity(gravity.getGravity() | CENTER_VERTICAL);
        if (viewGroup.getChildCount() != 2) {
            return;
        }

        // The control is removed, the title's left and right padding are swapped, and the title
        // and then the control are added back, so the control sits at the end of the row.
        if (gravity == Alignment.END && !isRtl() &&
                viewGroup.getChildAt(0) instanceof CompoundButton) {
            // LTR Mode, right align the radio button
            // Radio on end of text
            final CompoundButton rb = (CompoundButton) viewGroup.getChildAt(0);
            viewGroup.removeView(rb);
            TextView tv = (TextView) viewGroup.getChildAt(0);
            viewGroup.removeView(tv);
            tv.setPadding(tv.getPaddingRight(),tv.getPaddingTop(),tv.getPaddingLeft(),tv.getPaddingBottom());
            viewGroup.addView(tv);
            viewGroup.addView(rb);
        } else if (gravity == Alignment.START && isRtl() &&
                viewGroup.getChildAt(1) instanceof CompoundButton) {
            // RTL Mode, opposite above
            // Radio on start of text
            final CompoundButton rb = (CompoundButton) viewGroup.getChildAt(1);
            viewGroup.removeView(rb);
            TextView tv = (TextView) viewGroup.getChildAt(0);
            viewGroup.removeView(tv);
            tv.setPadding(tv.getPaddingRight(),tv.getPaddingTop(),tv.getPaddingLeft(),tv.getPaddingBottom());
            viewGroup.addView(rb);
            viewGroup.addView(tv);
        }
    }

    @TargetApi(VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isRtl() {
        // Before API 17 the layout direction cannot be queried, so the layout is treated as
        // left-to-right.
        return VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR1 &&
                owner.getBuilder().getContext().getResources().getConfiguration()
                        .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
