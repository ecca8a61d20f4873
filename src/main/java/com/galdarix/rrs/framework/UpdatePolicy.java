/*
 * The policy is queried on each update result, where isDialogEnabled decides whether a
 * DialogButtonListener is attached; that listener then calls the other two methods.
 */
package com.galdarix.rrs.framework;

/**
 *
 * 版本升级策略接口，它定义了升级对话框的按钮监听是否启用，以及对话框按钮被点击后的处理。
 * 通过UmengUpdater的setPolicy()设定给升级器
 */
public interface UpdatePolicy{

    boolean onUpdateIgnored();

    boolean onUpdateLater();

    /**
     *
     * @return 是否为升级对话框设定按钮监听器
     */
    boolean isDialogEnabled();
}
