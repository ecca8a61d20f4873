/*
 * Lets the user pick a home appliance's brand, type and size, enter its model and a quantity, and
 * returns the edited OrderLineItem to the caller. onCreate reads the item, the car id and the
 * region id from the intent, fills the views from the item and calls loadOptions for the brand
 * list. The brand comes from a wheel popup, while type and size each come from
 * HAInfoSelectActivity, whose result onActivityResult writes into appInfo, clearing the choices
 * that depend on it. Transport and install fees are the chosen size's prices times the count, and
 * Save returns appInfo only after validateInput passes.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.AddAndSubView;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.widget.PriceText;
import com.galdarix.rrs.mecv.client.widget.spinnerwheel.OptionsPickerPopup;

import java.util.ArrayList;

import unnamed.Brand;
import unnamed.BrandListResponse;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.ProductInfo;
import unnamed.ProductInfoList;
import unnamed.ProductPriceItem;
import unnamed.ProductPriceItemList;
import unnamed.Request2;
import unnamed.RequestBuilder;
import unnamed.ActionEvent;

/**
 * 家电添加页面
 */
public class HomeAppInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shows the brand line; it is also filled from the brand, the type and the size together when
     * the screen opens.
     */
    @Bind(R.id.tvBrand)
    TextView tvBrand;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvSize)
    TextView tvSize;

    @Bind(R.id.tvFareFee)
    PriceText tvFee;
    @Bind(R.id.tvInstallFee)
    PriceText tvInstallFee;
    @Bind(R.id.btnSave)
    Button btnSave;
    @Bind(R.id.asCount)
    AddAndSubView asCount;
    @Bind(R.id.view)
    LinearLayout view;
    @Bind(R.id.viewBrand)
    RelativeLayout viewBrand;
    @Bind(R.id.viewType)
    RelativeLayout viewType;
    @Bind(R.id.viewSize)
    RelativeLayout viewSize;

    /**
     * The line item being edited. It comes from the homeAppInfo extra and is changed in place by
     * the pickers and by validateInput. It is the object handed back on Save. onCreate
     * dereferences it without a check, so the caller must supply it.
     */
    OrderLineItem appInfo;
    @Bind(R.id.etModel)
    EditText etModel;
    /**
     * The last transport fee computed, which is the size's transport price times the count.
     */
    int fee = 0;
    /**
     * Car id from the arg_car_id extra. It is sent with every request, and forwarded to the picker
     * screens only when it is not empty.
     */
    String carId = null;
    private String regionId;
    /**
     * Read by loadOptions as request parameters: brandId in step 2 and productId in step 3.
     */
    String brandId;
    String productId;
    /**
     * Selects the list loadOptions requests: 1 is brands, 2 is product types for brandId, and 3 is
     * price items for productId. It starts at 1.
     */
    int step = 1;
    /**
     * brands is what the wheel is refilled with when the brand row is tapped, and only when it is
     * not empty.
     */
    ArrayList<Brand> brands = new ArrayList<Brand>();
    ArrayList<ProductInfo> types = new ArrayList<ProductInfo>();
    ArrayList<ProductPriceItem> sizes = new ArrayList<ProductPriceItem>();

    OptionsPickerPopup brandWheel;
    /**
     * The last request loadOptions sent.
     */
    Request2 infoRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_app_info);
        ButterKnife.bind(this); // Bind butterknife
        carId = getIntent().getStringExtra("arg_car_id");
        regionId = getIntent().getStringExtra("regionId");
        btnSave.setOnClickListener(this);
        // The wheel popup is anchored to viewBrand. Its first two columns report changes, and the
        // final selection goes to SpecSelectListener. Each listener holds this activity.
        brandWheel = new OptionsPickerPopup(this,viewBrand);
        brandWheel.getOptionsWheel1().addChangingListener(new ItemWheelListener(this));

        brandWheel.getOptionsWheel2().addChangingListener(new SeriesWheelListener(this));

        brandWheel.setOnOptionsSelectListener(new SpecSelectListener(this));

        appInfo = ((OrderLineItem) getIntent().getSerializableExtra("homeAppInfo"));
        viewBrand.setOnClickListener(this);
        viewType.setOnClickListener(this);
        viewSize.setOnClickListener(this);
        // The model field's cursor stays hidden until the field is tapped, and onClick then turns
        // it on.
        etModel.setOnClickListener(this);
        etModel.setCursorVisible(false);// 在初始的时候设置一下setCursorVisible(false)隐藏光标
        setTitle("家电信息");
        asCount.setOnNumChangeListener(new CountChangeListener(this));

        // The three names are joined with no separator, and only when all three are set. For
        // example, brand A, type B and size C show as ABC.
        if (appInfo.getBrand() != null && appInfo.getType() != null && appInfo.getSize() != null) {
            tvBrand.setText(appInfo.getBrand().getName() + appInfo.getType().getProductName() + appInfo.getSize().getItemName());
        }

        if (appInfo.getType() != null) {
            tvType.setText(appInfo.getType().getProductName());
        }

        if (appInfo.getSize() != null) {
            tvSize.setText(appInfo.getSize().getItemName());
        }
        etModel.setText(appInfo.getModel());
        // A stored quantity of 0 leaves the counter at its own starting number.
        if(appInfo.getQuantity()!=0){
            asCount.setNum(appInfo.getQuantity());
        }
        // step is still 1 here, so this first request fetches the brand list.
        loadOptions();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onPluginAttached(ActionEvent event) {

    }

    @Override
    public void onPluginDetached(ActionEvent event) {

    }

    @Override
    public void onPluginStarted(ActionEvent event) {

    }

    @Override
    public void onPluginStopped(ActionEvent event) {

    }



    /**
     * onClick starts the pickers with codes 2 and 3, which return a type and a size; code 1
     * returns a brand. A new brand clears type and size, and a new type clears size, because each
     * later choice belongs to the one chosen before it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (1 == requestCode) {
            if (resultCode == RESULT_OK) {
                Brand brand = (Brand) data.getSerializableExtra("info");
                appInfo.setBrand(brand);
                appInfo.setType(null);
                appInfo.setSize(null);
                tvBrand.setText(brand.getBrandName());
                tvType.setText("");
                tvSize.setText("");

            }
        } else if (2 == requestCode) {
            if (resultCode == RESULT_OK) {
                ProductInfo info = (ProductInfo) data.getSerializableExtra("info");
                appInfo.setType(info);
                appInfo.setSize(null);
                tvSize.setText("");
                // 选择类型
                tvType.setText(info.getKey());
            }
        } else if (3 == requestCode) {
            if (resultCode == RESULT_OK) {
                ProductPriceItem info = (ProductPriceItem) data.getSerializableExtra("info");
                appInfo.setSize(info);
                tvSize.setText(info.getKey());
                // Example: a transport price of "30" with a count of 2 gives a fee of 60. The
                // install fee is computed the same way. Integer.parseInt throws
                // NumberFormatException when a price string is not a whole number.
                fee = Integer.parseInt(appInfo.getSize().getCustTraPrice()) * asCount.getNum();
                tvFee.setPriceWithCentLeft$(fee);
                tvInstallFee.setPriceWithCentLeft$(Integer.parseInt(appInfo.getSize().getCustInsPrice()) * asCount.getNum());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // On Save the edited appInfo goes back under the data extra with RESULT_OK. When
        // validation fails, the screen stays open.
        if (v == btnSave) {
            if (validateInput()) {
                Intent intent = new Intent();
                intent.putExtra("data", appInfo);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (v == viewBrand) {
            // The wheel always reopens at the first entry. It lists the loaded brands, which its
            // listeners index, and is refilled only when brands is not empty.
            brandWheel.setCurrentItems(0, 0, 0);
            if (brands != null && brands.size() != 0) {
                brandWheel.setOptions1(brands);
            }
            brandWheel.show();
        } else if (v == viewType) {
            if (appInfo.getBrand() == null) {
                Toast.makeText(this, "请选择家电品牌", Toast.LENGTH_SHORT).show();
            } else {
                // The type picker needs the chosen brand's id, and the size picker below needs the
                // chosen type's product id.
                Intent intent = new Intent(this, HAInfoSelectActivity.class);
                intent.putExtra("request", 2);
                intent.putExtra("brandId", appInfo.getBrand().getBrandId());
                if(!TextUtils.isEmpty(carId)){
                    intent.putExtra("arg_car_id", carId);
                }
                startActivityForResult(intent, 2);
            }
        } else if (v == viewSize) {
            if (appInfo.getType() == null) {
                Toast.makeText(this, "请选择家电类型", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, HAInfoSelectActivity.class);
                intent.putExtra("request", 3);
                intent.putExtra("productId", appInfo.getType().getProductId());
                if(!TextUtils.isEmpty(carId)){
                    intent.putExtra("arg_car_id", carId);
                }
                startActivityForResult(intent, 3);
            }
        }else if(v == etModel){
            etModel.setCursorVisible(true);
        }
    }

    /**
     * Checks run in order: brand, type, size, then model, and only the first gap is reported. The
     * trimmed model is stored even when it is empty. The quantity is stored only when every check
     * passes.
     */
    public boolean validateInput() {
        boolean result = false;
        if (appInfo.getBrand() == null) {
            Toast.makeText(this, "请选择品牌", Toast.LENGTH_SHORT).show();
        } else if (appInfo.getType() == null) {
            Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show();
        } else if (appInfo.getSize() == null) {
            Toast.makeText(this, "请选择尺寸", Toast.LENGTH_SHORT).show();
        } else {
            appInfo.setModel(etModel.getText().toString().trim());
            if(TextUtils.isEmpty(appInfo.getModel())){
                ToastUtils.postToast("请输入家电型号");
            }else{
                appInfo.setQuantity(asCount.getNum());
                result = true;
            }
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshFee();
    }

    /**
     * Recomputes both fees from the stored size and the current count. onResume calls it, so the
     * prices match the counter whenever the screen comes back. Nothing changes while no size is
     * chosen.
     */
    public void refreshFee(){
        if (appInfo.getSize() != null) {
            fee = Integer.parseInt(appInfo.getSize().getCustTraPrice()) * asCount.getNum();
            tvFee.setPriceWithCentLeft$(fee);
            tvInstallFee.setPriceWithCentLeft$(Integer.parseInt(appInfo.getSize().getCustInsPrice()) * asCount.getNum());
        }
    }


    /**
     * 发起网络请求
     */
    final void loadOptions() {
        // The builder is stored in infoRequest before the switch runs. So infoRequest is replaced
        // even when step matches no case and nothing is sent. Every case adds regionId and the
        // city code, adds carId only when it is not empty, and sets the response class the
        // callback receives.
        RequestBuilder builder = new RequestBuilder(new HomeAppInfoCallback(this));
        infoRequest = builder;
        switch (step) {
            case 1: {
                builder.setServiceCode("302023");
                builder.setResponseClass(BrandListResponse.class);
                builder.addParam("cityId", UserAccount.getInstance().getCityCode());
                builder.addParam("regionId", regionId);
                if(!TextUtils.isEmpty(carId)){
                    builder.addParam("carId", carId);
                }
                sendRequest(builder);
                break;
            }
            case 2: {
                builder.setServiceCode("302024");
                builder.setResponseClass(ProductInfoList.class);
                // brandId here, and productId in step 3, are sent as they stand, so each must be
                // set before step moves to 2 or 3.
                builder.addParam("brandId", brandId);
                builder.addParam("regionId", regionId);
                builder.addParam("cityId", UserAccount.getInstance().getCityCode());
                if(!TextUtils.isEmpty(carId)){
                    builder.addParam("carId", carId);
                }
                sendRequest(builder);
                break;
            }
            case 3: {
                builder.setServiceCode("302025");
                builder.setResponseClass(ProductPriceItemList.class);
                builder.addParam("productId", productId);
                builder.addParam("regionId", regionId);
                builder.addParam("cityId", UserAccount.getInstance().getCityCode());
                if(!TextUtils.isEmpty(carId)){
                    builder.addParam("carId", carId);
                }
                sendRequest(builder);
                break;
            }
        }
    }

    /**
     * Shows a one-button notice that the driver has no appliance types to deliver and install. The
     * button's listener holds this activity.
     */
    final void showNoTransportDialog() {
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("该司机运力有限，没有可送装的家电类型")
                .positiveText("知道了")
                .onPositive(new DialogButtonDismissListener(this)).show();
    }
}
