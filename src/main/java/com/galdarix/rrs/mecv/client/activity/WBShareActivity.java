/*
 * An activity with no members of its own; all behaviour comes from its base class.
 */
package com.galdarix.rrs.mecv.client.activity;

public class WBShareActivity extends com.umeng.socialize.media.u2c8 {
}
