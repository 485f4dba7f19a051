/*
 * Orders two values, cast to String, by StringMatchUtils.compareVersions; any non-String argument
 * throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.Comparator;

final class StringComparator implements Comparator {

    @Override
    public final int compare(Object o, Object o2) {
        return StringMatchUtils.compareVersions((String) o, (String) o2);
    }
}
