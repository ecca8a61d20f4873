/*
 * Shows a popup with three option wheels, fed by brand, product and price-item lists, plus an
 * indicator wheel that holds one label. The constructor installs empty adapters, and callers later
 * supply data through setOptions1-3, which hide a wheel when its list is null or empty. On submit,
 * onClick passes the three wheels' current indices to the listener and closes the popup; the title
 * button and title view only close it. The wheels are exposed through getters, and setCurrentItems
 * positions all three at once.
 */
package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;

import unnamed.Brand;
import unnamed.NameScrollerAdapter;
import unnamed.ProductInfo;
import unnamed.ProductPriceItem;
import unnamed.StringScrollerAdapter;
import unnamed.SubtitleScrollerAdapter;
import unnamed.TitleScrollerAdapter;

/**
 * Pop up window for choosing items on three option wheels, with an indicator
 * wheel beside them. It is shown at the bottom of the anchor view's window.
 */
public class OptionsPickerPopup extends PopupWindow implements View.OnClickListener {

    private View contentView;
    private Button submitButton;
    private Button titleButton;
    private View titleView;
    /**
     * Kept for building the replacement adapters in setOptions1-3 and setIndicatorText.
     */
    private Context context;
    private WheelVerticalView indicatorWheel;
    private WheelVerticalView optionsWheel1;
    private WheelVerticalView optionsWheel2;
    private WheelVerticalView optionsWheel3;
    /**
     * setOptions1-3 replace these adapter fields on every call, even when the wheel is hidden and
     * keeps its previous adapter.
     */
    private NameScrollerAdapter adapter1;
    private TitleScrollerAdapter adapter2;
    private SubtitleScrollerAdapter adapter3;
    private OnOptionsSelectListener listener;
    private View anchorView;

    public OptionsPickerPopup(Context context, View anchorView) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        // A translucent black background over the full-screen popup dims the screen behind the
        // picker.
        setOutsideTouchable(true);

        contentView = LayoutInflater.from(context).inflate(R.layout.layout_production_options, null);
        submitButton = (Button) contentView.findViewById(R.id.btnSubmit);
        submitButton.setTag("submit");
        titleButton = (Button) contentView.findViewById(R.id.btnTitle);
        titleButton.setTag("title");
        titleView = contentView.findViewById(R.id.tv);
        // The title view and the title button share one tag, so either one closes the popup
        // without reporting a selection.
        titleView.setTag("title");
        titleView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        titleButton.setOnClickListener(this);

        indicatorWheel = (WheelVerticalView) contentView.findViewById(R.id.options_indicator);
        // The indicator starts with an empty list until setIndicatorText supplies a label.
        indicatorWheel.setViewAdapter(new StringScrollerAdapter(context, new ArrayList<String>()));

        optionsWheel1 = (WheelVerticalView) contentView.findViewById(R.id.options1);
        optionsWheel2 = (WheelVerticalView) contentView.findViewById(R.id.options2);
        optionsWheel3 = (WheelVerticalView) contentView.findViewById(R.id.options3);

        ArrayList<Brand> array1 = new ArrayList<>();
        adapter1 = new NameScrollerAdapter(context, array1);
        ArrayList<ProductInfo> array2 = new ArrayList<>();
        adapter2 = new TitleScrollerAdapter(context, array2);
        ArrayList<ProductPriceItem> array3 = new ArrayList<>();
        adapter3 = new SubtitleScrollerAdapter(context, array3);

        optionsWheel1.setViewAdapter(adapter1);
        optionsWheel2.setViewAdapter(adapter2);
        optionsWheel3.setViewAdapter(adapter3);

        setContentView(contentView);
    }

    /**
     * Dispatches on the view tag: "title" only dismisses, and any other tag reports the three
     * indices and then dismisses. Indices of hidden wheels are reported as well.
     */
    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals("title")) {
            dismiss();
        } else {
            if (listener != null) {
                listener.onOptionsSelect(optionsWheel1.getCurrentItem(),
                        optionsWheel2.getCurrentItem(), optionsWheel3.getCurrentItem());
            }
            dismiss();
        }
    }

    public void show() {
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A null or empty list only hides the wheel, which keeps its previous adapter and current
     * item; a non-empty list installs the new adapter and shows the wheel. setOptions2 and
     * setOptions3 follow the same rule for their wheels.
     */
    public void setOptions1(ArrayList<Brand> options) {
        adapter1 = new NameScrollerAdapter(context, options);
        if (options == null || options.size()==0) {
            optionsWheel1.setVisibility(View.INVISIBLE);
        } else {
            optionsWheel1.setViewAdapter(adapter1);
            optionsWheel1.setVisibility(View.VISIBLE);
        }
    }

    public void setOptions2(ArrayList<ProductInfo> options) {
        adapter2 = new TitleScrollerAdapter(context, options);
        if (options == null || options.size()==0) {
            optionsWheel2.setVisibility(View.INVISIBLE);
        } else {
            optionsWheel2.setViewAdapter(adapter2);
            optionsWheel2.setVisibility(View.VISIBLE);
        }
    }

    public void setOptions3(ArrayList<ProductPriceItem> options) {
        adapter3 = new SubtitleScrollerAdapter(context, options);
        if (options == null || options.size()==0) {
            optionsWheel3.setVisibility(View.INVISIBLE);
        } else {
            optionsWheel3.setViewAdapter(adapter3);
            optionsWheel3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the indicator adapter with one holding just this text, so the indicator shows a
     * single item.
     */
    public void setIndicatorText(String text) {
        ArrayList<String> array = new ArrayList<>();
        array.add(text);
        indicatorWheel.setViewAdapter(new StringScrollerAdapter(context, array));
    }

    public WheelVerticalView getOptionsWheel3() {
        return optionsWheel3;
    }

    public WheelVerticalView getOptionsWheel1() {
        return optionsWheel1;
    }

    public WheelVerticalView getOptionsWheel2() {
        return optionsWheel2;
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener l) {
        this.listener = l;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int option1, int option2, int option3);
    }

    /**
     * Sets the three wheels in order, passing the indices on as given with no range check here.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        optionsWheel1.setCurrentItem(option1);
        optionsWheel2.setCurrentItem(option2);
        optionsWheel3.setCurrentItem(option3);
    }

}
