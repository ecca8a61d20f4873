/*
 * Adds nothing to BaseWXEntryActivity; all behaviour comes from that base.
 */
package com.galdarix.rrs.framework.utils;

import unnamed.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {
}
