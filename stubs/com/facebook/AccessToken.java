// Stand-in for Facebook SDK AccessToken: the token of a Facebook login (the stand-in never logs in).
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
