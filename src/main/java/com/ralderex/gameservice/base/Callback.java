/*
 * Result listener: handle gets a successful value, and exception gets an ActionException.
 */
package com.ralderex.gameservice.base;

import com.ralderex.gameservice.network.ActionException;

public interface Callback<T> {

    void handle(T t);

    void exception(ActionException e);
}
