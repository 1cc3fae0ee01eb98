package vps.smarteasy.data.db.model;

/**
 * An answer option; the code only passes it around as a type (DataManager.saveOption).
 */
public class Option {
}
