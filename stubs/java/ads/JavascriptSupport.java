// Stand-in for a Google Mobile Ads SDK internal, not available here.
package ads;

public class JavascriptSupport {
    public static Boolean evaluateSupported;
}
