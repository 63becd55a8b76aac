/*
 * Engine size range filter. The FilterValue id, name and count stay empty or zero, and the min and
 * max bounds live in a nested Parameters object read through the two getters. The default
 * constructor gives the range 0 to 0.
 */
package com.OBRERIO.traderonline.data.model.refine;

import com.OBRERIO.traderonline.data.model.FilterValue;

public class EngineSize extends FilterValue {

    private Parameters parameters;


    public EngineSize() {
        this(0,0);
    }

    public EngineSize(int minEngineSize, int maxEngineSize) {
        super(FilterType.ENGINE_SIZE,"","",0);
        parameters = new Parameters(minEngineSize,maxEngineSize);
    }

    public int getMaxEngineSize(){
        return parameters.maxEngineSize;
    }

    public int getMinEngineSize(){
        return parameters.minEngineSize;
    }

    /**
     * A zero bound prints as "Any". So (0, 2000) gives "Any - 2000cc", (1500, 0) gives "1500cc -
     * Any", and (0, 0) gives "Any - Any".
     */
    @Override
    public String toString(){
        String min = (parameters.minEngineSize != 0) ? parameters.minEngineSize + "cc" : "Any";
        String max = (parameters.maxEngineSize == 0) ? "Any" : parameters.maxEngineSize + "cc";
        return String.format("%s - %s",min,max);
    }

    /**
     * Holds the bounds in private fields, which the outer class reads directly.
     */
    public static class Parameters{
        private int maxEngineSize;
        private int minEngineSize;
        public Parameters(){
            this(0,0);
        }
        public Parameters(int minEngineSize, int maxEngineSize){
            this.maxEngineSize = maxEngineSize;
            this.minEngineSize = minEngineSize;
        }
    }
}
