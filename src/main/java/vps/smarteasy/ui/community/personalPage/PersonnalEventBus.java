/*
 * Wraps a single public, mutable string that its constructor sets.
 */
package vps.smarteasy.ui.community.personalPage;

public class PersonnalEventBus {
    public String userPost;

    public PersonnalEventBus(String userPost) {
        this.userPost = userPost;
    }
}
