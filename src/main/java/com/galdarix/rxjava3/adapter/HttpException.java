/*
 * Deprecated subclass that only passes a Retrofit response on to retrofit2.HttpException and adds
 * nothing of its own.
 */
package com.galdarix.rxjava3.adapter;

import retrofit2.Response;

@Deprecated // Use the HttpException in retrofit2 package directly.
@SuppressWarnings("deprecation")
public final class HttpException extends retrofit2.HttpException {
  public HttpException(Response<?> response) {
    super(response);
  }
}
