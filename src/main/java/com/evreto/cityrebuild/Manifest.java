package com.evreto.cityrebuild;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Prefixed by the app package; the DralatecApp Manifest repeats this exact string.
         */
        public static final String C2D_MESSAGE="com.evreto.cityrebuild.permission.C2D_MESSAGE";
    }
}
