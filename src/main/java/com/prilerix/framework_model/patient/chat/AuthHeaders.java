/*
 * Supplies Glide requests with a single Authorization header whose value is the token given at
 * construction.
 */
package com.prilerix.framework_model.patient.chat;

import java.util.HashMap;
import java.util.Map;

final class AuthHeaders implements com.bumptech.glide.load.model.Headers {
    final String token;

    AuthHeaders(String token) {
        this.token = token;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ""+token);
        return headers;
    }
}
