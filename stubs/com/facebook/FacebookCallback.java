// Stand-in for the Facebook SDK's FacebookCallback: the outcomes of a sign-in attempt.
package com.facebook;

public interface FacebookCallback<T> {

    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
