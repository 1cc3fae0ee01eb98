/*
 * Holds Vietnamese message texts as public static final String constants, with no methods or
 * state; the first group covers money transfers, beneficiary accounts and margin deposit or
 * withdrawal, the group after the order-entry marker covers placing, changing and cancelling
 * orders.
 */
package vps.smarteasy.utils;

public class MessNotify {
    public static final String TransferSuccess = "Yêu cầu chuyển tiền đang được xử lý, vui lòng kiểm tra trạng thái ở mục trạng thái các lệnh chuyển tiền";
    public static final String ErrorTrans = "Đã xảy ra lỗi trong quá trình chuyển tiền";
    /**
     * The five Bank texts say a bank field may not be empty: bank name, branch, province or city,
     * account number and account holder name.
     */
    public static final String BankName = "Tên ngân hàng không được để trống";
    public static final String BankBranchName = "Chi nhánh không được để trống";
    public static final String BankProviceName = "Tỉnh/Thành không được để trống";
    public static final String BankAccountCode = "Số tài khoản không được để trống";
    public static final String BankAccountName = "Tên chủ tài khoản không được để trống'";
    public static final String AcceptContent = "Hãy nhập nội dung chuyển tiền";
    public static final String AuthenPIN = "Hãy nhập mã PIN";
    public static final String BeneficiaryAccount = "Hãy chọn tài khoản nhận";
    public static final String AccountNotFound = "Tài khoản không tồn tại";
    public static final String ReceiverAmount = "Hãy nhập số tiền cần chuyển";
    public static final String ReceiverAmountPlus = "Số tiền chuyển không được lớn hơn số tiền hiện có";
    public static final String UpdateCashTrans = "Đã gửi yêu cầu chuyển khoản thành công";
    public static final String AddBenefitAccount = "Thêm tài khoản thụ hưởng thành công";
    public static final String DeleteBeneficiaryAccount = " 'Xóa tài khoản thụ hưởng thành công";
    /**
     * Says the counterpart code must not repeat.
     */
    public static final String Arbitrage = "Mã đối ứng không được trùng";
    public static final String AuthenOTP = "Hãy nhập mã OTP";
    /**
     * Text for a lost session asking the user to log in again; ResponeApiUtils.checkSession is the
     * check that spots an invalid session.
     */
    public static final String NotSession = "Mất session vui lòng đăng nhập lại";
    public static final String DepositVSD = "Đã gửi yêu cầu nộp ký quỹ thành công";
    public static final String WithdrawVSD = "Đã gửi yêu cầu rút ký quỹ thành công";


    //đặt lệnh------------------------------------------
    public static final String SoHopDong = "Hãy nhập số hợp đồng";
    /**
     * The 500-contract cap appears only in this text; no constant here holds the number.
     */
    public static final String SoHopDongPlus = "Số hợp đồng không được lớn hơn 500";
    public static final String RightPrice= "Hãy nhập giá đặt";
    public static final String StopOrder = "Giá kích hoạt không được để trống";
    public static final String AddOrder = "Đã gửi yêu cầu đặt lệnh thành công";
    public static final String ChangeOrder = "Đã gửi yêu cầu sửa lệnh thành công";
    public static final String CancelOrder = "Đã gửi yêu cầu huỷ lệnh thành công , vui lòng kiểm tra trạng thái tại Sổ lệnh";
    public static final String CancelOrderAll = "Đã gửi yêu cầu hủy tất cả lệnh thành công";
    /**
     * States the price rule: within the ceiling and floor, with at most two digits after the
     * decimal point; RightPriceMinus and RightPricePlus cover below-floor and above-ceiling
     * prices.
     */
    public static final String RightPriceAuthen = "Nhập giá là giá trị trong khoảng giá trần,giá sàn cho phép số lẻ sau dấu phẩy 2 chữ số";
    public static final String RightPriceMinus = "Giá đặt đang nhỏ hơn giá sàn ";
    public static final String RightPricePlus = "Giá đặt đang lớn hơn giá trần ";
}
