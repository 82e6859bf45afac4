/*
 * Responds to a chosen RowSource by ordinal. Ordinal 0 loads custom lists, 1 liked, 2 trending and
 * 3 popular, each loader built with the fragment and handed to yj0.c. Any other ordinal throws a
 * new aq6(0); otherwise g8a.a is returned.
 */
package com.quadevex.ps.ui.mobile.settings;

import unnamed.aq6;
import unnamed.as4;
import unnamed.g8a;
import unnamed.pr3;
import unnamed.yj0;

public final class RowSourceSelectionHandler implements pr3 {

    public RowSourceSelectionHandler(MobileLayoutRowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MobileLayoutRowsFragment.RowSource source = (MobileLayoutRowsFragment.RowSource) obj;
        as4.g(source, "source");
        // Dispatch goes by declaration position, so reordering RowSource constants changes which
        // loader runs.
        int ordinal = source.ordinal();
        MobileLayoutRowsFragment fragment = this.fragment;
        // Each source loads its lists in the fragment's lifecycle scope
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new aq6(0);
                    }
                    yj0.c(androidx.lifecycle.s.a(fragment), null, null, new LoadPopularLists(fragment, null), 3);
                } else {
                    yj0.c(androidx.lifecycle.s.a(fragment), null, null, new LoadTrendingLists(fragment, null), 3);
                }
            } else {
                yj0.c(androidx.lifecycle.s.a(fragment), null, null, new LoadLikedLists(fragment, null), 3);
            }
        } else {
            yj0.c(androidx.lifecycle.s.a(fragment), null, null, new LoadCustomLists(fragment, null), 3);
        }
        return g8a.a;
    }
    public final MobileLayoutRowsFragment fragment;
}
