/**
 * Makes parameters, fields and return values in this package non-null by default.
 */
@EverythingIsNonNull
package com.lorreno.demo.gujia.api.rxjava3;

import retrofit2.internal.EverythingIsNonNull;
