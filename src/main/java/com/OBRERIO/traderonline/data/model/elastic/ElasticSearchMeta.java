/*
 * Paging metadata from a search response; only the nested Page's total_results can be read,
 * through getTotal.
 */
package com.OBRERIO.traderonline.data.model.elastic;

public class ElasticSearchMeta {

    private Page page;

    public Page getPage() {
        return page;
    }

    public static class Page {

        private int current;
        private int total_pages;
        private int total_results;
        private int size;

        public int getTotal() {
            return total_results;
        }

    }

}
