// Stand-in for a Material Components internal (TabLayout.OnTabSelectedListener), whose obfuscated methods the served Material lacks.
package tabs;

public interface SelectionListener {
    void onSelected(PendingRequest request);

    void onReset();

    void onUnselected(PendingRequest request);
}
