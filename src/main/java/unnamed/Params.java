package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.mecv.client.R;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class Params implements Serializable {

    private String addrPriceMax;
    private String addrPriceMin;
    private boolean addrsPriceMin;
    private String cHeight;
    private String cLen;
    private String cOverMiles;
    private String cPerMilesPrice;
    private String cStartMiles;
    private String cStartPrice;
    private String cStruc;
    private String cWidth;
    private String carsAddPrice;
    private String carsAddPriceMax;
    private String carsLevel;
    private String carsPro;
    private String cityId;
    private String custAddPrice;
    private String custAddPriceMax;
    private String dOverMiles;
    private String dPerMilesPrice;
    private String dStartMiles;
    private String dStartPrice;
    private String lMax;
    private String lMin;
    private boolean overAddresses;
    private String pConfCustId;
    private String pConfId;
    private String pDesc;
    private String pId;
    private String pName;
    private String productType;
    private String startingLock;
    private String vMax;
    private String vMin;

    public String getAddrPriceMax() {
        return addrPriceMax;
    }

    public Params setAddrPriceMax(String addrPriceMax) {
        this.addrPriceMax = addrPriceMax;
        return this;
    }

    public String getAddrPriceMin() {
        return addrPriceMin;
    }

    public Params setAddrPriceMin(String addrPriceMin) {
        this.addrPriceMin = addrPriceMin;
        return this;
    }

    public boolean isAddrsPriceMin() {
        return addrsPriceMin;
    }

    public Params setAddrsPriceMin(boolean addrsPriceMin) {
        this.addrsPriceMin = addrsPriceMin;
        return this;
    }

    public String getCHeight() {
        return cHeight;
    }

    public Params setCHeight(String cHeight) {
        this.cHeight = cHeight;
        return this;
    }

    public String getCLen() {
        return cLen;
    }

    public Params setCLen(String cLen) {
        this.cLen = cLen;
        return this;
    }

    public String getCOverMiles() {
        return cOverMiles;
    }

    public Params setCOverMiles(String cOverMiles) {
        this.cOverMiles = cOverMiles;
        return this;
    }

    public String getCPerMilesPrice() {
        return cPerMilesPrice;
    }

    public Params setCPerMilesPrice(String cPerMilesPrice) {
        this.cPerMilesPrice = cPerMilesPrice;
        return this;
    }

    public String getCStartMiles() {
        return cStartMiles;
    }

    public Params setCStartMiles(String cStartMiles) {
        this.cStartMiles = cStartMiles;
        return this;
    }

    public String getCStartPrice() {
        return cStartPrice;
    }

    public Params setCStartPrice(String cStartPrice) {
        this.cStartPrice = cStartPrice;
        return this;
    }

    public String getCStruc() {
        return cStruc;
    }

    public Params setCStruc(String cStruc) {
        this.cStruc = cStruc;
        return this;
    }

    public String getCWidth() {
        return cWidth;
    }

    public Params setCWidth(String cWidth) {
        this.cWidth = cWidth;
        return this;
    }

    public String getCarsAddPrice() {
        return carsAddPrice;
    }

    public Params setCarsAddPrice(String carsAddPrice) {
        this.carsAddPrice = carsAddPrice;
        return this;
    }

    public String getCarsAddPriceMax() {
        return carsAddPriceMax;
    }

    public Params setCarsAddPriceMax(String carsAddPriceMax) {
        this.carsAddPriceMax = carsAddPriceMax;
        return this;
    }

    public String getCarsLevel() {
        return carsLevel;
    }

    public Params setCarsLevel(String carsLevel) {
        this.carsLevel = carsLevel;
        return this;
    }

    public String getCarsPro() {
        return carsPro;
    }

    public Params setCarsPro(String carsPro) {
        this.carsPro = carsPro;
        return this;
    }

    public String getCityId() {
        return cityId;
    }

    public Params setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    public String getCustAddPrice() {
        return custAddPrice;
    }

    public Params setCustAddPrice(String custAddPrice) {
        this.custAddPrice = custAddPrice;
        return this;
    }

    public String getCustAddPriceMax() {
        return custAddPriceMax;
    }

    public Params setCustAddPriceMax(String custAddPriceMax) {
        this.custAddPriceMax = custAddPriceMax;
        return this;
    }

    public String getDOverMiles() {
        return dOverMiles;
    }

    public Params setDOverMiles(String dOverMiles) {
        this.dOverMiles = dOverMiles;
        return this;
    }

    public String getDPerMilesPrice() {
        return dPerMilesPrice;
    }

    public Params setDPerMilesPrice(String dPerMilesPrice) {
        this.dPerMilesPrice = dPerMilesPrice;
        return this;
    }

    public String getDStartMiles() {
        return dStartMiles;
    }

    public Params setDStartMiles(String dStartMiles) {
        this.dStartMiles = dStartMiles;
        return this;
    }

    public String getDStartPrice() {
        return dStartPrice;
    }

    public Params setDStartPrice(String dStartPrice) {
        this.dStartPrice = dStartPrice;
        return this;
    }

    public String getLMax() {
        return lMax;
    }

    public Params setLMax(String lMax) {
        this.lMax = lMax;
        return this;
    }

    public String getLMin() {
        return lMin;
    }

    public Params setLMin(String lMin) {
        this.lMin = lMin;
        return this;
    }

    public boolean isOverAddresses() {
        return overAddresses;
    }

    public Params setOverAddresses(boolean overAddresses) {
        this.overAddresses = overAddresses;
        return this;
    }

    public String getPConfCustId() {
        return pConfCustId;
    }

    public Params setPConfCustId(String pConfCustId) {
        this.pConfCustId = pConfCustId;
        return this;
    }

    public String getPConfId() {
        return pConfId;
    }

    public Params setPConfId(String pConfId) {
        this.pConfId = pConfId;
        return this;
    }

    public String getPDesc() {
        return pDesc;
    }

    public Params setPDesc(String pDesc) {
        this.pDesc = pDesc;
        return this;
    }

    public String getPId() {
        return pId;
    }

    public Params setPId(String pId) {
        this.pId = pId;
        return this;
    }

    public String getPName() {
        return pName;
    }

    public Params setPName(String pName) {
        this.pName = pName;
        return this;
    }

    public String getProductType() {
        return productType;
    }

    public Params setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    public String getStartingLock() {
        return startingLock;
    }

    public Params setStartingLock(String startingLock) {
        this.startingLock = startingLock;
        return this;
    }

    public String getVMax() {
        return vMax;
    }

    public Params setVMax(String vMax) {
        this.vMax = vMax;
        return this;
    }

    public String getVMin() {
        return vMin;
    }

    public Params setVMin(String vMin) {
        this.vMin = vMin;
        return this;
    }

    /**
     * Receive addresses the start price covers (addrPriceMin); each further one costs getFreeFee.
     */
    public int getFreeCount() {
        return OrderDisplayUtils.parseIntSafe(addrPriceMin);
    }

    /**
     * The fee in fen for each receive address beyond getFreeCount (custAddPrice).
     */
    public int getFreeFee() {
        return OrderDisplayUtils.parseIntSafe(custAddPrice);
    }

    public int getSelectedIcon() {
        return R.drawable.ic_car_selected;
    }

    public int getUnselectedIcon() {
        return R.drawable.ic_car_normal;
    }
}
