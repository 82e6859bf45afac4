/*
 * Gives a RowSource's label; SettingsClickHandler passes this mapper to the picker alongside the
 * RowSource entries.
 */
package com.quadevex.ps.ui.mobile.settings;

import unnamed.as4;
import unnamed.pr3;

public final class RowSourceNameMapper implements pr3 {

    @Override
    public final Object invoke(Object obj) {
        MobileLayoutRowsFragment.RowSource it = (MobileLayoutRowsFragment.RowSource) obj;
        as4.g(it, "it");
        return it.label;
    }
}
