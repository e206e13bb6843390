/*
 * Keeps HomeNewsModule's currentTab in step with the tab view when a tab is chosen, then reloads
 * the module's list through refreshList.
 */
package unnamed;

class HomeTabChangeListener implements TextSelectionCallback {
    final HomeNewsModule owner;

    HomeTabChangeListener(HomeNewsModule module) {
        this.owner = module;
    }

    @Override
    public void onTextSelected(CharSequence text, int index) {
        // Reads the index from the tab view rather than the callback's index argument, and clamps
        // it so it never passes the last tab.
        this.owner.currentTab = this.owner.tabView.getCurrentIndex();
        if(this.owner.currentTab >= this.owner.tabs.length) {
            this.owner.currentTab = this.owner.tabs.length - 1;
        }

        this.owner.refreshList();
    }
}
