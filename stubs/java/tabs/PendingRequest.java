// Stand-in for a Material Components internal (TabLayout.Tab), whose obfuscated members the served Material lacks.
package tabs;

public class PendingRequest {
    public int index;
}
