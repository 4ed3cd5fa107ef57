package com.galdarix.backend;

/** One act/op of the backend: returns the whole JSON answer (see Reply), or a file's bytes. */
public interface Endpoint {
    Object handle(Request req);
}
