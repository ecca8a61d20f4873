package com.galdarix.rrs.framework.widget;

/**
 * Display states of a page: loading, empty, error, loaded content, and REQEUSTING.
 */
public enum PageState {

    /**
     * 正在加载
     */ LOADING,
    /**
     * 展示内容为空
     */ EMPTY,
    ERROR,
    /**
     * 加载成功, 加载内容
     */ SUCCEED,
    REQEUSTING;

}
