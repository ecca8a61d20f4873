/*
 * Keeps a row of indicator images in step with the selected ViewPager page and passes every page
 * callback on to an optional delegate. indicatorResIds[0] is the image for unselected indicators
 * and indicatorResIds[1] the image for the selected one.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.util.ArrayList;

public class IndicatorPageListener implements ViewPager.OnPageChangeListener {

    private ViewPager.OnPageChangeListener delegate;

    private ArrayList<ImageView> indicators;

    private int[] indicatorResIds;

    public IndicatorPageListener(ArrayList<ImageView> indicators, int[] indicatorResIds) {
        this.indicators = indicators;
        this.indicatorResIds = indicatorResIds;
    }

    @Override public void onPageScrollStateChanged(int state) {
        if(delegate != null){
            delegate.onPageScrollStateChanged(state);
        }
    }


    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(delegate != null){
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override public void onPageSelected(int position) {
        // Needs position below indicators.size() and at least two resource ids; with three
        // indicators and position 1, indicator 1 gets the selected image and indicators 0 and 2
        // the unselected one.
        for(int i = 0; i < indicators.size(); ++i){
            indicators.get(position).setImageResource(indicatorResIds[1]);
            if(position != i){
                indicators.get(i).setImageResource(indicatorResIds[0]);
            }
        }
        // The delegate hears of the selection only after the indicators are updated.
        if(delegate != null){
            delegate.onPageSelected(position);
        }
    }

    public void setDelegate(ViewPager.OnPageChangeListener pageListener){
        this.delegate = pageListener;
    }

}
