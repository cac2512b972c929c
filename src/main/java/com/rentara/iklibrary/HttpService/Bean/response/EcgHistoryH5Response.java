package com.rentara.iklibrary.HttpService.Bean.response;

/**
 * Answer of /api/v2/user/get_ecg_data_list_h5_url: the page that lists a person's ECG history.
 */
public class EcgHistoryH5Response extends HttpBaseResponse<EcgHistoryH5Response.H5Url> {

    public static class H5Url {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
