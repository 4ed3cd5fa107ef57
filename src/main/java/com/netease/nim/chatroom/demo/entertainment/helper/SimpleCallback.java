/*
 * One callback shape for any result: a success flag, a typed result and an int code.
 */
package main.java.com.netease.nim.chatroom.demo.entertainment.helper;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
