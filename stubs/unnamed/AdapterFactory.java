// Stand-in for the ads SDK.
package unnamed;

public class AdapterFactory {
}
