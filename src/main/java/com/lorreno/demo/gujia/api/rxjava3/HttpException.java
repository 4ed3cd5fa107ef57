/*
 * Deprecated alias that extends retrofit2.HttpException, passing the response straight to it.
 */
package com.lorreno.demo.gujia.api.rxjava3;

import retrofit2.Response;

/**
 * {@inheritDoc}
 *
 * @deprecated Use {@link retrofit2.HttpException} instead.
 */
@Deprecated
public final class HttpException extends retrofit2.HttpException {
  /** {@inheritDoc} */
  public HttpException(Response<?> response) {
    super(response);
  }
}
