// Stand-in for the Facebook SDK's AccessToken: no sign-in service, so there is never a current token.
package com.facebook;

public class AccessToken {

    private AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
