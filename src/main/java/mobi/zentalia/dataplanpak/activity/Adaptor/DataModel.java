/*
 * Holds one data-pack record as plain string fields with getters and setters and no logic of its
 * own. DbBackend fills it in two ways: allData, searchDataMain and searchDataSecondary use the
 * sixteen-argument constructor, while searchData starts from the empty constructor and sets only
 * seven fields. DataAdapterSearch reads the fields for display, for filtering and for the extras
 * it sends to SecondActivity.
 */
package mobi.zentalia.dataplanpak.activity.Adaptor;

public class DataModel {

    /**
     * _id and serial are left null by the full constructor and can only be filled through their
     * setters.
     */
    private String _id;
    private String operator;
    private String serial;
    /**
     * data is the column that DbBackend filters on in its queries, while dataVolume is the value
     * shown and matched in the adapter; the full constructor leaves data null, and searchData
     * fills data but not dataVolume.
     */
    private String data;
    private String dataVolume;
    /**
     * Shown with a Valid prefix in the adapter, compared as a range bound in searchDataMain, and
     * tested by the adapter's filter.
     */
    private String validity;
    private String taka;
    private String ussdCode;
    private String smsCode;
    private String sendTo;
    private String packageName;
    private String validFor;
    private String dataBlanceCheck;
    private String dataBlanceCheckSms;
    private String deactivateSms;
    private String deactivateUssd;
    private String others;
    private String blanceCheck;
    private String active3G;

    /**
     * Leaves every field null, so a caller must set each field it will later read.
     */
    public DataModel() {
        //empty constructor
    }


    /**
     * All sixteen parameters are Strings, so the compiler cannot catch swapped arguments. Callers
     * must follow this exact order, including deactivateSms before deactivateUssd, as the
     * DbBackend calls do.
     */
    public DataModel(String operator, String dataVolume, String validity, String taka, String ussdCode, String smsCode, String sendTo,
                     String packageName, String validFor, String dataBlanceCheck,
                     String dataBlanceCheckSms, String deactivateSms, String deactivateUssd, String others,
                     String blanceCheck, String active3G) {

        this.operator = operator;
        this.dataVolume = dataVolume;
        this.validity = validity;
        this.taka = taka;
        this.ussdCode = ussdCode;
        this.smsCode = smsCode;
        this.sendTo = sendTo;
        this.packageName = packageName;
        this.validFor = validFor;
        this.dataBlanceCheck = dataBlanceCheck;
        this.dataBlanceCheckSms = dataBlanceCheckSms;
        this.deactivateSms = deactivateSms;
        this.deactivateUssd = deactivateUssd;
        this.others = others;
        this.blanceCheck = blanceCheck;
        this.active3G = active3G;
    }



    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }


    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Shown as the row's data amount, and the first field that the adapter's filter tests.
     */
    public String getDataVolume() {
        return dataVolume;
    }

    public void setDataVolume(String dataVolume) {
        this.dataVolume = dataVolume;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getTaka() {
        return taka;
    }

    public void setTaka(String taka) {
        this.taka = taka;
    }

    public String getUssdCode() {
        return ussdCode;
    }

    public void setUssdCode(String ussdCode) {
        this.ussdCode = ussdCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    /**
     * Shown as the row title, and the second field that the adapter's filter tests.
     */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getValidFor() {
        return validFor;
    }

    public void setValidFor(String validFor) {
        this.validFor = validFor;
    }

    public String getDataBlanceCheck() {
        return dataBlanceCheck;
    }

    public void setDataBlanceCheck(String dataBlanceCheck) {
        this.dataBlanceCheck = dataBlanceCheck;
    }

    public String getDataBlanceCheckSms() {
        return dataBlanceCheckSms;
    }

    public void setDataBlanceCheckSms(String dataBlanceCheckSms) {
        this.dataBlanceCheckSms = dataBlanceCheckSms;
    }

    public String getDeactivateSms() {
        return deactivateSms;
    }

    public void setDeactivateSms(String deactivateSms) {
        this.deactivateSms = deactivateSms;
    }

    public String getDeactivateUssd() {
        return deactivateUssd;
    }

    public void setDeactivateUssd(String deactivateUssd) {
        this.deactivateUssd = deactivateUssd;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getBlanceCheck() {
        return blanceCheck;
    }

    public void setBlanceCheck(String blanceCheck) {
        this.blanceCheck = blanceCheck;
    }

    /**
     * Passed to SecondActivity as the active3G extra; it is not displayed in the list.
     */
    public String getActive3G() {
        return active3G;
    }

    public void setActive3G(String active3G) {
        this.active3G = active3G;
    }





}
