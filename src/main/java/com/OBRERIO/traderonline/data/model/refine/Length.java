/*
 * Length range filter. There is no no-argument constructor, so callers must give both bounds. The
 * bounds are kept in a nested Parameters object, which getParameters also exposes.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Length extends FilterValue {
    private Parameters parameters;

    public Length(int minLength, int maxLength) {
        super(FilterType.LENGTH, "", "", 0);

        parameters = new Parameters(minLength, maxLength);
    }

    public Parameters getParameters(){
        return parameters;
    }

    public int getMinLength(){
        return getParameters().minLength;
    }

    public int getMaxLength(){
        return getParameters().maxLength;
    }


    /**
     * Its fields are private, so only code inside Length can read them, which the min and max
     * getters do.
     */
    public static class Parameters {
        private int minLength;
        private int maxLength;

        public Parameters() {
            this(0, 0);
        }

        public Parameters(int minLength, int maxLength) {
            this.minLength = minLength;
            this.maxLength = maxLength;
        }
    }
}
