/*
 * Checked exception that carries a numeric code beside its message; the code is -1 when the
 * exception is built from a cause.
 */
package com.OBRERIO.traderonline.data.model;

public class MyTraderException extends Exception {
    private int code;
    private String message;

    public static int NO_AUTH_INFO = 129;

    public MyTraderException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public MyTraderException(String message, Throwable cause) {
        super(message, cause);
        this.code = -1;
        this.message = message;
    }

    /**
     * The message is the cause's localized message, not the cause's toString text that Throwable
     * would otherwise report; cause must not be null.
     */
    public MyTraderException(Throwable cause) {
        super(cause);
        this.code = -1;
        this.message = cause.getLocalizedMessage();
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
