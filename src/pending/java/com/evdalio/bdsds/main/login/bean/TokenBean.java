/*
 * Carries one read-only token string, kept from code shrinking by @Keep.
 */
package com.evdalio.bdsds.main.login.bean;

import androidx.annotation.Keep;

@Keep
public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
