/*
 * Maps numeric trade status codes to Vietnamese messages for display.
 * CommonConstOrder.getMessError looks codes up here and falls back to the code and message for
 * anything missing. The static block fills the table once, when the class first loads, with 42
 * distinct codes in a -60xx group and a -80xx group.
 */
package vps.smarteasy.utils;

import java.util.HashMap;
import java.util.Map;

public class ConstMessTrade {
    /**
     * Keys are boxed Integers, so callers can look up an int code such as -6012 directly.
     */
    private static Map<Integer, String> hashMap = new HashMap<>();
    static {
        // Each put adds a distinct key; putting an existing code again would silently replace its
        // earlier message.
        hashMap.put(-6004, "Lệnh đã được xử lý, không được gửi lại.");
        hashMap.put(-6007, "Hủy lệnh không thành công.");
        hashMap.put(-6012, "Tài khoản không đủ sức mua.");
        hashMap.put(-6013, "Không đủ số dư chứng khoán.");
        hashMap.put(-6014, "Lệnh không được hủy.");
        hashMap.put(-6015, "Không được sửa lệnh này.");
        hashMap.put(-6016, "Loại chứng khoán không hợp lệ.");
        hashMap.put(-6017, "Tài Khoản đang chờ kích hoạt.");
        hashMap.put(-6019, "Khối lượng đặt không hợp lệ.");
        hashMap.put(-6020, "Không xác định được thị trường.");
        hashMap.put(-6021, "Giá không phù hợp.");
        hashMap.put(-6022, "Thị trường đóng cửa.");
        hashMap.put(-6023, "Loại lệnh không phù hợp.");
        hashMap.put(-6024, "Không được đặt loại lệnh phiên này.");
        hashMap.put(-6025, "Hệ thống chưa sẵn sàng đặt lệnh ngoài giờ.");
        hashMap.put(-6026, "Không được sửa lệnh phiên này.");
        hashMap.put(-6027, "Không được đặt lệnh điều kiện.");
        hashMap.put(-6028, "Tài khoản không được mua - bán.");
        hashMap.put(-6029, "Tài khoản không được ủy quyền.");
        hashMap.put(-6030, "User không có quyền xem tài khoản.");
        hashMap.put(-6031, "Chứng khoán không hợp lệ.");
        hashMap.put(-6032, "Vượt qua tỷ lệ an toàn tài khoản.");
        hashMap.put(-6033, "Chứng khoán đáo hạn không được giao dịch.");
        hashMap.put(-6034, "Vượt qua khối lượng 1000 của phái sinh.");
        hashMap.put(-6035, "Sai giá trần/sàn.");
        hashMap.put(-6036, "Sai bước giá cho trái phiếu.");
        hashMap.put(-6037, "Không được đặt lệnh thị trường phiên định kỳ.");
        hashMap.put(-6038, "Vượt qua tổng vị thế tối đa.");
        hashMap.put(-6039, "Tài khoản mới mở, chưa được giao dịch.");
        hashMap.put(-6041, "Tài khoản hạn chế giao dịch.");
        hashMap.put(-6043, "Không được mua bán cùng phiên.");
        hashMap.put(-6045, "Chứng khoán hết room.");
        hashMap.put(-8001, "Không kết nối được với gateway.");
        hashMap.put(-8002, "Thị trường đóng của, không được đặt lệnh.");
        hashMap.put(-8003, "Không hủy/sửa phiên khớp lệnh định kỳ.");
        hashMap.put(-8004, "Lệnh đã khớp hết, không được hủy/sửa.");
        hashMap.put(-8005, "Sai mã PIN.");
        hashMap.put(-8006, "Không dùng password cũ.");
        hashMap.put(-8007, "Password không hợp lệ.");
        hashMap.put(-8008, "Không có quyền truy cập từ IP ngoài.");
        hashMap.put(-8009, "Hệ thống đang start, tạm dừng nhận lệnh.");
        // Entry order has no effect on lookups, so this code works the same placed after the -80xx
        // group.
        hashMap.put(-6046, "Hệ thống chặn mở thêm vị thế sản phẩm phái sinh nâng cao.");
    }

    /**
     * Returns the live map itself, not a copy, so a put or remove by any caller changes the
     * messages every later lookup sees.
     */
    public static Map<Integer, String> getMapError(){
        return hashMap;
    }
}
