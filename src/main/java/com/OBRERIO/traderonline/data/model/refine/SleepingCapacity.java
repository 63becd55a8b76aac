/*
 * Sleeping capacity filter. The constructor leaves parameters null, so setParameters must run
 * before either getter. Otherwise each getter throws NullPointerException when it reads through
 * getParameters.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class SleepingCapacity extends FilterValue {
    private Parameters parameters;

    public SleepingCapacity() {
        super(FilterType.SLEEPING_CAPACITY, "", "", 0);
    }

    public Parameters getParameters(){
        return parameters;
    }

    /**
     * Returns the larger of the two stored values. Both are set to the same number, so after
     * setParameters(4) this returns 4.
     */
    public int getMinSleepingCapacity(){
        return Math.max(getParameters().sleepingCapacity,getParameters().minSleepingCapacity);
    }

    /**
     * Returns 0 after any setParameters call, since the Parameters constructor always sets the max
     * to 0.
     */
    public int getMaxSleepingCapacity(){
        return getParameters().maxSleepingCapacity;
    }

    /**
     * Replaces the whole holder on each call, so the latest value wins.
     */
    public void setParameters(int sleepingCapacity){

        parameters = new Parameters(sleepingCapacity);
    }


    /**
     * Its private fields can only be read from inside SleepingCapacity.
     */
    public static class Parameters{
        private int sleepingCapacity;
        private int maxSleepingCapacity;
        private int minSleepingCapacity;

        public Parameters(int sleepingCapacity){
            this.sleepingCapacity = sleepingCapacity;
            this.maxSleepingCapacity = 0;
            this.minSleepingCapacity = sleepingCapacity;
        }
    }
}
