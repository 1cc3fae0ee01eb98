/*
 * Creates one shared instance lazily on the first getInstance. The method is synchronized so that
 * two threads cannot each make one. The fields are plain public strings and stay null until set.
 */
package vps.smarteasy.ui.login;

/**
 * Keeps the password-change notice and the days left on the password from the last real login.
 */
public class LoginSingleton {
    private static LoginSingleton instance;

    public String notiChangePass;
    public String pwdRemainDay;

    public static synchronized LoginSingleton getInstance() {
        if (instance == null) {
            instance = new LoginSingleton();
        }
        return instance;
    }
}
