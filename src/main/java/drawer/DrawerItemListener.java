package drawer;

/**
 * Told which drawer row was selected.
 */
public interface DrawerItemListener {
    /**
     * position is the index of the tapped row in the drawer's item list.
     */
    void onNavigationDrawerItemSelected(int position);
}
