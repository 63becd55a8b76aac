/*
 * Slideouts filter. The constructor leaves parameters null, so setParameters must be called before
 * the min or max getter. Otherwise those getters throw NullPointerException.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class Slideouts extends FilterValue {
    private Parameters parameters;

    public Slideouts() {
        super(FilterType.SLIDEOUTS, "", "", 0);
    }

    public Parameters getParameters(){
        return parameters;
    }

    /**
     * Both stored values are equal, so after setParameters(2) this returns 2.
     */
    public int getMinSlideouts(){
        return Math.max(getParameters().slideouts,getParameters().minSlideouts);
    }

    /**
     * Returns 0 after any setParameters call, because the Parameters constructor sets the max to
     * 0.
     */
    public int getMaxSlideouts(){
        return getParameters().maxSlideouts;
    }

    /**
     * Each call replaces the holder, so only the last value counts.
     */
    public void setParameters(int slideouts){
        parameters = new Parameters(slideouts);
    }


    public static class Parameters{
        private int slideouts;
        private int maxSlideouts;
        private int minSlideouts;

        public Parameters(int slideouts){
            this.slideouts = slideouts;
            this.maxSlideouts = 0;
            this.minSlideouts = slideouts;
        }
    }
}
