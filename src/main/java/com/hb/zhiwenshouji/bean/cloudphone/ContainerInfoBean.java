/*
 * Carries the details of one container as a mutable data holder: device identity, SIM and carrier
 * values, network and location data, storage usage, and a few connection strings. Nothing is
 * computed or validated; a caller fills it through the setters and readers get the same values
 * back through the getters. It implements Serializable, so Java serialization writes every field.
 * Because the class leaves its version identifier to be computed from its shape, adding, removing
 * or retyping a field stops earlier serialized instances from being read back.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class ContainerInfoBean implements Serializable {

    /**
     * Each field is an independent value, and this class keeps no link between them; for example,
     * nothing ties latitude to longitude or checks that ip matches ipCountry.
     */
    private String androidVersion;		//安卓版本
    /**
     * Kept as a long byte count, so a 64 GiB volume (68,719,476,736 bytes) fits, where an int
     * would overflow past 2,147,483,647.
     */
    private long blockioTotalByte;		//存储总容量（单位：字节）
    /**
     * No rule here keeps this at or below blockioTotalByte. With 8,589,934,592 used of
     * 34,359,738,368 total, a caller would have to compute the 25% itself.
     */
    private long blockioUsedByte;		//存储已使用容量（单位：字节）
    private String bluetoothMac;			//蓝牙 mac
    private String bluetoothName;		//蓝牙名称
    private String carrierName;			//运营商名称
    private String cid;
    private String city;					//城市
    private String cphoneImei;
    private String ctrMacAdd;			//机器的 MAC 地址
    /**
     * Container id and name are separate fields, and nothing here requires either to be unique or
     * non-null.
     */
    private String ctrNameId;			//容器 id
    private String deviceBrand;			//设备品牌
    private String deviceModel;			//设备型号
    private String deviceVendor;			//设备厂商
    private String iccid;				//移动用户识别卡 id
    private String imsi;
    private String ip;					//ip 地址
    private String ipCountry;			//ip 所在国家
    private String lac;
    private String language;	//语言
    /**
     * Coordinates are stored as text, so any arithmetic or map use needs the caller to parse them
     * and to handle a null or non-numeric value.
     */
    private String latitude;				//纬度
    private String longitude;			//经度
    private String mcc;
    private String mnc;
    private String name;					//容器名称
    private String networkType;			//网络类型
    private String numeric;
    /**
     * Held as a String rather than a number, which keeps any leading zeros or plus sign intact.
     */
    private String phoneNumber;			//手机号
    private String postcode;				//邮编
    private String region;				//地区
    private String simRegion;			//SIM 卡所在地区
    private String simStatus;			//sim 卡状态
    private String state;				//州
    private String timezone;				//时区
    /**
     * Like roomUrl and screenCastResolution below, this is kept as a plain String that nothing in
     * this class parses or checks.
     */
    private String turnServerUri;
    private String wifiName;				//wifi 名称
    private String roomUrl;
    private String screenCastResolution;

    /**
     * Every getter returns the field as stored, so a value that was never set comes back as null,
     * or as 0 for the two long storage counts.
     */
    public String getAndroidVersion() {
        return androidVersion;
    }

    public long getBlockioTotalByte() {
        return blockioTotalByte;
    }

    public long getBlockioUsedByte() {
        return blockioUsedByte;
    }

    public String getBluetoothMac() {
        return bluetoothMac;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCid() {
        return cid;
    }

    public String getCity() {
        return city;
    }

    public String getCphoneImei() {
        return cphoneImei;
    }

    public String getCtrMacAdd() {
        return ctrMacAdd;
    }

    public String getCtrNameId() {
        return ctrNameId;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceVendor() {
        return deviceVendor;
    }

    public String getIccid() {
        return iccid;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIp() {
        return ip;
    }

    public String getIpCountry() {
        return ipCountry;
    }

    public String getLac() {
        return lac;
    }

    public String getLanguage() {
        return language;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getName() {
        return name;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getNumeric() {
        return numeric;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getRegion() {
        return region;
    }

    public String getSimRegion() {
        return simRegion;
    }

    public String getSimStatus() {
        return simStatus;
    }

    public String getState() {
        return state;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getTurnServerUri() {
        return turnServerUri;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getRoomUrl() {
        return roomUrl;
    }

    public String getScreenCastResolution() {
        return screenCastResolution;
    }

    /**
     * Setters store the argument as is, with no null, empty or format check, and overwrite any
     * earlier value. The object is mutable and unsynchronized, so sharing one instance across
     * threads needs outside coordination.
     */
    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    /**
     * Negative or oversized counts are accepted unchanged.
     */
    public void setBlockioTotalByte(long blockioTotalByte) {
        this.blockioTotalByte = blockioTotalByte;
    }

    public void setBlockioUsedByte(long blockioUsedByte) {
        this.blockioUsedByte = blockioUsedByte;
    }

    public void setBluetoothMac(String bluetoothMac) {
        this.bluetoothMac = bluetoothMac;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCphoneImei(String cphoneImei) {
        this.cphoneImei = cphoneImei;
    }

    public void setCtrMacAdd(String ctrMacAdd) {
        this.ctrMacAdd = ctrMacAdd;
    }

    public void setCtrNameId(String ctrNameId) {
        this.ctrNameId = ctrNameId;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceVendor(String deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIpCountry(String ipCountry) {
        this.ipCountry = ipCountry;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setNumeric(String numeric) {
        this.numeric = numeric;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSimRegion(String simRegion) {
        this.simRegion = simRegion;
    }

    public void setSimStatus(String simStatus) {
        this.simStatus = simStatus;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTurnServerUri(String turnServerUri) {
        this.turnServerUri = turnServerUri;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setRoomUrl(String roomUrl) {
        this.roomUrl = roomUrl;
    }

    /**
     * Any string is accepted, and this class enforces no particular format for it.
     */
    public void setScreenCastResolution(String screenCastResolution) {
        this.screenCastResolution = screenCastResolution;
    }

}
