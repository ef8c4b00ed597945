/*
 * Builds a full request URL from a fixed host, a path and optional query parameters. Keys and
 * values are joined as written, in the map's own iteration order.
 */
package cn.dalrorix.bookshare.util;

import java.util.Map;

/**
 * 构建url
 */
public class UrlBuilder {

    public static String getUrl(String path, Map<String, String> requestParams) {
        if (requestParams != null) {
            StringBuffer queryParamsStr = null;

            for (String key : requestParams.keySet()) {
                String value = requestParams.get(key);

                // The first pair opens the query with ?, and each later pair is joined with &. For
                // example, {a=1, b=2} gives ?a=1&b=2.
                if (queryParamsStr == null) {
                    queryParamsStr = new StringBuffer();
                    queryParamsStr.append("?");
                } else {
                    queryParamsStr.append("&");
                }

                queryParamsStr.append(key);
                queryParamsStr.append("=");
                queryParamsStr.append(value);
            }
            // Stays null for an empty map, so the path gets no trailing ?.
            if (queryParamsStr != null) {
                path += queryParamsStr.toString();
            }
        }

        return "http://books.example" + path;
    }
}
