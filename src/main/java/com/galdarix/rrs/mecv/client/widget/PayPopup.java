/*
 * Full-width, bottom-anchored popup that lists payment options, marks one as selected and hands
 * the tapped option to a listener. The constructor chooses the option list, wires the cancel
 * button, the adapter and item clicks, and registers PayPopupDismissListener for every close.
 * showDimmed lowers the window alpha to 0.6. dismiss does not restore alpha here; PayPopupHandler
 * sets it back to 1 on message 1. PayAdapter draws rows from the shared payTypes list and the
 * selectedPayType field, so any change to either shows on the next refresh.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.PaymentOption;
import unnamed.PaymentOptions;

@SuppressWarnings("unchecked")
public class PayPopup extends PopupWindow implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener{

    private OnPayTypeSelectedListener listener;

    PayAdapter adapter;
    ListView listView;
    Activity activity;

    //默认选择
    PaymentOption selectedPayType = null;

    /**
     * Created as a field initializer, so it is built on the thread that constructs the popup; a
     * message with code 1 restores the window alpha and dismisses.
     */
    Handler handler = new PayPopupHandler(this);

    /**
     * getView removes a holder before adding it again, so a recycled row moves to the end of this
     * list and never appears twice.
     */
    ArrayList<PayAdapter.ViewHolder> viewHolders = new ArrayList<>();

    private View contentView;
    private List<PaymentOption> payTypes;

    private ImageView cancelButton;

    public PayPopup(Activity context) {
        this(context, 0);
    }

    /**
     * The context must be an Activity because showDimmed and the handler reach its window. The
     * one-argument constructor passes 0 for selectedPayTool.
     */
    public PayPopup(Activity context, int selectedPayTool) {
        super(context);
        this.activity = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.layout_popup, null);

        listView = (ListView) contentView.findViewById(R.id.lvPayType);

        // 0 使用默认支付方式列表，其他值使用全部支付方式
        if (selectedPayTool == 0) {
            payTypes = PaymentOptions.getDefaultOptions();
        } else {
            payTypes = PaymentOptions.getAllOptions();
        }

        cancelButton = (ImageView) contentView.findViewById(R.id.pay_btnCancle);

        cancelButton.setClickable(true);
        cancelButton.setOnClickListener(new PayPopupCloseListener(this));

        // 设置弹出窗体的View
        setContentView(contentView);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x60000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);

        adapter = new PayAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // Closing by the cancel button or by an item tap goes through dismiss, so both reach this
        // listener and start a PayPopupDismissThread.
        setOnDismissListener(new PayPopupDismissListener(this));
    }

    /**
     * The first option whose code equals payType becomes selectedPayType and is returned. With no
     * match the selection stays as it was and null is returned. The adapter is not notified, so
     * call this before the list is drawn. For example, with codes [a, b], selectPayType("b")
     * returns the second option.
     */
    public PaymentOption selectPayType(String payType) {
        PaymentOption paymentOption = null;

        for (int i = 0; i < payTypes.size(); i++) {
            if (payTypes.get(i).getCode().equals(payType)) {
                paymentOption = payTypes.get(i);
                selectedPayType = paymentOption;
                return paymentOption;
            }
        }

        return paymentOption;
    }

    @SuppressWarnings("ResourceType")
    public void showDimmed(int id) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha= 0.6f;
        activity.getWindow().setAttributes(params);

        showAtLocation((View) activity.findViewById(id), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setTouchableEnabled(boolean touchable) {
    }

    public static interface OnPayTypeSelectedListener {
        void onPayTypeSelected(PaymentOption payTypes);
    }

    public void setOnPayTypeSelectedListener(OnPayTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only the first option whose code matches is removed, and then the list is refreshed. If the
     * removed option was selectedPayType, the field still holds it, so no row matches it and every
     * row draws as unselected.
     */
    public void removePayType(String payType) {
        for (int i = 0; i < payTypes.size(); i++) {
            if (payTypes.get(i).getCode().equals(payType)) {
                payTypes.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's holder comes from the tag that getView set.
        PayAdapter.ViewHolder viewHolder = (PayAdapter.ViewHolder) view.getTag();
        selectedPayType = adapter.getPayType(position);
        // Each tap adds one to every option's sortOrder, so their relative order never changes.
        Iterator<PaymentOption> paymentOption = payTypes.iterator();
        while(paymentOption.hasNext()){
            paymentOption.next().sortOrder++;
        }

        adapter.notifyDataSetChanged();

        // Sets the indicator on the tapped row directly; notifyDataSetChanged only schedules a
        // redraw.
        viewHolder.payCBoxOnLine.setImageResource(R.drawable.selected_icon);

        // The listener gets the option before the popup closes, and it must be set before any tap.
        listener.onPayTypeSelected(selectedPayType);
        dismiss();
    }

    /**
     * Adapter over the outer payTypes list, so each position is a list index and each item id
     * equals its position.
     */
    class PayAdapter extends BaseAdapter {
        @Override
        public Object getItem(int i) {
            return getPayType(i);
        }

        @Override
        public int getCount() {
            return payTypes.size();
        }

        public PaymentOption getPayType(int i) {
            return payTypes.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;

            // A new row and holder are made only when no view is recycled. A recycled view brings
            // back its holder through the tag set at the end of this method.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.layout_pay_item, null, false);
                viewHolder = new ViewHolder(convertView);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final PaymentOption paymentOption = getPayType(i);

            viewHolder.ivPayType.setImageResource(paymentOption.getIconRes());
            viewHolder.tvPayType.setText(paymentOption.getTitle());
            viewHolder.tvPayTypeDesc.setText(paymentOption.getDescription());

            // When nothing is chosen yet, row 0 shows as selected. After that, only the row
            // holding the very same object as selectedPayType shows as selected, since the
            // comparison is by reference and not by code.
            if (selectedPayType == null && i == 0) {
                viewHolder.payCBoxOnLine.setImageResource(R.drawable.selected_icon);
            } else if (paymentOption == selectedPayType) {
                viewHolder.payCBoxOnLine.setImageResource(R.drawable.selected_icon);
            } else {
                viewHolder.payCBoxOnLine.setImageResource(R.drawable.noselested_icon);
            }

            viewHolders.remove(viewHolder);//删除已存在的viewhold（同一个对象）
            viewHolders.add(viewHolder);//再把viewhold对象添加进列表

            convertView.setTag(viewHolder);

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.ivPayType)
            ImageView ivPayType;
            @Bind(R.id.pay_cBoxOnLine)
            ImageView payCBoxOnLine;
            @Bind(R.id.tvPayType)
            TextView tvPayType;
            @Bind(R.id.tvPayTypeDesc)
            TextView tvPayTypeDesc;
            ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
