// Stand-in for the ads SDK.
package unnamed;

public class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Reader reader = new Reader();

    public static class Reader {
        public Object read(AdsFlag flag) {
            return flag.get();
        }
    }
}
