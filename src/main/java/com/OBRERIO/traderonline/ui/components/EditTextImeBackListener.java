/*
 * Callback contract that receives an EditTextBackEvent control together with a text string.
 */
package com.OBRERIO.traderonline.ui.components;

public interface EditTextImeBackListener {

    void onImeBack(EditTextBackEvent ctrl, String text);

}
