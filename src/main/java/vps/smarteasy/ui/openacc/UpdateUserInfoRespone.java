package vps.smarteasy.ui.openacc;

public class UpdateUserInfoRespone {
}
