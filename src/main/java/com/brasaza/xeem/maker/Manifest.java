/*
 * Holds the permission name string used as the C2D_MESSAGE permission constant.
 */
package com.brasaza.xeem.maker;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.christmas_xmas.greeting_cards.permission.C2D_MESSAGE";
    }
}
