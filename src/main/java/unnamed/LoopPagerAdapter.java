/*
 * Pager adapter that fakes endless scrolling: it reports loopCount copies of its data and maps
 * each page back to a data item by modulo. Pages are built from holders made by the HolderCreator,
 * and after each update the pager is moved off the first or last page. setPager must be called
 * before the pager runs an update, since finishUpdate reads it.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.widget.convenientbanner.view.CBLoopViewPager;

import java.util.List;

public class LoopPagerAdapter<T> extends PagerAdapter {


    private CBLoopViewPager  pager;
    protected HolderCreator holderCreator;
    protected List<T> data;
    /**
     * Multiplies the page count while looping; with 3 items the pager sees 900 pages.
     */
    private final int loopCount=300;
    private boolean looping=true;
    public List<T> getItems() {
        return data;
    }
    public LoopPagerAdapter(HolderCreator holderCreator, List<T> data){
        this.holderCreator = holderCreator;
        this.data = data;
    }


    public int getRealPosition(int position) {

        int realCount = getDataSize();
        if (realCount == 0){
            return 0;
        }
        // With 3 items, page 7 maps to item 1; an empty list maps every page to 0.
        int realPosition = position % realCount;
        return realPosition;
    }


    @Override
    public int getCount(){

        return looping ?getDataSize()*loopCount:getDataSize();
    }

    public int getDataSize(){

        return data == null ? 0: data.size();
    }


    @Override
    public Object instantiateItem(final ViewGroup container, int position) {

        int realPosition = getRealPosition(position);
        // A null view is always passed, so each page gets a new holder and a new view.
        View view = this.getView(realPosition, null, container);
        container.addView(view);
        return view;

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // On the first or last fake page the pager is moved without animation to the page
        // CBLoopViewPager gives for that edge; an IllegalStateException from setCurrentItem is
        // ignored.
        int position = pager.getCurrentItem();
        if (position == 0) {
            position = pager.getFristItem();
        } else if (position == getCount() - 1) {
            position = pager.getLastItem();
        }
        try {
            pager.setCurrentItem(position, false);
        } catch (IllegalStateException e){
        }
    }

    public void setLooping(boolean looping){
        this.looping = looping;
    }

    public void setPager(CBLoopViewPager pager){

        this.pager = pager;
    }


    public View getView(int position, View view, ViewGroup container) {
        HolderView holder;
        if(view == null){
            holder = (HolderView) holderCreator.createHolder();
            view = holder.createView(container.getContext());
            // Storing the holder in the view tag lets a reused view find its holder again.
            view.setTag(R.id.cb_item_tag, holder);
        }else{
            holder = (HolderView)view.getTag(R.id.cb_item_tag);
        }
		// A null or empty list skips binding, so the view is returned unbound.
		if(data != null && !data.isEmpty()){
            holder.bindView(container.getContext(), position, data.get(position));
        }
        return view;
    }

}
