/*
 * Empty class with no fields or methods, so it holds no state.
 */
package vps.smarteasy.ui.community.groups;

public class GroupsFragmentUpdateEventBus {
}
