/*
 * Declares a single callback that resets sorting using a key.
 */
package com.OBRERIO.traderonline.ui.components.sort_options;

public interface SortOptions {

    public void resetSort(String sortKey);

}
