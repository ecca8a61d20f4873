/*
 * Connects the nineteen view fields of CommonDriverDetail to views in its layout, and detaches
 * them again. bind looks each id up in source through the finder, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same nineteen fields back to null.
 * Both methods must list the same fields, and bind must run after the layout has been set, or the
 * required lookups fail.
 */
package com.galdarix.rrs.mecv.client.activity;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class CommonDriverDetail$$ViewBinder<T extends CommonDriverDetail> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description when an id is missing from source.
     * castView fails in the same way when the view's class does not match the field. So a layout
     * edit that drops or retypes any of these views breaks binding when the screen opens, not
     * later when the field is used.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleContainer = finder.castView(finder.findRequiredView(source,
                R.id.titleContainer, "field 'titleContainer'"), R.id.titleContainer, "field 'titleContainer'");
        target.pageImgIcon = finder.castView(finder.findRequiredView(source,
                R.id.page_imgIcon, "field 'pageImgIcon'"), R.id.page_imgIcon, "field 'pageImgIcon'");
        target.pageName = finder.castView(finder.findRequiredView(source,
                R.id.page_name, "field 'pageName'"), R.id.page_name, "field 'pageName'");
        target.pageNum = finder.castView(finder.findRequiredView(source,
                R.id.page_num, "field 'pageNum'"), R.id.page_num, "field 'pageNum'");
        target.pageBtnAction = finder.castView(finder.findRequiredView(source,
                R.id.page_btnAction, "field 'pageBtnAction'"), R.id.page_btnAction, "field 'pageBtnAction'");
        target.pageServiceNum = finder.castView(finder.findRequiredView(source,
                R.id.page_serviceNum, "field 'pageServiceNum'"), R.id.page_serviceNum, "field 'pageServiceNum'");
        target.pageDriverLevle = finder.castView(finder.findRequiredView(source,
                R.id.page_driverLevle, "field 'pageDriverLevle'"), R.id.page_driverLevle, "field 'pageDriverLevle'");
        // The field name differs from its id here, so the description string names the field, not
        // the id. The same holds for hotTag below.
        target.tagFlowLayout = finder.castView(finder.findRequiredView(source,
                R.id.page_tagLayout, "field 'tagFlowLayout'"), R.id.page_tagLayout, "field 'tagFlowLayout'");
        target.pageRatingCar = finder.castView(finder.findRequiredView(source,
                R.id.page_ratingCar, "field 'pageRatingCar'"), R.id.page_ratingCar, "field 'pageRatingCar'");
        target.pageTxtCar = finder.castView(finder.findRequiredView(source, R.id.page_txtCar, "field 'pageTxtCar'"),
                R.id.page_txtCar, "field 'pageTxtCar'");
        target.pageRatingService = finder.castView(finder.findRequiredView(source,
                R.id.page_ratingService, "field 'pageRatingService'"), R.id.page_ratingService, "field 'pageRatingService'");
        target.pageTxtService = finder.castView(finder.findRequiredView(source,
                R.id.page_txtService, "field 'pageTxtService'"), R.id.page_txtService, "field 'pageTxtService'");
        target.pageRatingSpeed = finder.castView(finder.findRequiredView(source,
                R.id.page_ratingSpeed, "field 'pageRatingSpeed'"), R.id.page_ratingSpeed, "field 'pageRatingSpeed'");
        target.pageTxtSpeed = finder.castView(finder.findRequiredView(source,
                R.id.page_txtSpeed, "field 'pageTxtSpeed'"), R.id.page_txtSpeed, "field 'pageTxtSpeed'");
        target.pageListView = finder.castView(finder.findRequiredView(source,
                R.id.page_listView, "field 'pageListView'"), R.id.page_listView, "field 'pageListView'");
        target.scrollView = finder.castView(finder.findRequiredView(source,
                R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
        target.txt_good_rate = finder.castView(finder.findRequiredView(source,
                R.id.txt_good_rate, "field 'txt_good_rate'"), R.id.txt_good_rate, "field 'txt_good_rate'");
        // gv_tab is bound to a field called hotTag. Renaming either one needs this line and its
        // unbind line changed together.
        target.hotTag = finder.castView(finder.findRequiredView(source, R.id.gv_tab, "field 'hotTag'"),
                R.id.gv_tab, "field 'hotTag'");
        target.imgLevel = finder.castView(finder.findRequiredView(source,
                R.id.img_level, "field 'imgLevel'"), R.id.img_level, "field 'imgLevel'");
    }

    /**
     * Clearing every reference lets the views go with the layout. Any code that touches these
     * fields after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.titleContainer = null;
        target.pageImgIcon = null;
        target.pageName = null;
        target.pageNum = null;
        target.pageBtnAction = null;
        target.pageServiceNum = null;
        target.pageDriverLevle = null;
        target.tagFlowLayout = null;
        target.pageRatingCar = null;
        target.pageTxtCar = null;
        target.pageRatingService = null;
        target.pageTxtService = null;
        target.pageRatingSpeed = null;
        target.pageTxtSpeed = null;
        target.pageListView = null;
        target.scrollView = null;
        target.txt_good_rate = null;
        target.hotTag = null;
        target.imgLevel = null;
    }
}
