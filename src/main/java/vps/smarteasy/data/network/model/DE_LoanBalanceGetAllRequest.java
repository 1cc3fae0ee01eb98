package vps.smarteasy.data.network.model;

public class DE_LoanBalanceGetAllRequest {
}
