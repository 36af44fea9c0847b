/*
 * Interface declaring a single method, destroy, with no arguments or result.
 */
package com.app.simon.jygou.base;

public interface ViewModel {
    void destroy();
}
