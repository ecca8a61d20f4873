/*
 * Copies sixteen views out of the home layout into the package-visible fields of a
 * HomePagerActivity, and clears those fields again. bind handles each view in two steps, a
 * required lookup and then a typed cast, so it can only run once the layout is on screen. unbind
 * sets the same sixteen fields back to null so the activity stops referring to them.
 */
package com.galdarix.rrs.mecv.client.home;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BadgeView;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.widget.HomeQuickView;
import com.galdarix.rrs.mecv.client.widget.convenientbanner.ConvenientBanner;

/**
 * The bound type may be HomePagerActivity or any subclass of it, because every field written here
 * is declared on HomePagerActivity.
 */
public class HomePagerActivity$$ViewBinder<T extends HomePagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Its value matters only between a lookup and the cast
    // that follows it.
    View view;
    // findRequiredView throws instead of returning null. A layout without this id stops binding
    // here and leaves every later field unset.
    view = (View) finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    // castView converts the view to the field's declared type, here ConvenientBanner, so no
    // explicit cast is written.
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = (View) finder.findRequiredView(source, R.id.home_HQVLeft, "field 'homeHQVLeft'");
    target.homeHQVLeft = finder.castView(view, R.id.home_HQVLeft, "field 'homeHQVLeft'");
    view = (View) finder.findRequiredView(source, R.id.home_HQVRight, "field 'homeHQVRight'");
    target.homeHQVRight = finder.castView(view, R.id.home_HQVRight, "field 'homeHQVRight'");
    view = (View) finder.findRequiredView(source, R.id.home_tsNum, "field 'homeTSNum'");
    target.homeTSNum = finder.castView(view, R.id.home_tsNum, "field 'homeTSNum'");
    view = (View) finder.findRequiredView(source, R.id.titlePhoto, "field 'titlePhoto'");
    target.titlePhoto = finder.castView(view, R.id.titlePhoto, "field 'titlePhoto'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_center, "field 'tvTitleCenter'");
    target.tvTitleCenter = finder.castView(view, R.id.tv_title_center, "field 'tvTitleCenter'");
    view = (View) finder.findRequiredView(source, R.id.titleCity, "field 'titleCity'");
    target.titleCity = finder.castView(view, R.id.titleCity, "field 'titleCity'");
    view = (View) finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.iv_title, "field 'ivTitle'");
    view = (View) finder.findRequiredView(source, R.id._popwindow_arch, "field 'PopwindowArch'");
    target.PopwindowArch = finder.castView(view, R.id._popwindow_arch, "field 'PopwindowArch'");
    view = (View) finder.findRequiredView(source, R.id.titleOrder, "field 'titleOrder'");
    target.titleOrder = finder.castView(view, R.id.titleOrder, "field 'titleOrder'");
    view = (View) finder.findRequiredView(source, R.id.home_tvTime, "field 'homeTvTime'");
    target.homeTvTime = finder.castView(view, R.id.home_tvTime, "field 'homeTvTime'");
    view = (View) finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
    view = (View) finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = (View) finder.findRequiredView(source, R.id.btn_map, "field 'btnMap'");
    target.btnMap = finder.castView(view, R.id.btn_map, "field 'btnMap'");
    view = (View) finder.findRequiredView(source, R.id.ll_map, "field 'llMap'");
    target.llMap = finder.castView(view, R.id.ll_map, "field 'llMap'");
    // The field name and the id differ here. This row is the one whose id onClick checks to open
    // or close the drawer.
    view = (View) finder.findRequiredView(source, R.id.my_center_ly, "field 'mMySideBarOpen'");
    target.mMySideBarOpen = finder.castView(view, R.id.my_center_ly, "field 'mMySideBarOpen'");
  }

  /**
   * Clears exactly the fields bind set, in the same order. The views themselves and any listeners
   * on them are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.convenientBanner = null;
    target.homeHQVLeft = null;
    target.homeHQVRight = null;
    target.homeTSNum = null;
    target.titlePhoto = null;
    target.tvTitleCenter = null;
    target.titleCity = null;
    target.ivTitle = null;
    target.PopwindowArch = null;
    target.titleOrder = null;
    target.homeTvTime = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.btnMap = null;
    target.llMap = null;
    target.mMySideBarOpen = null;
  }
}
