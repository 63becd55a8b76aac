/*
 * The view contract the presenter drives: the LCE calls for listing data, plus toast errors, token
 * saving and a redirect to sign-in.
 */
package com.OBRERIO.traderonline.ui.profile.mytrader;

import com.OBRERIO.traderonline.data.model.MyListing;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface MyListingsMvpView extends MvpLceView<List<MyListing>> {
    void showErrorMessage(String message);

    void saveToken(String token);

    void sendUserToLogin();
}
