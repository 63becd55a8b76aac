/*
 * Gives typed access to the model object that a view model wraps.
 */
package com.OBRERIO.traderonline.ui.search.adapter;

public interface ViewModel<T> {
    T getModel();
}
