// Stand-in for the ads SDK.
package unnamed;

public interface ContentCallback {
    void onDismissed();

    void onShowFailed(AdFailure adError);

    void onShown();
}
