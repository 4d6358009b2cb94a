// Stand-in for the Facebook SDK's FacebookException: an unchecked error of the sign-in service.
package com.facebook;

public class FacebookException extends RuntimeException {
}
