/*
 * Exposes a permission name as a compile-time constant, grouped under a nested class.
 */
package com.vallalix.i2fest;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.i2fest.permission.C2D_MESSAGE";
    }
}
