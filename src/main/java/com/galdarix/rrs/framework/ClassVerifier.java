/*
 * Holds a single public mutable static flag that starts as false.
 */
package com.galdarix.rrs.framework;

public class ClassVerifier {
    public static boolean CLASS_ISPREVERIFIED=false;
}
