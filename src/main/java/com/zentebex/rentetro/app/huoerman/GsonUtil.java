/*
 * Shares one Gson instance that builds the commands and parses the replies.
 */
package com.zentebex.rentetro.app.huoerman;

import com.google.gson.Gson;

public class GsonUtil {

    public static final Gson gson = new Gson();

}
