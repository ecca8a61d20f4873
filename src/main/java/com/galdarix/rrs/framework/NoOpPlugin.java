package com.galdarix.rrs.framework;

import unnamed.ActionEvent;

/**
 *
 * 空实现
 */
public class NoOpPlugin extends Object implements ActionEvent {
}
