/*
 * Names one custom permission as a string constant, grouped in a nested permission class.
 */
package com.app.simon.jygou;

public final class Manifest {
    public static final class permission {
        //  Permission used by GetuiService
        public static final String jygou="getui.permission.GetuiService.com.app.simon.jygou";
    }
}
