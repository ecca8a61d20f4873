/*
 * Connects the views of the city picker layout to the seven fields of a CitySelectActivity. bind
 * looks each id up in the source, casts it to the field type and stores it on the target, and it
 * sets no click listeners. The activity adds its own listeners in onCreate after binding. unbind
 * sets the same seven fields back to null.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class CitySelectActivity$$ViewBinder<T extends CitySelectActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each required lookup fails with the field's description when the layout lacks the id, so
        // bind never leaves a field null.
        View view;
        view = finder.findRequiredView(source, R.id.city_select_eidt_text, "field 'citySelectEidtText'");
        target.citySelectEidtText = finder.castView(view, R.id.city_select_eidt_text, "field 'citySelectEidtText'");
        view = finder.findRequiredView(source, R.id.local_city_rl, "field 'mLocalCityRl'");
        target.mLocalCityRl = finder.castView(view, R.id.local_city_rl, "field 'mLocalCityRl'");
        view = finder.findRequiredView(source, R.id.city_select_warn_text, "field 'citySelectWarnText'");
        target.citySelectWarnText = finder.castView(view, R.id.city_select_warn_text, "field 'citySelectWarnText'");
        view = finder.findRequiredView(source, R.id.sidebar, "field 'sidebar'");
        target.sidebar = finder.castView(view, R.id.sidebar, "field 'sidebar'");
        view = finder.findRequiredView(source, R.id.city_select_list_view, "field 'citySelectListView'");
        target.citySelectListView = finder.castView(view, R.id.city_select_list_view, "field 'citySelectListView'");
        view = finder.findRequiredView(source, R.id.tv_city_search_result_null_title, "field 'tvCitySearchResultNullTitle'");
        target.tvCitySearchResultNullTitle = finder.castView(view, R.id.tv_city_search_result_null_title, "field 'tvCitySearchResultNullTitle'");
        view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
        target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    }


    /**
     * Only the fields are cleared; the views keep any listeners the activity set on them.
     */
    @Override
    public void unbind(T target) {
        target.citySelectEidtText = null;
        target.mLocalCityRl = null;
        target.citySelectWarnText = null;
        target.sidebar = null;
        target.citySelectListView = null;
        target.tvCitySearchResultNullTitle = null;
        target.dialog = null;
    }

}
