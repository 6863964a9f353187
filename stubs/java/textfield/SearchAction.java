// Stand-in for a Material Components internal (an end-icon delegate action), not public in the served Material.
package textfield;

public class SearchAction {
    public void perform() {
    }
}
