/*
 * Login event whose method and success are kept as string attributes and read back through
 * getAttribute.
 */
package com.OBRERIO.traderonline.data.analytics.events;

public class DWSLoginEvent extends AbstractEvent<DWSLoginEvent> {

    private static final String TYPE = "my_trader";
    private static final String PARAM_METHOD = "method";
    private static final String PARAM_SUCCESS = "success";

    public static final String METHOD_EMAIL = "email";


    /**
     * A null method is ignored by putAttribute, leaving getMethod null.
     */
    public DWSLoginEvent setMethod(String method) {
        putAttribute(PARAM_METHOD, method);
        return this;
    }

    public DWSLoginEvent setSuccess(Boolean success) {
        // A null Boolean fails on unboxing here.
        putAttribute(PARAM_SUCCESS, Boolean.toString(success));
        return this;
    }

    public String getMethod() {
        return getAttribute(PARAM_METHOD);
    }

    public boolean getSuccess() {
        // parseBoolean gives false when success was never set.
        return Boolean.parseBoolean(getAttribute(PARAM_SUCCESS));
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
