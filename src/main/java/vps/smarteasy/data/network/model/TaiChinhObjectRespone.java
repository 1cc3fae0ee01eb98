/*
 * Holds the Gson-mapped form of one JSON response. It has a symbol string, one Coban object of
 * string figures, two lists of rows with term and period fields (TtQuy, TtNam), and six lists of
 * report rows that carry Value1 to Value4. Gson fills every field directly through its
 * @SerializedName key; the getters and setters only pass references in and out and play no part in
 * the mapping. Each nested class is non-static, so every row object is bound to an enclosing
 * TaiChinhObjectRespone instance. Nothing here validates, sorts or links rows. A key missing from
 * the JSON leaves its field null, except that the Value getters of the three Nam report classes
 * turn null into 0.0.
 */
package vps.smarteasy.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaiChinhObjectRespone {
    /**
     * Bound to the JSON key symbol. It is stored exactly as received, with no trimming or case
     * change, and stays null when the key is absent.
     */
    @SerializedName("symbol")
    @Expose
    private String symbol;
    /**
     * A single nested object, not a list. It stays null when the coban key is missing or set to
     * JSON null, so chained calls such as getCoban().getPe() need a null check first.
     */
    @SerializedName("coban")
    @Expose
    private Coban coban;
    /**
     * The explicit null matches the default for reference fields and changes nothing at run time.
     * A ttQuy key missing from the JSON leaves this null rather than empty, so callers must check
     * before iterating. An empty JSON array gives an empty list, which by Gson's default is an
     * ArrayList.
     */
    @SerializedName("ttQuy")
    @Expose
    private List<TtQuy> ttQuy = null;
    /**
     * Elements are KetquaKDQuy rows, whose Value getters return null when a value is missing. The
     * list is null when the key is absent and empty for an empty array.
     */
    @SerializedName("ketquaKDQuy")
    @Expose
    private List<KetquaKDQuy> ketquaKDQuy = null;
    /**
     * Elements are CandoiKTQuy rows, where three of the four Value fields are typed Object. Code
     * that reads this list therefore handles different element types than for candoiKTNam.
     */
    @SerializedName("candoiKTQuy")
    @Expose
    private List<CandoiKTQuy> candoiKTQuy = null;
    /**
     * Elements are ChisoTCQuy rows; a missing Value field reads back as null, not 0.0.
     */
    @SerializedName("chisoTCQuy")
    @Expose
    private List<ChisoTCQuy> chisoTCQuy = null;
    /**
     * List of TtNam rows, filled from the ttNam array. The order is the order of the JSON array,
     * since nothing here sorts it.
     */
    @SerializedName("ttNam")
    @Expose
    private List<TtNam> ttNam = null;
    /**
     * Elements are KetquaKDNam rows, whose Value getters return 0.0 in place of null.
     */
    @SerializedName("ketquaKDNam")
    @Expose
    private List<KetquaKDNam> ketquaKDNam = null;
    /**
     * Elements are CandoiKTNam rows. Unlike its Quy counterpart, all four Value fields are Double
     * and the getters default them to 0.0.
     */
    @SerializedName("candoiKTNam")
    @Expose
    private List<CandoiKTNam> candoiKTNam = null;
    /**
     * Elements are ChisoTCNam rows with the same 0.0 defaulting as the other Nam report lists.
     */
    @SerializedName("chisoTCNam")
    @Expose
    private List<ChisoTCNam> chisoTCNam = null;
    /**
     * Keep this no-argument constructor. Gson instantiates the outer object through it, which also
     * runs the field initializers, before setting any fields.
     */
    public TaiChinhObjectRespone(){

    }

    /**
     * Returns the raw symbol string, which may be null.
     */
    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Returns the shared Coban instance itself, so changes made through it are visible to every
     * holder of this response.
     */
    public Coban getCoban() {
        return coban;
    }

    public void setCoban(Coban coban) {
        this.coban = coban;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing elements through it
     * changes this object, and the result is null when the JSON had no ttQuy key.
     */
    public List<TtQuy> getTtQuy() {
        return ttQuy;
    }

    /**
     * Stores the caller's list reference without copying or checking for null, so later changes to
     * that list show through getTtQuy.
     */
    public void setTtQuy(List<TtQuy> ttQuy) {
        this.ttQuy = ttQuy;
    }

    /**
     * Same contract as getTtQuy: the live list or null.
     */
    public List<KetquaKDQuy> getKetquaKDQuy() {
        return ketquaKDQuy;
    }

    /**
     * Stores the given reference as is; passing null restores the state of a response that lacked
     * the key.
     */
    public void setKetquaKDQuy(List<KetquaKDQuy> ketquaKDQuy) {
        this.ketquaKDQuy = ketquaKDQuy;
    }

    /**
     * Returns the live list of CandoiKTQuy rows or null.
     */
    public List<CandoiKTQuy> getCandoiKTQuy() {
        return candoiKTQuy;
    }

    /**
     * No copy or validation; the list may hold any CandoiKTQuy instances, including ones bound to
     * a different outer object.
     */
    public void setCandoiKTQuy(List<CandoiKTQuy> candoiKTQuy) {
        this.candoiKTQuy = candoiKTQuy;
    }

    /**
     * Returns the live ChisoTCQuy list or null.
     */
    public List<ChisoTCQuy> getChisoTCQuy() {
        return chisoTCQuy;
    }

    /**
     * Stores the given list reference unchanged.
     */
    public void setChisoTCQuy(List<ChisoTCQuy> chisoTCQuy) {
        this.chisoTCQuy = chisoTCQuy;
    }

    /**
     * Returns the live TtNam list or null.
     */
    public List<TtNam> getTtNam() {
        return ttNam;
    }

    /**
     * Stores the given TtNam list reference unchanged.
     */
    public void setTtNam(List<TtNam> ttNam) {
        this.ttNam = ttNam;
    }

    /**
     * Returns the live KetquaKDNam list or null.
     */
    public List<KetquaKDNam> getKetquaKDNam() {
        return ketquaKDNam;
    }

    /**
     * Stores the given list reference unchanged.
     */
    public void setKetquaKDNam(List<KetquaKDNam> ketquaKDNam) {
        this.ketquaKDNam = ketquaKDNam;
    }

    /**
     * Returns the live CandoiKTNam list or null.
     */
    public List<CandoiKTNam> getCandoiKTNam() {
        return candoiKTNam;
    }

    /**
     * Stores the given list reference unchanged.
     */
    public void setCandoiKTNam(List<CandoiKTNam> candoiKTNam) {
        this.candoiKTNam = candoiKTNam;
    }

    /**
     * Returns the live ChisoTCNam list or null.
     */
    public List<ChisoTCNam> getChisoTCNam() {
        return chisoTCNam;
    }

    /**
     * Stores the given list reference unchanged; it is the last of the eight list setters.
     */
    public void setChisoTCNam(List<ChisoTCNam> chisoTCNam) {
        this.chisoTCNam = chisoTCNam;
    }

    /**
     * Maps one element of the chisoTCNam array. Being a non-static inner class, each instance
     * holds a hidden reference to an enclosing TaiChinhObjectRespone, so code that builds one by
     * hand needs the form outer.new ChisoTCNam(). Its Value getters never return null: a missing
     * or JSON-null value reads back as 0.0. KetquaKDNam, CandoiKTNam, ChisoTCQuy, KetquaKDQuy and
     * CandoiKTQuy declare the same JSON keys, and edits to one class do not carry over to the
     * others.
     */
    public class ChisoTCNam {
        /**
         * Boxed Integer, so a missing key leaves null, and unboxing it into an int then throws
         * NullPointerException. Gson's Integer adapter accepts only whole values: a JSON 2.0 is
         * read as 2, but 2.5 makes the whole parse fail with a JsonSyntaxException.
         */
        @SerializedName("ReportNormID")
        @Expose
        private Integer reportNormID;
        /**
         * Text held exactly as received. Its English counterpart is the separate field below, and
         * neither falls back to the other when null.
         */
        @SerializedName("ReportComponentName")
        @Expose
        private String reportComponentName;
        @SerializedName("ReportComponentNameEn")
        @Expose
        private String reportComponentNameEn;
        /**
         * Stored as a plain string; nothing in this class parses or applies it.
         */
        @SerializedName("CssStyle")
        @Expose
        private String cssStyle;
        /**
         * Declared as String, so a JSON number here is kept as its text, for example 10 becomes
         * "10", not an int.
         */
        @SerializedName("Padding")
        @Expose
        private String padding;
        @SerializedName("Unit")
        @Expose
        private String unit;
        @SerializedName("UnitEn")
        @Expose
        private String unitEn;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON token. With its default
         * mapping a number becomes a Double (3 reads back as 3.0), a string a String, an object a
         * map and an array a list. Check with instanceof before casting.
         */
        @SerializedName("ReportComponentTypeID")
        @Expose
        private Object reportComponentTypeID;
        /**
         * Integer with the same whole-number rule as reportNormID; null when absent.
         */
        @SerializedName("Levels")
        @Expose
        private Integer levels;
        /**
         * Held as a plain Integer. Nothing in this class matches it against the reportNormID of
         * other rows.
         */
        @SerializedName("ParentReportNormID")
        @Expose
        private Integer parentReportNormID;
        /**
         * The boxed Double keeps "missing" (null) apart from zero in the field itself, but
         * getValue1 hides that difference by reporting 0.0 for both.
         */
        @SerializedName("Value1")
        @Expose
        private Double value1;
        @SerializedName("Value2")
        @Expose
        private Double value2;
        @SerializedName("Value3")
        @Expose
        private Double value3;
        @SerializedName("Value4")
        @Expose
        private Double value4;
        /**
         * Integer taken from the JSON as is. The list order comes from the JSON array, not from
         * this value, since nothing here sorts by it.
         */
        @SerializedName("RowNumber")
        @Expose
        private Integer rowNumber;
        /**
         * The field is named iD but bound to the JSON key ID. Its accessors are getID and setID.
         */
        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("NameMobile")
        @Expose
        private String nameMobile;
        @SerializedName("NameMobileEn")
        @Expose
        private String nameMobileEn;
        /**
         * Boxed Boolean: true, false, or null when absent. A direct test such as if
         * (row.getIsShowData()) throws NullPointerException in the null case.
         */
        @SerializedName("IsShowData")
        @Expose
        private Boolean isShowData;
        @SerializedName("OrderingComponent")
        @Expose
        private Integer orderingComponent;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("NameEn")
        @Expose
        private String nameEn;
        /**
         * Object-typed like reportComponentTypeID, so its Java type depends on the JSON token, and
         * a JSON number arrives as a Double.
         */
        @SerializedName("Vl")
        @Expose
        private Object vl;
        /**
         * Integer as received. This class never counts rows to check it.
         */
        @SerializedName("ChildTotal")
        @Expose
        private Integer childTotal;
        /**
         * Integer as received; no ordering is applied by this class.
         */
        @SerializedName("OrderType")
        @Expose
        private Integer orderType;

        /**
         * Returns whatever Gson or a setter stored, which may be Double, String, a map, a list or
         * null.
         */
        public Object getReportComponentTypeID() {
            return reportComponentTypeID;
        }

        public void setReportComponentTypeID(Object reportComponentTypeID) {
            this.reportComponentTypeID = reportComponentTypeID;
        }

        /**
         * Returns 0.0 when the field is null; the zero is built by parsing the text "0" and
         * autoboxing it. A stored value comes back unchanged. For example, JSON without Value3
         * gives 0.0, and Value3: -4.5 gives -4.5. A real zero and a missing value therefore look
         * the same through this getter.
         */
        public Double getValue3() {
            if (this.value3 == null) return Double.parseDouble("0");
            return value3;
        }

        /**
         * Accepts null, after which getValue3 reports 0.0 again.
         */
        public void setValue3(Double value3) {
            this.value3 = value3;
        }

        /**
         * Same null-to-0.0 rule as getValue3: Value4 absent gives 0.0, and Value4: 7 gives 7.0.
         */
        public Double getValue4() {
            if (this.value4 == null) return Double.parseDouble("0");
            return value4;
        }

        public void setValue4(Double value4) {
            this.value4 = value4;
        }

        /**
         * Returns 0.0 for a missing Value1 and the stored Double otherwise, so callers can unbox
         * the result without a null check.
         */
        public Double getValue1() {
            if (this.value1 == null) return Double.parseDouble("0");
            return value1;
        }

        public void setValue1(Double value1) {
            this.value1 = value1;
        }

        /**
         * Same null-to-0.0 rule as the other Value getters in this class.
         */
        public Double getValue2() {
            if (this.value2 == null) return Double.parseDouble("0");
            return value2;
        }

        public void setValue2(Double value2) {
            this.value2 = value2;
        }

        public String getReportComponentName() {
            return reportComponentName;
        }

        public void setReportComponentName(String reportComponentName) {
            this.reportComponentName = reportComponentName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * May be null; whether that marks a row with no parent is not decided here.
         */
        public Integer getParentReportNormID() {
            return parentReportNormID;
        }

        public void setParentReportNormID(Integer parentReportNormID) {
            this.parentReportNormID = parentReportNormID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getChildTotal() {
            return childTotal;
        }

        public void setChildTotal(Integer childTotal) {
            this.childTotal = childTotal;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        /**
         * Returns the Object as stored; cast it only after checking its type.
         */
        public Object getVl() {
            return vl;
        }

        public void setVl(Object vl) {
            this.vl = vl;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getReportComponentNameEn() {
            return reportComponentNameEn;
        }

        public void setReportComponentNameEn(String reportComponentNameEn) {
            this.reportComponentNameEn = reportComponentNameEn;
        }

        public String getPadding() {
            return padding;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        /**
         * Gson reads and writes the field iD directly, so renaming this getter does not change
         * which JSON key is used.
         */
        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public String getNameMobile() {
            return nameMobile;
        }

        public void setNameMobile(String nameMobile) {
            this.nameMobile = nameMobile;
        }

        public String getNameMobileEn() {
            return nameMobileEn;
        }

        public void setNameMobileEn(String nameMobileEn) {
            this.nameMobileEn = nameMobileEn;
        }

        public String getUnitEn() {
            return unitEn;
        }

        public void setUnitEn(String unitEn) {
            this.unitEn = unitEn;
        }

        public String getCssStyle() {
            return cssStyle;
        }

        public void setCssStyle(String cssStyle) {
            this.cssStyle = cssStyle;
        }

        public Integer getRowNumber() {
            return rowNumber;
        }

        public void setRowNumber(Integer rowNumber) {
            this.rowNumber = rowNumber;
        }

        public Integer getOrderingComponent() {
            return orderingComponent;
        }

        public void setOrderingComponent(Integer orderingComponent) {
            this.orderingComponent = orderingComponent;
        }

        public Integer getReportNormID() {
            return reportNormID;
        }

        public void setReportNormID(Integer reportNormID) {
            this.reportNormID = reportNormID;
        }

        public Integer getLevels() {
            return levels;
        }

        public void setLevels(Integer levels) {
            this.levels = levels;
        }

        /**
         * Returns the boxed value, so null passes through to the caller.
         */
        public Boolean getIsShowData() {
            return isShowData;
        }

        public void setIsShowData(Boolean isShowData) {
            this.isShowData = isShowData;
        }
    }
    /**
     * Maps one element of the ketquaKDNam array. It has the same fields, keys and null-to-0.0
     * Value getters as ChisoTCNam, and is a non-static inner class in the same way, but the two
     * types are not interchangeable.
     */
    public class KetquaKDNam {
        /**
         * Integer; whole JSON numbers only, and null when absent.
         */
        @SerializedName("ReportNormID")
        @Expose
        private Integer reportNormID;
        @SerializedName("ReportComponentName")
        @Expose
        private String reportComponentName;
        @SerializedName("ReportComponentNameEn")
        @Expose
        private String reportComponentNameEn;
        @SerializedName("CssStyle")
        @Expose
        private String cssStyle;
        @SerializedName("Padding")
        @Expose
        private String padding;
        @SerializedName("Unit")
        @Expose
        private String unit;
        @SerializedName("UnitEn")
        @Expose
        private String unitEn;
        /**
         * Object-typed; a JSON number arrives as a Double under Gson's default mapping.
         */
        @SerializedName("ReportComponentTypeID")
        @Expose
        private Object reportComponentTypeID;
        @SerializedName("Levels")
        @Expose
        private Integer levels;
        /**
         * Plain Integer with no lookup against other rows.
         */
        @SerializedName("ParentReportNormID")
        @Expose
        private Integer parentReportNormID;
        /**
         * Stored boxed; getValue1 turns a null here into 0.0.
         */
        @SerializedName("Value1")
        @Expose
        private Double value1;
        @SerializedName("Value2")
        @Expose
        private Double value2;
        @SerializedName("Value3")
        @Expose
        private Double value3;
        @SerializedName("Value4")
        @Expose
        private Double value4;
        @SerializedName("RowNumber")
        @Expose
        private Integer rowNumber;
        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("NameMobile")
        @Expose
        private String nameMobile;
        @SerializedName("NameMobileEn")
        @Expose
        private String nameMobileEn;
        /**
         * Boxed Boolean that may be null when the key is absent.
         */
        @SerializedName("IsShowData")
        @Expose
        private Boolean isShowData;
        @SerializedName("OrderingComponent")
        @Expose
        private Integer orderingComponent;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("NameEn")
        @Expose
        private String nameEn;
        /**
         * Object-typed value; check its runtime type before use.
         */
        @SerializedName("Vl")
        @Expose
        private Object vl;
        @SerializedName("ChildTotal")
        @Expose
        private Integer childTotal;
        @SerializedName("OrderType")
        @Expose
        private Integer orderType;

        public Object getReportComponentTypeID() {
            return reportComponentTypeID;
        }

        public void setReportComponentTypeID(Object reportComponentTypeID) {
            this.reportComponentTypeID = reportComponentTypeID;
        }

        /**
         * Returns 0.0 in place of null. For example, a row whose JSON has Value3: null reads back
         * as 0.0, the same as a row with Value3: 0.
         */
        public Double getValue3() {
            if (this.value3 == null) return Double.parseDouble("0");
            return value3;
        }

        public void setValue3(Double value3) {
            this.value3 = value3;
        }

        /**
         * Same 0.0 fallback for Value4.
         */
        public Double getValue4() {
            if (this.value4 == null) return Double.parseDouble("0");
            return value4;
        }

        public void setValue4(Double value4) {
            this.value4 = value4;
        }

        /**
         * Same 0.0 fallback for Value1; a stored 1200.0 comes back as 1200.0.
         */
        public Double getValue1() {
            if (this.value1 == null) return Double.parseDouble("0");
            return value1;
        }

        public void setValue1(Double value1) {
            this.value1 = value1;
        }

        /**
         * Same 0.0 fallback for Value2.
         */
        public Double getValue2() {
            if (this.value2 == null) return Double.parseDouble("0");
            return value2;
        }

        /**
         * Stores the boxed value, null included; the getter masks null as 0.0.
         */
        public void setValue2(Double value2) {
            this.value2 = value2;
        }

        public String getReportComponentName() {
            return reportComponentName;
        }

        public void setReportComponentName(String reportComponentName) {
            this.reportComponentName = reportComponentName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Integer getParentReportNormID() {
            return parentReportNormID;
        }

        public void setParentReportNormID(Integer parentReportNormID) {
            this.parentReportNormID = parentReportNormID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getChildTotal() {
            return childTotal;
        }

        public void setChildTotal(Integer childTotal) {
            this.childTotal = childTotal;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public Object getVl() {
            return vl;
        }

        public void setVl(Object vl) {
            this.vl = vl;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getReportComponentNameEn() {
            return reportComponentNameEn;
        }

        public void setReportComponentNameEn(String reportComponentNameEn) {
            this.reportComponentNameEn = reportComponentNameEn;
        }

        public String getPadding() {
            return padding;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        /**
         * Getter for the field iD, which is bound to the JSON key ID.
         */
        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public String getNameMobile() {
            return nameMobile;
        }

        public void setNameMobile(String nameMobile) {
            this.nameMobile = nameMobile;
        }

        public String getNameMobileEn() {
            return nameMobileEn;
        }

        public void setNameMobileEn(String nameMobileEn) {
            this.nameMobileEn = nameMobileEn;
        }

        public String getUnitEn() {
            return unitEn;
        }

        public void setUnitEn(String unitEn) {
            this.unitEn = unitEn;
        }

        public String getCssStyle() {
            return cssStyle;
        }

        public void setCssStyle(String cssStyle) {
            this.cssStyle = cssStyle;
        }

        public Integer getRowNumber() {
            return rowNumber;
        }

        public void setRowNumber(Integer rowNumber) {
            this.rowNumber = rowNumber;
        }

        public Integer getOrderingComponent() {
            return orderingComponent;
        }

        public void setOrderingComponent(Integer orderingComponent) {
            this.orderingComponent = orderingComponent;
        }

        public Integer getReportNormID() {
            return reportNormID;
        }

        public void setReportNormID(Integer reportNormID) {
            this.reportNormID = reportNormID;
        }

        public Integer getLevels() {
            return levels;
        }

        public void setLevels(Integer levels) {
            this.levels = levels;
        }

        /**
         * May return null.
         */
        public Boolean getIsShowData() {
            return isShowData;
        }

        public void setIsShowData(Boolean isShowData) {
            this.isShowData = isShowData;
        }
    }
    /**
     * Maps one element of the ttNam array. It holds identifiers, names and a period range, has no
     * Value fields and no defaulting, so every getter can return null. It is non-static, like the
     * other nested classes.
     */
    public class TtNam {
        /**
         * JSON key ID, Java field iD.
         */
        @SerializedName("ID")
        @Expose
        private Integer iD;
        /**
         * Integer; a fractional JSON number fails the parse, as with every Integer field here.
         */
        @SerializedName("CompanyID")
        @Expose
        private Integer companyID;
        /**
         * Whole-number Integer as received; it is not range-checked.
         */
        @SerializedName("YearPeriod")
        @Expose
        private Integer yearPeriod;
        @SerializedName("ReportTermID")
        @Expose
        private Integer reportTermID;
        /**
         * Held as received, alongside the separately stored termNameEN; neither falls back to the
         * other.
         */
        @SerializedName("TermName")
        @Expose
        private String termName;
        @SerializedName("TermNameEN")
        @Expose
        private String termNameEN;
        @SerializedName("TermCode")
        @Expose
        private String termCode;
        @SerializedName("BusinessType")
        @Expose
        private Integer businessType;
        /**
         * String field, so a JSON number or boolean here is kept as its text.
         */
        @SerializedName("United")
        @Expose
        private String united;
        /**
         * Kept as the raw string; no set of allowed values is enforced.
         */
        @SerializedName("AuditedStatus")
        @Expose
        private String auditedStatus;
        /**
         * Raw JSON string, not parsed as a date and not checked against periodEnd. Ordering or
         * comparing periods needs the caller to parse the text first.
         */
        @SerializedName("PeriodBegin")
        @Expose
        private String periodBegin;
        /**
         * Raw string like periodBegin; nothing checks that it comes after periodBegin.
         */
        @SerializedName("PeriodEnd")
        @Expose
        private String periodEnd;
        /**
         * Integer as received; the class does not sort by it.
         */
        @SerializedName("DisplayOrdering")
        @Expose
        private Integer displayOrdering;
        /**
         * Integer as received; nothing checks that it stays at or below totalRow.
         */
        @SerializedName("Row")
        @Expose
        private Integer row;
        /**
         * Integer as received and independent of the actual list size.
         */
        @SerializedName("TotalRow")
        @Expose
        private Integer totalRow;

        /**
         * May be null when the key is absent.
         */
        public Integer getCompanyID() {
            return companyID;
        }

        public void setCompanyID(Integer companyID) {
            this.companyID = companyID;
        }

        public Integer getTotalRow() {
            return totalRow;
        }

        public void setTotalRow(Integer totalRow) {
            this.totalRow = totalRow;
        }

        public String getUnited() {
            return united;
        }

        public void setUnited(String united) {
            this.united = united;
        }

        public Integer getBusinessType() {
            return businessType;
        }

        public void setBusinessType(Integer businessType) {
            this.businessType = businessType;
        }

        public String getAuditedStatus() {
            return auditedStatus;
        }

        public void setAuditedStatus(String auditedStatus) {
            this.auditedStatus = auditedStatus;
        }

        public String getTermNameEN() {
            return termNameEN;
        }

        public void setTermNameEN(String termNameEN) {
            this.termNameEN = termNameEN;
        }

        /**
         * Returns the unparsed period end string.
         */
        public String getPeriodEnd() {
            return periodEnd;
        }

        public void setPeriodEnd(String periodEnd) {
            this.periodEnd = periodEnd;
        }

        public String getTermName() {
            return termName;
        }

        public void setTermName(String termName) {
            this.termName = termName;
        }

        public Integer getYearPeriod() {
            return yearPeriod;
        }

        public void setYearPeriod(Integer yearPeriod) {
            this.yearPeriod = yearPeriod;
        }

        public Integer getReportTermID() {
            return reportTermID;
        }

        public void setReportTermID(Integer reportTermID) {
            this.reportTermID = reportTermID;
        }

        /**
         * Returns the unparsed period begin string.
         */
        public String getPeriodBegin() {
            return periodBegin;
        }

        public void setPeriodBegin(String periodBegin) {
            this.periodBegin = periodBegin;
        }

        public String getTermCode() {
            return termCode;
        }

        public void setTermCode(String termCode) {
            this.termCode = termCode;
        }

        /**
         * Getter for iD, which maps the JSON key ID.
         */
        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public Integer getRow() {
            return row;
        }

        /**
         * Stores the row number without any bounds check.
         */
        public void setRow(Integer row) {
            this.row = row;
        }

        public Integer getDisplayOrdering() {
            return displayOrdering;
        }

        public void setDisplayOrdering(Integer displayOrdering) {
            this.displayOrdering = displayOrdering;
        }
    }
    /**
     * Maps one element of the chisoTCQuy array. It has the same keys as ChisoTCNam, but its Value
     * getters return the stored Double unchanged. A missing Value1 to Value4 therefore comes back
     * as null, and an assignment such as double v = row.getValue1() then throws
     * NullPointerException. Code shared with the Nam classes has to allow for both behaviours.
     */
    public class ChisoTCQuy {
        /**
         * Integer; whole-number JSON only.
         */
        @SerializedName("ReportNormID")
        @Expose
        private Integer reportNormID;
        @SerializedName("ReportComponentName")
        @Expose
        private String reportComponentName;
        @SerializedName("ReportComponentNameEn")
        @Expose
        private String reportComponentNameEn;
        @SerializedName("CssStyle")
        @Expose
        private String cssStyle;
        @SerializedName("Padding")
        @Expose
        private String padding;
        @SerializedName("Unit")
        @Expose
        private String unit;
        @SerializedName("UnitEn")
        @Expose
        private String unitEn;
        /**
         * Object-typed; its runtime type follows the JSON token.
         */
        @SerializedName("ReportComponentTypeID")
        @Expose
        private Object reportComponentTypeID;
        @SerializedName("Levels")
        @Expose
        private Integer levels;
        @SerializedName("ParentReportNormID")
        @Expose
        private Integer parentReportNormID;
        /**
         * Boxed Double that the getter returns as is, null included.
         */
        @SerializedName("Value1")
        @Expose
        private Double value1;
        @SerializedName("Value2")
        @Expose
        private Double value2;
        @SerializedName("Value3")
        @Expose
        private Double value3;
        @SerializedName("Value4")
        @Expose
        private Double value4;
        @SerializedName("RowNumber")
        @Expose
        private Integer rowNumber;
        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("NameMobile")
        @Expose
        private String nameMobile;
        @SerializedName("NameMobileEn")
        @Expose
        private String nameMobileEn;
        /**
         * Boxed Boolean; null when absent.
         */
        @SerializedName("IsShowData")
        @Expose
        private Boolean isShowData;
        @SerializedName("OrderingComponent")
        @Expose
        private Integer orderingComponent;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("NameEn")
        @Expose
        private String nameEn;
        /**
         * Object-typed value, not converted here.
         */
        @SerializedName("Vl")
        @Expose
        private Object vl;
        @SerializedName("ChildTotal")
        @Expose
        private Integer childTotal;
        @SerializedName("OrderType")
        @Expose
        private Integer orderType;

        public Object getReportComponentTypeID() {
            return reportComponentTypeID;
        }

        public void setReportComponentTypeID(Object reportComponentTypeID) {
            this.reportComponentTypeID = reportComponentTypeID;
        }

        /**
         * No null substitution: a missing Value3 returns null, not 0.0.
         */
        public Double getValue3() {
            return value3;
        }

        public void setValue3(Double value3) {
            this.value3 = value3;
        }

        /**
         * Returns null when Value4 is missing.
         */
        public Double getValue4() {
            return value4;
        }

        public void setValue4(Double value4) {
            this.value4 = value4;
        }

        /**
         * Returns null when Value1 is missing; unbox only after a check.
         */
        public Double getValue1() {
            return value1;
        }

        public void setValue1(Double value1) {
            this.value1 = value1;
        }

        /**
         * Returns null when Value2 is missing.
         */
        public Double getValue2() {
            return value2;
        }

        public void setValue2(Double value2) {
            this.value2 = value2;
        }

        public String getReportComponentName() {
            return reportComponentName;
        }

        public void setReportComponentName(String reportComponentName) {
            this.reportComponentName = reportComponentName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Integer getParentReportNormID() {
            return parentReportNormID;
        }

        public void setParentReportNormID(Integer parentReportNormID) {
            this.parentReportNormID = parentReportNormID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getChildTotal() {
            return childTotal;
        }

        public void setChildTotal(Integer childTotal) {
            this.childTotal = childTotal;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public Object getVl() {
            return vl;
        }

        public void setVl(Object vl) {
            this.vl = vl;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getReportComponentNameEn() {
            return reportComponentNameEn;
        }

        public void setReportComponentNameEn(String reportComponentNameEn) {
            this.reportComponentNameEn = reportComponentNameEn;
        }

        public String getPadding() {
            return padding;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        /**
         * Maps to the JSON key ID through the field iD.
         */
        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public String getNameMobile() {
            return nameMobile;
        }

        public void setNameMobile(String nameMobile) {
            this.nameMobile = nameMobile;
        }

        public String getNameMobileEn() {
            return nameMobileEn;
        }

        public void setNameMobileEn(String nameMobileEn) {
            this.nameMobileEn = nameMobileEn;
        }

        public String getUnitEn() {
            return unitEn;
        }

        public void setUnitEn(String unitEn) {
            this.unitEn = unitEn;
        }

        public String getCssStyle() {
            return cssStyle;
        }

        public void setCssStyle(String cssStyle) {
            this.cssStyle = cssStyle;
        }

        public Integer getRowNumber() {
            return rowNumber;
        }

        public void setRowNumber(Integer rowNumber) {
            this.rowNumber = rowNumber;
        }

        public Integer getOrderingComponent() {
            return orderingComponent;
        }

        public void setOrderingComponent(Integer orderingComponent) {
            this.orderingComponent = orderingComponent;
        }

        public Integer getReportNormID() {
            return reportNormID;
        }

        public void setReportNormID(Integer reportNormID) {
            this.reportNormID = reportNormID;
        }

        public Integer getLevels() {
            return levels;
        }

        public void setLevels(Integer levels) {
            this.levels = levels;
        }

        /**
         * May return null.
         */
        public Boolean getIsShowData() {
            return isShowData;
        }

        public void setIsShowData(Boolean isShowData) {
            this.isShowData = isShowData;
        }
    }
    /**
     * Maps one element of the candoiKTNam array. All four Value fields are Double, and their
     * getters return 0.0 for null, as in ChisoTCNam. Its Quy counterpart, CandoiKTQuy, types three
     * of those fields as Object instead.
     */
    public class CandoiKTNam {
        /**
         * Integer; whole-number JSON only.
         */
        @SerializedName("ReportNormID")
        @Expose
        private Integer reportNormID;
        @SerializedName("ReportComponentName")
        @Expose
        private String reportComponentName;
        @SerializedName("ReportComponentNameEn")
        @Expose
        private String reportComponentNameEn;
        @SerializedName("CssStyle")
        @Expose
        private String cssStyle;
        @SerializedName("Padding")
        @Expose
        private String padding;
        @SerializedName("Unit")
        @Expose
        private String unit;
        @SerializedName("UnitEn")
        @Expose
        private String unitEn;
        /**
         * Object-typed; a JSON number becomes a Double.
         */
        @SerializedName("ReportComponentTypeID")
        @Expose
        private Object reportComponentTypeID;
        @SerializedName("Levels")
        @Expose
        private Integer levels;
        @SerializedName("ParentReportNormID")
        @Expose
        private Integer parentReportNormID;
        /**
         * Boxed Double; getValue1 reports 0.0 when this is null.
         */
        @SerializedName("Value1")
        @Expose
        private Double value1;
        @SerializedName("Value2")
        @Expose
        private Double value2;
        @SerializedName("Value3")
        @Expose
        private Double value3;
        @SerializedName("Value4")
        @Expose
        private Double value4;
        @SerializedName("RowNumber")
        @Expose
        private Integer rowNumber;
        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("NameMobile")
        @Expose
        private String nameMobile;
        @SerializedName("NameMobileEn")
        @Expose
        private String nameMobileEn;
        /**
         * Boxed Boolean that may be null.
         */
        @SerializedName("IsShowData")
        @Expose
        private Boolean isShowData;
        @SerializedName("OrderingComponent")
        @Expose
        private Integer orderingComponent;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("NameEn")
        @Expose
        private String nameEn;
        /**
         * Object-typed value stored without conversion.
         */
        @SerializedName("Vl")
        @Expose
        private Object vl;
        @SerializedName("ChildTotal")
        @Expose
        private Integer childTotal;
        @SerializedName("OrderType")
        @Expose
        private Integer orderType;

        public Object getReportComponentTypeID() {
            return reportComponentTypeID;
        }

        public void setReportComponentTypeID(Object reportComponentTypeID) {
            this.reportComponentTypeID = reportComponentTypeID;
        }

        /**
         * Returns 0.0 for null and the stored value otherwise. For example, a stored -250.0 stays
         * -250.0, and an absent key gives 0.0.
         */
        public Double getValue3() {
            if (this.value3 == null) return Double.parseDouble("0");
            return value3;
        }

        public void setValue3(Double value3) {
            this.value3 = value3;
        }

        /**
         * Same 0.0 fallback for Value4.
         */
        public Double getValue4() {
            if (this.value4 == null) return Double.parseDouble("0");
            return value4;
        }

        public void setValue4(Double value4) {
            this.value4 = value4;
        }

        /**
         * Same 0.0 fallback for Value1.
         */
        public Double getValue1() {
            if (this.value1 == null) return Double.parseDouble("0");
            return value1;
        }

        public void setValue1(Double value1) {
            this.value1 = value1;
        }

        /**
         * Same 0.0 fallback for Value2.
         */
        public Double getValue2() {
            if (this.value2 == null) return Double.parseDouble("0");
            return value2;
        }

        public void setValue2(Double value2) {
            this.value2 = value2;
        }

        public String getReportComponentName() {
            return reportComponentName;
        }

        public void setReportComponentName(String reportComponentName) {
            this.reportComponentName = reportComponentName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Integer getParentReportNormID() {
            return parentReportNormID;
        }

        public void setParentReportNormID(Integer parentReportNormID) {
            this.parentReportNormID = parentReportNormID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getChildTotal() {
            return childTotal;
        }

        public void setChildTotal(Integer childTotal) {
            this.childTotal = childTotal;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public Object getVl() {
            return vl;
        }

        public void setVl(Object vl) {
            this.vl = vl;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getReportComponentNameEn() {
            return reportComponentNameEn;
        }

        public void setReportComponentNameEn(String reportComponentNameEn) {
            this.reportComponentNameEn = reportComponentNameEn;
        }

        public String getPadding() {
            return padding;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        /**
         * Getter for iD, which maps the JSON key ID.
         */
        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public String getNameMobile() {
            return nameMobile;
        }

        public void setNameMobile(String nameMobile) {
            this.nameMobile = nameMobile;
        }

        public String getNameMobileEn() {
            return nameMobileEn;
        }

        public void setNameMobileEn(String nameMobileEn) {
            this.nameMobileEn = nameMobileEn;
        }

        public String getUnitEn() {
            return unitEn;
        }

        public void setUnitEn(String unitEn) {
            this.unitEn = unitEn;
        }

        public String getCssStyle() {
            return cssStyle;
        }

        public void setCssStyle(String cssStyle) {
            this.cssStyle = cssStyle;
        }

        public Integer getRowNumber() {
            return rowNumber;
        }

        public void setRowNumber(Integer rowNumber) {
            this.rowNumber = rowNumber;
        }

        public Integer getOrderingComponent() {
            return orderingComponent;
        }

        public void setOrderingComponent(Integer orderingComponent) {
            this.orderingComponent = orderingComponent;
        }

        public Integer getReportNormID() {
            return reportNormID;
        }

        public void setReportNormID(Integer reportNormID) {
            this.reportNormID = reportNormID;
        }

        public Integer getLevels() {
            return levels;
        }

        public void setLevels(Integer levels) {
            this.levels = levels;
        }

        /**
         * May return null.
         */
        public Boolean getIsShowData() {
            return isShowData;
        }

        public void setIsShowData(Boolean isShowData) {
            this.isShowData = isShowData;
        }
    }
    /**
     * Maps one element of the candoiKTQuy array. Here Value1, Value2 and Value4 are typed Object
     * while Value3 is Double, and every getter returns the stored value unchanged, null included.
     * Code that treats all four values as numbers must check and convert each Object one by one.
     */
    public class CandoiKTQuy {
        /**
         * Integer; whole-number JSON only.
         */
        @SerializedName("ReportNormID")
        @Expose
        private Integer reportNormID;
        @SerializedName("ReportComponentName")
        @Expose
        private String reportComponentName;
        @SerializedName("ReportComponentNameEn")
        @Expose
        private String reportComponentNameEn;
        @SerializedName("CssStyle")
        @Expose
        private String cssStyle;
        @SerializedName("Padding")
        @Expose
        private String padding;
        @SerializedName("Unit")
        @Expose
        private String unit;
        @SerializedName("UnitEn")
        @Expose
        private String unitEn;
        /**
         * Object-typed; its runtime type follows the JSON token.
         */
        @SerializedName("ReportComponentTypeID")
        @Expose
        private Object reportComponentTypeID;
        @SerializedName("Levels")
        @Expose
        private Integer levels;
        @SerializedName("ParentReportNormID")
        @Expose
        private Integer parentReportNormID;
        /**
         * Declared as Object. Under Gson's default mapping a JSON number such as 1500 arrives as
         * the Double 1500.0, a quoted "1500" arrives as a String, and null stays null. Use
         * ((Number) v).doubleValue() only after v instanceof Number holds.
         */
        @SerializedName("Value1")
        @Expose
        private Object value1;
        /**
         * Object-typed like value1, with the same per-token Java types.
         */
        @SerializedName("Value2")
        @Expose
        private Object value2;
        /**
         * Unlike its three neighbours this field is typed Double, so it holds a Double or null and
         * never a String or a map.
         */
        @SerializedName("Value3")
        @Expose
        private Double value3;
        /**
         * Object-typed like value1 and value2.
         */
        @SerializedName("Value4")
        @Expose
        private Object value4;
        @SerializedName("RowNumber")
        @Expose
        private Integer rowNumber;
        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("NameMobile")
        @Expose
        private String nameMobile;
        @SerializedName("NameMobileEn")
        @Expose
        private String nameMobileEn;
        /**
         * Boxed Boolean; null when absent.
         */
        @SerializedName("IsShowData")
        @Expose
        private Boolean isShowData;
        @SerializedName("OrderingComponent")
        @Expose
        private Integer orderingComponent;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("NameEn")
        @Expose
        private String nameEn;
        /**
         * Object-typed value stored without conversion.
         */
        @SerializedName("Vl")
        @Expose
        private Object vl;
        @SerializedName("ChildTotal")
        @Expose
        private Integer childTotal;
        @SerializedName("OrderType")
        @Expose
        private Integer orderType;

        public Object getReportComponentTypeID() {
            return reportComponentTypeID;
        }

        public void setReportComponentTypeID(Object reportComponentTypeID) {
            this.reportComponentTypeID = reportComponentTypeID;
        }

        /**
         * Returns the Double as stored; null when Value3 is missing.
         */
        public Double getValue3() {
            return value3;
        }

        public void setValue3(Double value3) {
            this.value3 = value3;
        }

        /**
         * Returns Object, so callers must cast; the value may be a Double, a String, another
         * JSON-derived type, or null.
         */
        public Object getValue4() {
            return value4;
        }

        /**
         * Accepts any object; nothing restricts it to numbers.
         */
        public void setValue4(Object value4) {
            this.value4 = value4;
        }

        /**
         * Returns the raw Object for Value1 without converting it or defaulting null.
         */
        public Object getValue1() {
            return value1;
        }

        /**
         * Accepts any object, as setValue4 does.
         */
        public void setValue1(Object value1) {
            this.value1 = value1;
        }

        /**
         * Returns the raw Object for Value2.
         */
        public Object getValue2() {
            return value2;
        }

        public void setValue2(Object value2) {
            this.value2 = value2;
        }

        public String getReportComponentName() {
            return reportComponentName;
        }

        public void setReportComponentName(String reportComponentName) {
            this.reportComponentName = reportComponentName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Integer getParentReportNormID() {
            return parentReportNormID;
        }

        public void setParentReportNormID(Integer parentReportNormID) {
            this.parentReportNormID = parentReportNormID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getChildTotal() {
            return childTotal;
        }

        public void setChildTotal(Integer childTotal) {
            this.childTotal = childTotal;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public Object getVl() {
            return vl;
        }

        public void setVl(Object vl) {
            this.vl = vl;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getReportComponentNameEn() {
            return reportComponentNameEn;
        }

        public void setReportComponentNameEn(String reportComponentNameEn) {
            this.reportComponentNameEn = reportComponentNameEn;
        }

        public String getPadding() {
            return padding;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        /**
         * Getter for iD, which maps the JSON key ID.
         */
        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public String getNameMobile() {
            return nameMobile;
        }

        public void setNameMobile(String nameMobile) {
            this.nameMobile = nameMobile;
        }

        public String getNameMobileEn() {
            return nameMobileEn;
        }

        public void setNameMobileEn(String nameMobileEn) {
            this.nameMobileEn = nameMobileEn;
        }

        public String getUnitEn() {
            return unitEn;
        }

        public void setUnitEn(String unitEn) {
            this.unitEn = unitEn;
        }

        public String getCssStyle() {
            return cssStyle;
        }

        public void setCssStyle(String cssStyle) {
            this.cssStyle = cssStyle;
        }

        public Integer getRowNumber() {
            return rowNumber;
        }

        public void setRowNumber(Integer rowNumber) {
            this.rowNumber = rowNumber;
        }

        public Integer getOrderingComponent() {
            return orderingComponent;
        }

        public void setOrderingComponent(Integer orderingComponent) {
            this.orderingComponent = orderingComponent;
        }

        public Integer getReportNormID() {
            return reportNormID;
        }

        public void setReportNormID(Integer reportNormID) {
            this.reportNormID = reportNormID;
        }

        public Integer getLevels() {
            return levels;
        }

        public void setLevels(Integer levels) {
            this.levels = levels;
        }

        /**
         * May return null.
         */
        public Boolean getIsShowData() {
            return isShowData;
        }

        public void setIsShowData(Boolean isShowData) {
            this.isShowData = isShowData;
        }
    }
    /**
     * Maps one element of the ketquaKDQuy array. It has the same layout as KetquaKDNam, but, like
     * ChisoTCQuy, its Value getters pass a null through unchanged instead of reporting 0.0.
     */
    public class KetquaKDQuy {
        /**
         * Integer; whole-number JSON only.
         */
        @SerializedName("ReportNormID")
        @Expose
        private Integer reportNormID;
        @SerializedName("ReportComponentName")
        @Expose
        private String reportComponentName;
        @SerializedName("ReportComponentNameEn")
        @Expose
        private String reportComponentNameEn;
        @SerializedName("CssStyle")
        @Expose
        private String cssStyle;
        @SerializedName("Padding")
        @Expose
        private String padding;
        @SerializedName("Unit")
        @Expose
        private String unit;
        @SerializedName("UnitEn")
        @Expose
        private String unitEn;
        /**
         * Object-typed; a JSON number becomes a Double.
         */
        @SerializedName("ReportComponentTypeID")
        @Expose
        private Object reportComponentTypeID;
        @SerializedName("Levels")
        @Expose
        private Integer levels;
        @SerializedName("ParentReportNormID")
        @Expose
        private Integer parentReportNormID;
        /**
         * Boxed Double returned as is by getValue1.
         */
        @SerializedName("Value1")
        @Expose
        private Double value1;
        @SerializedName("Value2")
        @Expose
        private Double value2;
        @SerializedName("Value3")
        @Expose
        private Double value3;
        @SerializedName("Value4")
        @Expose
        private Double value4;
        @SerializedName("RowNumber")
        @Expose
        private Integer rowNumber;
        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("NameMobile")
        @Expose
        private String nameMobile;
        @SerializedName("NameMobileEn")
        @Expose
        private String nameMobileEn;
        /**
         * Boxed Boolean that may be null.
         */
        @SerializedName("IsShowData")
        @Expose
        private Boolean isShowData;
        @SerializedName("OrderingComponent")
        @Expose
        private Integer orderingComponent;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("NameEn")
        @Expose
        private String nameEn;
        /**
         * Object-typed value stored without conversion.
         */
        @SerializedName("Vl")
        @Expose
        private Object vl;
        @SerializedName("ChildTotal")
        @Expose
        private Integer childTotal;
        @SerializedName("OrderType")
        @Expose
        private Integer orderType;

        public Object getReportComponentTypeID() {
            return reportComponentTypeID;
        }

        public void setReportComponentTypeID(Object reportComponentTypeID) {
            this.reportComponentTypeID = reportComponentTypeID;
        }

        /**
         * No defaulting: a missing Value3 returns null.
         */
        public Double getValue3() {
            return value3;
        }

        public void setValue3(Double value3) {
            this.value3 = value3;
        }

        /**
         * Returns null when Value4 is missing.
         */
        public Double getValue4() {
            return value4;
        }

        public void setValue4(Double value4) {
            this.value4 = value4;
        }

        /**
         * Returns null when Value1 is missing. For example, summing rows with +=, which unboxes,
         * then throws NullPointerException.
         */
        public Double getValue1() {
            return value1;
        }

        public void setValue1(Double value1) {
            this.value1 = value1;
        }

        /**
         * Returns null when Value2 is missing.
         */
        public Double getValue2() {
            return value2;
        }

        public void setValue2(Double value2) {
            this.value2 = value2;
        }

        public String getReportComponentName() {
            return reportComponentName;
        }

        public void setReportComponentName(String reportComponentName) {
            this.reportComponentName = reportComponentName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Integer getParentReportNormID() {
            return parentReportNormID;
        }

        public void setParentReportNormID(Integer parentReportNormID) {
            this.parentReportNormID = parentReportNormID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getChildTotal() {
            return childTotal;
        }

        public void setChildTotal(Integer childTotal) {
            this.childTotal = childTotal;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public Object getVl() {
            return vl;
        }

        public void setVl(Object vl) {
            this.vl = vl;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getReportComponentNameEn() {
            return reportComponentNameEn;
        }

        public void setReportComponentNameEn(String reportComponentNameEn) {
            this.reportComponentNameEn = reportComponentNameEn;
        }

        public String getPadding() {
            return padding;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        /**
         * Getter for iD, which maps the JSON key ID.
         */
        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public String getNameMobile() {
            return nameMobile;
        }

        public void setNameMobile(String nameMobile) {
            this.nameMobile = nameMobile;
        }

        public String getNameMobileEn() {
            return nameMobileEn;
        }

        public void setNameMobileEn(String nameMobileEn) {
            this.nameMobileEn = nameMobileEn;
        }

        public String getUnitEn() {
            return unitEn;
        }

        public void setUnitEn(String unitEn) {
            this.unitEn = unitEn;
        }

        public String getCssStyle() {
            return cssStyle;
        }

        public void setCssStyle(String cssStyle) {
            this.cssStyle = cssStyle;
        }

        public Integer getRowNumber() {
            return rowNumber;
        }

        public void setRowNumber(Integer rowNumber) {
            this.rowNumber = rowNumber;
        }

        public Integer getOrderingComponent() {
            return orderingComponent;
        }

        public void setOrderingComponent(Integer orderingComponent) {
            this.orderingComponent = orderingComponent;
        }

        public Integer getReportNormID() {
            return reportNormID;
        }

        public void setReportNormID(Integer reportNormID) {
            this.reportNormID = reportNormID;
        }

        public Integer getLevels() {
            return levels;
        }

        public void setLevels(Integer levels) {
            this.levels = levels;
        }

        /**
         * May return null.
         */
        public Boolean getIsShowData() {
            return isShowData;
        }

        public void setIsShowData(Boolean isShowData) {
            this.isShowData = isShowData;
        }
    }
    /**
     * Maps one element of the ttQuy array, field for field the same as TtNam. The two are separate
     * inner classes, so a TtQuy cannot be passed where a TtNam is expected, and each needs its own
     * changes.
     */
    public class TtQuy {
        /**
         * JSON key ID, Java field iD.
         */
        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("CompanyID")
        @Expose
        private Integer companyID;
        /**
         * Whole-number Integer as received; no range check.
         */
        @SerializedName("YearPeriod")
        @Expose
        private Integer yearPeriod;
        @SerializedName("ReportTermID")
        @Expose
        private Integer reportTermID;
        @SerializedName("TermName")
        @Expose
        private String termName;
        @SerializedName("TermNameEN")
        @Expose
        private String termNameEN;
        @SerializedName("TermCode")
        @Expose
        private String termCode;
        @SerializedName("BusinessType")
        @Expose
        private Integer businessType;
        @SerializedName("United")
        @Expose
        private String united;
        @SerializedName("AuditedStatus")
        @Expose
        private String auditedStatus;
        /**
         * Raw string; not parsed as a date or compared with periodEnd.
         */
        @SerializedName("PeriodBegin")
        @Expose
        private String periodBegin;
        /**
         * Raw string like periodBegin.
         */
        @SerializedName("PeriodEnd")
        @Expose
        private String periodEnd;
        @SerializedName("DisplayOrdering")
        @Expose
        private Integer displayOrdering;
        /**
         * Integer as received; not checked against totalRow.
         */
        @SerializedName("Row")
        @Expose
        private Integer row;
        /**
         * Integer as received and independent of the actual list size.
         */
        @SerializedName("TotalRow")
        @Expose
        private Integer totalRow;

        public Integer getCompanyID() {
            return companyID;
        }

        public void setCompanyID(Integer companyID) {
            this.companyID = companyID;
        }

        public Integer getTotalRow() {
            return totalRow;
        }

        public void setTotalRow(Integer totalRow) {
            this.totalRow = totalRow;
        }

        public String getUnited() {
            return united;
        }

        public void setUnited(String united) {
            this.united = united;
        }

        public Integer getBusinessType() {
            return businessType;
        }

        public void setBusinessType(Integer businessType) {
            this.businessType = businessType;
        }

        public String getAuditedStatus() {
            return auditedStatus;
        }

        public void setAuditedStatus(String auditedStatus) {
            this.auditedStatus = auditedStatus;
        }

        public String getTermNameEN() {
            return termNameEN;
        }

        public void setTermNameEN(String termNameEN) {
            this.termNameEN = termNameEN;
        }

        /**
         * Returns the unparsed period end string.
         */
        public String getPeriodEnd() {
            return periodEnd;
        }

        public void setPeriodEnd(String periodEnd) {
            this.periodEnd = periodEnd;
        }

        public String getTermName() {
            return termName;
        }

        public void setTermName(String termName) {
            this.termName = termName;
        }

        public Integer getYearPeriod() {
            return yearPeriod;
        }

        public void setYearPeriod(Integer yearPeriod) {
            this.yearPeriod = yearPeriod;
        }

        public Integer getReportTermID() {
            return reportTermID;
        }

        public void setReportTermID(Integer reportTermID) {
            this.reportTermID = reportTermID;
        }

        /**
         * Returns the unparsed period begin string.
         */
        public String getPeriodBegin() {
            return periodBegin;
        }

        public void setPeriodBegin(String periodBegin) {
            this.periodBegin = periodBegin;
        }

        public String getTermCode() {
            return termCode;
        }

        public void setTermCode(String termCode) {
            this.termCode = termCode;
        }

        /**
         * Getter for iD, which maps the JSON key ID.
         */
        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public Integer getRow() {
            return row;
        }

        public void setRow(Integer row) {
            this.row = row;
        }

        public Integer getDisplayOrdering() {
            return displayOrdering;
        }

        public void setDisplayOrdering(Integer displayOrdering) {
            this.displayOrdering = displayOrdering;
        }

    }
    /**
     * Maps the single coban JSON object. Every field is a String, so Gson stores a JSON number as
     * its text (12.5 becomes "12.5") and a JSON boolean as "true" or "false". Callers that compute
     * with these values must parse them and handle null, empty or non-numeric text themselves.
     * This class is non-static as well.
     */
    public class Coban {

        /**
         * String field; a numeric JSON value is kept as text.
         */
        @SerializedName("beta")
        @Expose
        private String beta;
        @SerializedName("fwpe")
        @Expose
        private String fwpe;
        @SerializedName("pe")
        @Expose
        private String pe;
        @SerializedName("eps")
        @Expose
        private String eps;
        @SerializedName("bvps")
        @Expose
        private String bvps;
        @SerializedName("pb")
        @Expose
        private String pb;
        @SerializedName("dividend")
        @Expose
        private String dividend;
        @SerializedName("yield")
        @Expose
        private String yield;
        /**
         * This field and the two after it are three independent strings. No relation between them
         * is computed or checked here.
         */
        @SerializedName("totalRoom")
        @Expose
        private String totalRoom;
        @SerializedName("curRoom")
        @Expose
        private String curRoom;
        @SerializedName("remainRoom")
        @Expose
        private String remainRoom;
        @SerializedName("foreignRoom")
        @Expose
        private String foreignRoom;
        /**
         * Kept as text; no set of allowed values is enforced.
         */
        @SerializedName("capitalLevel")
        @Expose
        private String capitalLevel;
        /**
         * This field and the next are plain strings, with no conversion.
         */
        @SerializedName("dumua")
        @Expose
        private String dumua;
        @SerializedName("duban")
        @Expose
        private String duban;
        /**
         * Raw string, not parsed as a date or time.
         */
        @SerializedName("viewDate")
        @Expose
        private String viewDate;
        /**
         * This field and yearlow are plain strings, so comparing them as numbers needs parsing
         * first; a text comparison of "9" and "10" orders them wrongly.
         */
        @SerializedName("yearhigh")
        @Expose
        private String yearhigh;
        @SerializedName("yearlow")
        @Expose
        private String yearlow;

        /**
         * Returns the raw text or null.
         */
        public String getYearlow() {
            return yearlow;
        }

        public void setYearlow(String yearlow) {
            this.yearlow = yearlow;
        }

        public String getYearhigh() {
            return yearhigh;
        }

        public void setYearhigh(String yearhigh) {
            this.yearhigh = yearhigh;
        }

        /**
         * Returns the raw text or null.
         */
        public String getDumua() {
            return dumua;
        }

        public void setDumua(String dumua) {
            this.dumua = dumua;
        }

        public String getDuban() {
            return duban;
        }

        public void setDuban(String duban) {
            this.duban = duban;
        }

        public String getCapitalLevel() {
            return capitalLevel;
        }

        public void setCapitalLevel(String capitalLevel) {
            this.capitalLevel = capitalLevel;
        }

        public String getForeignRoom() {
            return foreignRoom;
        }

        public void setForeignRoom(String foreignRoom) {
            this.foreignRoom = foreignRoom;
        }

        /**
         * Returns the raw text; no number formatting is applied.
         */
        public String getDividend() {
            return dividend;
        }

        public void setDividend(String dividend) {
            this.dividend = dividend;
        }

        public String getYield() {
            return yield;
        }

        public void setYield(String yield) {
            this.yield = yield;
        }

        /**
         * Returns the raw text or null.
         */
        public String getBeta() {
            return beta;
        }

        public void setBeta(String beta) {
            this.beta = beta;
        }

        public String getEps() {
            return eps;
        }

        public void setEps(String eps) {
            this.eps = eps;
        }

        public String getPe() {
            return pe;
        }

        public void setPe(String pe) {
            this.pe = pe;
        }

        public String getFwpe() {
            return fwpe;
        }

        public void setFwpe(String fwpe) {
            this.fwpe = fwpe;
        }

        public String getBvps() {
            return bvps;
        }

        public void setBvps(String bvps) {
            this.bvps = bvps;
        }

        public String getPb() {
            return pb;
        }

        public void setPb(String pb) {
            this.pb = pb;
        }

        /**
         * Returns the raw text for totalRoom; it is not derived from curRoom or remainRoom.
         */
        public String getTotalRoom() {
            return totalRoom;
        }

        public void setTotalRoom(String totalRoom) {
            this.totalRoom = totalRoom;
        }

        public String getCurRoom() {
            return curRoom;
        }

        public void setCurRoom(String curRoom) {
            this.curRoom = curRoom;
        }

        /**
         * Returns the stored text as is, not a value computed from the other room fields.
         */
        public String getRemainRoom() {
            return remainRoom;
        }

        public void setRemainRoom(String remainRoom) {
            this.remainRoom = remainRoom;
        }

        /**
         * Returns the unparsed string.
         */
        public String getViewDate() {
            return viewDate;
        }

        /**
         * Stores the text without checking its format.
         */
        public void setViewDate(String viewDate) {
            this.viewDate = viewDate;
        }

    }
}
