/*
 * Empty class with no members; it holds no state or behavior.
 */
package vps.smarteasy.ui.Deal.command;

public class CommandEventBus {
}
