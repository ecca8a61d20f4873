/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.galdarix.rrs.framework.widget;

class EmptyPlaceholder {
}
