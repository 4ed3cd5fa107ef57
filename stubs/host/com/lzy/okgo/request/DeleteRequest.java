/*
 * Stand-in for OkGo's DELETE request (com.lzy.okgo, not served): a POST request's body sent with
 * DELETE.
 */
package com.lzy.okgo.request;

public class DeleteRequest<T> extends PostRequest<T> {

    public DeleteRequest(String url) {
        super(url, "DELETE");
    }
}
