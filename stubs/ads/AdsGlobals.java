// Stand-in for the mobile-ads SDK's globals: only the flag store start-up reads.
package ads;

import com.google.android.gms.internal.ads.AdsFlag;

public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final FlagStore flagStore = new FlagStore();

    /** No remote configuration reaches the stand-in: every flag reads its default. */
    public static final class FlagStore {
        public Object read(AdsFlag flag) {
            return flag.get();
        }
    }
}
