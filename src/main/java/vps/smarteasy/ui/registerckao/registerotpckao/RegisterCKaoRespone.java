package vps.smarteasy.ui.registerckao.registerotpckao;

public class RegisterCKaoRespone {
}
