/*
 * Serializes any object to a JSON string with a new default Gson on each call.
 */
package com.selmenix.zhejiangyunwei.utils;

import com.google.gson.Gson;

public class GsonUtils {

    public static String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

}
