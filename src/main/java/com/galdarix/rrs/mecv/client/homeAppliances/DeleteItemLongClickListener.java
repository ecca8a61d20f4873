/*
 * Long-press handler for the fragment's expandable list that offers deletion through an IosDialog.
 * Child position 0 removes the whole group via RemoveItemListener. Other children remove one
 * appliance via ConfirmDeleteListener. Each negative button only dismisses the dialog.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.galdarix.rrs.framework.widget.IosDialog;

class DeleteItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final HomeAppsSetup1Fragment fragment;

  DeleteItemLongClickListener(HomeAppsSetup1Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

    // Presses on group headers return false so the list handles them normally; the packed type is
    // read from the id argument.
    if (ExpandableListView.getPackedPositionType(l) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {

      return false;
    }

    ExpandableListView elv = (ExpandableListView)adapterView;

    long packedPosition = elv.getExpandableListPosition(i);
    int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
    int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);

    // Returning true consumes the press without a dialog: here when a single group holds exactly
    // three items, and next for the last child row of any group.
    if (1 == fragment.adapter.getGroupCount() && 3 == fragment.adapter.getCardGroup(groupPosition).getItems().size()) {
      return true;
    }

    if (childPosition == fragment.adapter.getChildrenCount(groupPosition) - 1) {
      return true;
    }

    IosDialog.Builder builder = new IosDialog.Builder(fragment.getActivity());

    if (childPosition == 0) {
      builder.setMessage("删除地址?");
      builder.setPositiveButton("确定", new RemoveItemListener(this, groupPosition)).setNegativeButton(
          "取消", new DismissListener(this));
    } else {
      builder.setMessage("删除家电信息?");

      // A group of exactly three items never allows appliance deletion, even when several groups
      // exist, though address deletion above stays allowed.
      if (3 == fragment.adapter.getCardGroup(groupPosition).getItems().size()) {
        return true;
      }

      builder.setPositiveButton("确定", new ConfirmDeleteListener(this, groupPosition, childPosition))
          .setNegativeButton("取消", new CancelDialogListener2(this));
    }

    builder.create().show();

    return true;
  }
}
