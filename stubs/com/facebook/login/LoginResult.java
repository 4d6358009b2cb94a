// Stand-in for the Facebook SDK's LoginResult: the result of a sign-in, which never succeeds here.
package com.facebook.login;

public class LoginResult {

    private LoginResult() {
    }
}
