package com.galdarix.backend;

/** One act/op of the backend: returns the whole JSON answer (see Reply), or a picture as PNG bytes. */
public interface Endpoint {
    Object handle(Request req);
}
