/*
 * Holds one token string, set in the constructor and changed by no method here; @Keep preserves
 * its names under code shrinking.
 */
package com.evdalio.ybds.features.account.presentation.login.bean;

import androidx.annotation.Keep;

@Keep
public class TokenBean {
    private String token;
    public TokenBean(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
