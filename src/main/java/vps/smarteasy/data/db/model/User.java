package vps.smarteasy.data.db.model;

/**
 * A local user row; the code only passes it around as a type (DataManager.insertUser, getAllUsers).
 */
public class User {
}
