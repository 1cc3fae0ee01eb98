/*
 * Empty event whose posting makes NewAccFragment reload its list.
 */
package vps.smarteasy.ui.News.NewAccount;

public class NewAccEventBus {
    public NewAccEventBus() {
    }
}
