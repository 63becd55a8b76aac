/*
 * Response whose data object carries an htmlReport value, returned as the VIN report URL.
 */
package com.OBRERIO.traderonline.data.model;

public class VinDataResponse {
    private VinData data;

    public String getVinReportUrl() {
        return data.getHtmlReport();
    }

    private class VinData {
        private String htmlReport;

        public String getHtmlReport() {
            return htmlReport;
        }
    }
}
