/*
 * Message object carrying one login flag, set when it is constructed.
 */
package vps.smarteasy.ui.HomeNewVer2;

public class EventBusIsLogin {
    public boolean isLogin = false;

    public EventBusIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
