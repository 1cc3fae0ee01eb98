/*
 * Integer codes 0 to 9 naming add-on service options, plus the string key VALUE_ADD_ON.
 */
package vps.smarteasy.utils;

public class CommonConstAddOn {
    public static final int CK_ADD_ON = 0;
    public static final int NOP_KY_QUY_ADD_ON = 1;
    public static final int RUT_KY_QUY_ADD_ON = 2;
    public static final int SAOKETIEN_ADD_ON = 3;
    public static final int TRANG_THAI_LENH_ADD_ON = 4;
    public static final int LICH_SU_LENH_ADD_ON = 5;
    public static final int DE_NGHI_HOP_TAC_ADD_ON = 6;
    public static final int HOAN_TRA_HOP_TAC_ADD_ON = 7;
    public static final int REGISTER_ADD_ON = 8;
    /**
     * Aliases REGISTER_ADD_ON, so both names equal 8 and code comparing these values cannot tell
     * them apart.
     */
    public static final int PHI_UU_DAI = REGISTER_ADD_ON;
    public static final int COPY_LIke = 9;



    public static final String VALUE_ADD_ON = "valueaddon";

}
