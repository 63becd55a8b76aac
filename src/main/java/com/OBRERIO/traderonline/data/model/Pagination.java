/*
 * Mutable paging record for one result page. All four counts are ints defaulting to 0, and only
 * total and offset can be read back.
 */
package com.OBRERIO.traderonline.data.model;

/**
 * Where a page of results sits in the whole result: total count, offset, page count, page size.
 */
public class Pagination {
    private int total;
    private int offset;
    private int totalPages;
    private int limit;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
