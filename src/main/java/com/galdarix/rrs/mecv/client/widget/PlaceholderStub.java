/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.galdarix.rrs.mecv.client.widget;

class PlaceholderStub {
}
