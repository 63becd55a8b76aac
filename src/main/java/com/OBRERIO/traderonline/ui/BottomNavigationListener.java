/*
 * Callback that receives the position of a selected navigation item.
 */
package com.OBRERIO.traderonline.ui;

public interface BottomNavigationListener {

    public void selectItem(int pos);
}
