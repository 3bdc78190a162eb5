/*
 * Single-method listener that receives one value through handle.
 */
package com.ralderex.gameservice.adslibrary.util;

public interface AdCallback<T> {
    void handle(T t);
}
