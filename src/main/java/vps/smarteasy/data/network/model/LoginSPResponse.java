/*
 * Holds the parsed reply to a login call: a command and result envelope plus a nested Data that
 * describes the user and session. The fields carry @SerializedName but no @Expose, so a Gson built
 * to require @Expose would leave every field null, while a default Gson binds them all. Numeric
 * fields are boxed Long and stay null when their key is absent.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.SerializedName;

public class LoginSPResponse {
    @SerializedName("cmd")
    private String mCmd;
    @SerializedName("oID")
    private String mOID;
    /**
     * Boxed Long: compare it with equals or after unboxing, because == on boxed values compares
     * identity outside the cached range of -128 to 127.
     */
    @SerializedName("rc")
    private Long mRc;
    @SerializedName("rs")
    private String mRs;
    /**
     * Null when the reply has no data key, so check it before reading any user field.
     */
    @SerializedName("data")
    private Data mData;

    public String getCmd() {
        return mCmd;
    }

    public void setCmd(String mCmd) {
        this.mCmd = mCmd;
    }

    public Data getData() {
        return mData;
    }

    public void setData(Data mData) {
        this.mData = mData;
    }

    public String getOID() {
        return mOID;
    }

    public void setOID(String mOID) {
        this.mOID = mOID;
    }

    public Long getRc() {
        return mRc;
    }

    public void setRc(Long mRc) {
        this.mRc = mRc;
    }

    public String getRs() {
        return mRs;
    }

    public void setRs(String mRs) {
        this.mRs = mRs;
    }

    /**
     * Non-static inner class, so code that creates one with new needs an enclosing LoginSPResponse
     * instance, as in response.new Data().
     */
    public class Data {

        @SerializedName("user")
        private String mUser;
        @SerializedName("IP")
        private String mIP;
        @SerializedName("name")
        private String mName;
        @SerializedName("address")
        private String mAddress;
        @SerializedName("sid")
        private String mSid;
        @SerializedName("defaultAcc")
        private String mDefaultAcc;
        @SerializedName("iFlag")
        private Long mIFlag;
        @SerializedName("AuthenType")
        private String mAuthenType;
        /**
         * Null when the key is absent, and unboxing it without a check throws
         * NullPointerException.
         */
        @SerializedName("CountLoginFail")
        private Long mCountLoginFail;

        public String getAddress() {
            return mAddress;
        }

        public void setAddress(String mAddress) {
            this.mAddress = mAddress;
        }

        public String getAuthenType() {
            return mAuthenType;
        }

        public void setAuthenType(String mAuthenType) {
            this.mAuthenType = mAuthenType;
        }

        public Long getCountLoginFail() {
            return mCountLoginFail;
        }

        public void setCountLoginFail(Long mCountLoginFail) {
            this.mCountLoginFail = mCountLoginFail;
        }

        public String getDefaultAcc() {
            return mDefaultAcc;
        }

        public void setDefaultAcc(String mDefaultAcc) {
            this.mDefaultAcc = mDefaultAcc;
        }

        public Long getIFlag() {
            return mIFlag;
        }

        public void setIFlag(Long mIFlag) {
            this.mIFlag = mIFlag;
        }

        public String getIP() {
            return mIP;
        }

        public void setIP(String mIP) {
            this.mIP = mIP;
        }

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getSid() {
            return mSid;
        }

        public void setSid(String mSid) {
            this.mSid = mSid;
        }

        public String getUser() {
            return mUser;
        }

        public void setUser(String mUser) {
            this.mUser = mUser;
        }

    }
}
