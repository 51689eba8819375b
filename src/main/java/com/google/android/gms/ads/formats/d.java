package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.internal.bso;

@bso
public final class d {
    private final boolean a;
    private final int b;
    private final boolean c;
    private final int d;
    private final VideoOptions e;

    /**
     * Builder field d goes to e and e goes to d, so d() returns the builder's b(int) value and e()
     * returns the builder's VideoOptions.
     */
    private d(a builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.e;
        this.e = builder.d;
    }

    public final int d() {
        return this.d;
    }

    public final boolean a() {
        return this.a;
    }

    public final boolean c() {
        return this.c;
    }

    public final int b() {
        return this.b;
    }

    public final VideoOptions e() {
        return this.e;
    }

    /**
     * Defaults when a setter is never called: both flags false, a(int) value -1, b(int) value 1,
     * VideoOptions null.
     */
    public static final class a {
        private VideoOptions d;
        private boolean a = false;
        private int b = -1;
        private boolean c = false;
        private int e = 1;

        public final a a(boolean value) {
            this.a = value;
            return this;
        }

        public final a b(boolean value) {
            this.c = value;
            return this;
        }

        public final a a(int value) {
            this.b = value;
            return this;
        }

        public final a b(int value) {
            this.e = value;
            return this;
        }

        public final a a(VideoOptions value) {
            this.d = value;
            return this;
        }

        /**
         * Each call builds a new immutable snapshot, so later setter calls on the builder do not
         * change it.
         */
        public final d a() {
            return new d(this);
        }
    }
}
