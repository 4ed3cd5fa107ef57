package com.jalnelix.sdk.core.exception;

/** The backend refused the app token as expired: the request is retried once with a new token. */
public class TokenInvalidException extends RuntimeException {
}
