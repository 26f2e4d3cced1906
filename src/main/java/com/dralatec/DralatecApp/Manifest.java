/*
 * Exposes one permission name as a compile-time string constant.
 */
package com.dralatec.DralatecApp;

public final class Manifest {
    public static final class permission {
        /**
         * Prefixed with com.evreto.cityrebuild, not this file's package.
         */
        public static final String C2D_MESSAGE="com.evreto.cityrebuild.permission.C2D_MESSAGE";
    }
}
