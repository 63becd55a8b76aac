/*
 * Mutable state of one refine-menu row, with no logic of its own; whoever builds the menu sets
 * every field. A new instance has null strings and both flags false. It therefore starts disabled
 * and without a trash icon until setIsEnabled and setUseTrashIcon are called.
 */
package com.OBRERIO.traderonline.data.model;

/**
 * One row of the refine menu: the option's key, its label, its default value and panel, the value
 * chosen, and whether it is shown and offers a trash icon.
 */
public class RefineListOptionModel {
    private String name;
    private String displayName;
    private String defaultValue;
    private String defaultView;
    private String value;
    private boolean useTrashIcon;
    private boolean isEnabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDefaultView() {
        return defaultView;
    }

    public void setDefaultView(String defaultView) {
        this.defaultView = defaultView;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean useTrashIcon() {
        return useTrashIcon;
    }

    public void setUseTrashIcon(boolean useTrashIcon) {
        this.useTrashIcon = useTrashIcon;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
