/*
 * Event whose type name is given at construction, with a public attribute setter that chains on
 * the concrete type.
 */
package com.OBRERIO.traderonline.data.analytics.events;

public class CustomEvent extends AbstractEvent<CustomEvent> {

    private final String type;


    public CustomEvent(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    public CustomEvent addAttribute(String key, String value) {
        super.putAttribute(key, value);
        return this;
    }
}
