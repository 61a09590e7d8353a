/*
 * Keeps one CompressUtils per process, created when the holder class loads. getDisplay creates a
 * DefaultCompressDisplay on its first call and returns that same display afterwards.
 */
package com.yy.leopard.compress;

public class CompressUtils {
    private CompressDisplay display;

    public static CompressUtils getInstance() {
        return SingletonHolder.getInstance2();
    }

    public static final class SingletonHolder {
        private static final CompressUtils INSTANCE = new CompressUtils();

        private SingletonHolder() {
        }

        public static CompressUtils getInstance2() {
            return INSTANCE;
        }
    }

    public CompressDisplay getDisplay() {
        if(display == null){
            display = new DefaultCompressDisplay();
        }
        return display;
    }

}
