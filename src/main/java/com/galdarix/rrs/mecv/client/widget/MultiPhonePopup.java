/*
 * Shows a focusable, wrap-sized popup that lists contact phone entries through a ContactsAdapter
 * and reports the tapped entry to a registered listener. The constructor inflates the layout,
 * binds the adapter and registers the popup as its own item click listener, so callers only set a
 * listener and call showDimmed. showDimmed dims the host window to 0.6 alpha and centers the popup
 * on a view, and the dismiss override puts alpha back to 1, so every close undoes the dimming.
 * Both methods need the constructor's Context to be an Activity.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.adapter.ContactsAdapter;

import java.util.ArrayList;

import unnamed.ContactPhone;

public class MultiPhonePopup extends PopupWindow implements AdapterView.OnItemClickListener {

    ListView listView;
    private OnContactSelectedListener listener;

    private Context context;
    private View contentView;
    private ArrayList<ContactPhone> contacts;
    ContactsAdapter adapter;

    /**
     * The position indexes the same list the adapter was given, so contacts.get(i) is the tapped
     * row. The listener is called with no null check, so set it before the popup is shown.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //返回被选中的选项
        listener.onContactSelected(contacts.get(i));
        dismiss(); // 关闭
    }

    public MultiPhonePopup(Context context, ArrayList<ContactPhone> contacts) {
        super(context);
        this.context = context;
        this.contacts = contacts;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.pop_multiple_contasct_phone, null);

        listView = (ListView) contentView.findViewById(R.id.pop_multiple_phone);

        // 设置弹出窗体的View
        setContentView(contentView);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);

        adapter = new ContactsAdapter(this.context,this.contacts);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
    }

    public void showDimmed(int id) {
        // The check comes before any window access, because dimming the window and finding the
        // anchor view both go through the Activity.
        if (!(context instanceof Activity)) {
            throw new ClassCastException("the Context must be Activity");
        }

        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha= 0.6f;
        ((Activity) context).getWindow().setAttributes(params);

        showAtLocation((View) ((Activity)context).findViewById(id), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        // The window closes before the Activity check runs, so a non-Activity context throws only
        // after the popup is already gone.
        super.dismiss();

        if (!(context instanceof Activity)) {
            throw new ClassCastException("the Context must be Activity");
        }

        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha= 1f;
        ((Activity) context).getWindow().setAttributes(params);
    }

    public static interface OnContactSelectedListener {
        void onContactSelected(ContactPhone contactPhone);
    }

    public void setOnContactSelectedListener(OnContactSelectedListener listener) {
        this.listener = listener;
    }
}
