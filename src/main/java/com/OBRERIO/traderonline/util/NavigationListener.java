/*
 * Declares two position-based callbacks: onItemSelected returns a boolean, and selectItem returns
 * nothing.
 */
package com.OBRERIO.traderonline.util;

public interface NavigationListener {
    boolean onItemSelected(int position);

    void selectItem(int position);
}
