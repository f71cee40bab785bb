// Stand-in for the ads SDK.
package unnamed;

public interface InitListener {
    void onInitialized(InitStatus status);
}
