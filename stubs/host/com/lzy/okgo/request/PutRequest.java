/*
 * Stand-in for OkGo's PUT request (com.lzy.okgo, not served): a POST request's body sent with PUT.
 */
package com.lzy.okgo.request;

public class PutRequest<T> extends PostRequest<T> {

    public PutRequest(String url) {
        super(url, "PUT");
    }
}
