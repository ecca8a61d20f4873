package com.bluelinelabs.logansquare;

import com.galdarix.rrs.mecv.client.homeAppliances.ApplianceItemMapper;
import com.galdarix.rrs.mecv.client.homeAppliances.DeliveryEntry;
import com.galdarix.rrs.mecv.client.homeAppliances.DeliveryEntryJsonMapper;
import com.galdarix.rrs.mecv.client.homeAppliances.HomeApplianceOrder;
import com.galdarix.rrs.mecv.client.homeAppliances.HomeApplianceOrderMapper;
import com.galdarix.rrs.mecv.client.homeAppliances.OrderLineItem;
import com.galdarix.rrs.mecv.client.myorder.OrderExtras;
import com.galdarix.rrs.mecv.client.myorder.OrderStatusJsonMapper;
import com.galdarix.rrs.mecv.client.order.OrderDetailMapper;
import com.galdarix.rrs.mecv.client.order.OrderGoodsItemMapper;
import com.galdarix.rrs.mecv.client.order.OrderRecord;
import com.galdarix.rrs.mecv.client.order.OrderSummary;
import com.galdarix.rrs.mecv.client.order.OrderSummaryMapper;
import com.galdarix.rrs.mecv.client.order.ReceiveTradeInfo;
import com.galdarix.rrs.mecv.client.order.ReceiveTradeInfoMapper;
import com.galdarix.rrs.mecv.client.order.TradeDetail;
import com.galdarix.rrs.mecv.client.order.TradeOrder2;
import com.galdarix.rrs.mecv.client.order.TradeOrderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityInfoParser;
import unnamed.AddressInfo;
import unnamed.AddressJsonMapper;
import unnamed.AddressJsonMapper2;
import unnamed.AddressListResponse;
import unnamed.AddressListResponseMapper;
import unnamed.AddressRecordJsonMapper;
import unnamed.ArticleRecord;
import unnamed.Attachment;
import unnamed.BooleanMapper;
import unnamed.Brand;
import unnamed.BrandListResponse;
import unnamed.BrandListResponseMapper;
import unnamed.BrandMapper;
import unnamed.CarOrder;
import unnamed.CarOrderMapper;
import unnamed.CarRecord;
import unnamed.CarRecordMapper;
import unnamed.CheckResultHolder;
import unnamed.CheckResultMapper;
import unnamed.CityGroups;
import unnamed.CityGroupsMapper;
import unnamed.CityInfo;
import unnamed.CityInfoTypeAdapter;
import unnamed.CityList;
import unnamed.CityListJsonMapper;
import unnamed.CityRegion;
import unnamed.CityRegionMapper;
import unnamed.CodeName;
import unnamed.CodeNameMapper;
import unnamed.Common;
import unnamed.CommonMapper;
import unnamed.ConsumeRecord;
import unnamed.ConsumeRecordJsonMapper;
import unnamed.Coordinate;
import unnamed.CoordinateMapper;
import unnamed.Coupon;
import unnamed.Coupon2;
import unnamed.CouponDetail;
import unnamed.CouponDetailMapper;
import unnamed.CouponJsonMapper;
import unnamed.CouponList;
import unnamed.CouponListJsonMapper;
import unnamed.CouponListResponse;
import unnamed.CouponPageMapper;
import unnamed.CouponParser;
import unnamed.CountItem;
import unnamed.CountItemMapper;
import unnamed.CustCars;
import unnamed.CustCarsJsonMapper;
import unnamed.Data;
import unnamed.DataMapper;
import unnamed.DeliveryAddress;
import unnamed.DeliveryAddressMapper;
import unnamed.DeliveryCoordinatesMapper;
import unnamed.DeliveryInfo;
import unnamed.DeliveryInfoMapper;
import unnamed.DeliveryItem;
import unnamed.DeliveryItemMapper;
import unnamed.DeliveryOrder;
import unnamed.DeliveryOrderItem;
import unnamed.DeliveryOrderMapper;
import unnamed.DeliveryOrderParser;
import unnamed.DistanceInfoJsonMapper;
import unnamed.DoubleJsonMapper;
import unnamed.EmptyResponse;
import unnamed.EmptyResponseJsonMapper;
import unnamed.Extra;
import unnamed.ExtraMapper;
import unnamed.FileEntry;
import unnamed.FileEntryJsonMapper;
import unnamed.FileInfoMapper;
import unnamed.FloatTypeAdapter;
import unnamed.GoodsItem;
import unnamed.Header;
import unnamed.HeaderMapper;
import unnamed.HistoryGroup;
import unnamed.HistoryRecord;
import unnamed.HistoryRecordMapper;
import unnamed.IntegerMapper;
import unnamed.Item2;
import unnamed.ItemBuilder;
import unnamed.ItemList;
import unnamed.ItemListHolder;
import unnamed.ItemListHolder2;
import unnamed.ItemListHolderMapper;
import unnamed.ItemListMapper;
import unnamed.ItemListMapper2;
import unnamed.ItemListResponse;
import unnamed.ItemMapper2;
import unnamed.JsonMapperLoader;
import unnamed.KeyValue;
import unnamed.KeyValuePair;
import unnamed.KeyValuePairMapper;
import unnamed.LabelInfo;
import unnamed.LabelInfoMapper;
import unnamed.LayoutInfo;
import unnamed.ListItem;
import unnamed.ListItemMapper;
import unnamed.ListMapper;
import unnamed.ListResponse;
import unnamed.ListResponseJsonMapper;
import unnamed.ListResponseMapper;
import unnamed.ListResponseMapper2;
import unnamed.LocationInfo;
import unnamed.LocationInfoMapper;
import unnamed.LocationJsonMapper;
import unnamed.LongParser;
import unnamed.MapParser;
import unnamed.MapperRegistry;
import unnamed.NameHolder;
import unnamed.NameHolderMapper;
import unnamed.NamedCode;
import unnamed.NamedCodeMapper;
import unnamed.ObjectMapper;
import unnamed.OrderDetail;
import unnamed.OrderGoods;
import unnamed.OrderGoodsList;
import unnamed.OrderGoodsParser;
import unnamed.OrderInfo;
import unnamed.OrderInfo2;
import unnamed.OrderInfoJsonMapper;
import unnamed.OrderInfoMapper;
import unnamed.OrderJsonMapper;
import unnamed.OrderRequest;
import unnamed.OrderRequestMapper;
import unnamed.PageInfo;
import unnamed.PageInfoMapper;
import unnamed.PageList;
import unnamed.PageListMapper;
import unnamed.PageQuery;
import unnamed.PageQueryJsonMapper;
import unnamed.PageResponse;
import unnamed.PageResponseMapper;
import unnamed.PageResult;
import unnamed.PageResultJsonMapper;
import unnamed.PagedList;
import unnamed.PagedListParser;
import unnamed.PagedResponse;
import unnamed.PagedResponseJsonMapper;
import unnamed.Params;
import unnamed.ParamsJsonConverter;
import unnamed.PaymentOption2;
import unnamed.PaymentOptionMapper;
import unnamed.PaymentOptionsJsonMapper;
import unnamed.PlainRecord;
import unnamed.PlainRecordMapper;
import unnamed.PlistEntry;
import unnamed.PlistEntryMapper;
import unnamed.PointsRecord;
import unnamed.PointsRecordJsonMapper;
import unnamed.ProductDetail;
import unnamed.ProductDetailMapper;
import unnamed.ProductInfo;
import unnamed.ProductInfo2;
import unnamed.ProductInfoJsonMapper;
import unnamed.ProductInfoList;
import unnamed.ProductInfoListJsonMapper;
import unnamed.ProductInfoMapper;
import unnamed.ProductPriceItem;
import unnamed.ProductPriceItemJsonMapper;
import unnamed.ProductPriceItemList;
import unnamed.ProductPriceItemListJsonMapper;
import unnamed.ProductResponse;
import unnamed.ProductResponseMapper;
import unnamed.ProfileMapper;
import unnamed.ResponseData;
import unnamed.ResultJsonMapper;
import unnamed.ScoreList;
import unnamed.ScoreListMapper;
import unnamed.ScoreRecord;
import unnamed.ScoreRecordMapper;
import unnamed.SenderAddress;
import unnamed.SenderAddressJsonMapper;
import unnamed.ServiceInfo;
import unnamed.ServiceInfoMapper;
import unnamed.ServiceListResponse;
import unnamed.Simple;
import unnamed.SimpleItem;
import unnamed.SimpleItemMapper;
import unnamed.SimpleMapper;
import unnamed.SimpleRecord;
import unnamed.SimpleRecordMapper;
import unnamed.StringMapper;
import unnamed.SysInfo;
import unnamed.SysInfoMapper;
import unnamed.SystemMessage;
import unnamed.SystemMessageMapper;
import unnamed.TradeInfo;
import unnamed.TradeInfoMapper;
import unnamed.TradeInfoMapper2;
import unnamed.TradeItem;
import unnamed.TradeItem2;
import unnamed.TradeItem3;
import unnamed.TradeItemMapper;
import unnamed.TradeItemMapper2;
import unnamed.TradeList;
import unnamed.TradeListJsonMapper;
import unnamed.TradeOrder;
import unnamed.TradeOrderParser;
import unnamed.TradeRecipient;
import unnamed.TradeRecipientMapper;
import unnamed.TradeResult;
import unnamed.TradeResult2;
import unnamed.TradeResultMapper;
import unnamed.TradeResultMapper2;
import unnamed.UserInfoResponse;
import unnamed.UserInfoResponseMapper;
import unnamed.Value;
import unnamed.ValueHolder;
import unnamed.ValueMapper;

/**
 * Loader that fills a mapper registry with the built-in mappers and one instance of each generated
 * mapper. Each generated instance is also published through a public static field, so code outside
 * the registry can reach it by name. The registry and the matching static field always refer to
 * the same object after registerMappers returns.
 */
public final class JsonMapperLoaderImpl implements JsonMapperLoader {

    /**
     * These fields stay null until registerMappers runs, because nothing else in this class
     * assigns them. Any read before that call gets null. A second call replaces every instance
     * with a fresh one, so references taken earlier keep pointing at the old instances.
     */
    public static PageInfoMapper pageInfoMapper;
    public static PlainRecordMapper plainRecordMapper;
    /**
     * The field name follows the model class it serves (HistoryGroup), not the mapper type it
     * holds (LocationJsonMapper). The registration inside registerMappers is what ties a mapper to
     * a model class, so go by that line rather than by either name.
     */
    public static LocationJsonMapper historyGroupMapper;
    public static TradeInfoMapper tradeInfoMapper;
    public static CoordinateMapper coordinateMapper;
    public static CommonMapper commonMapper;
    public static ProductPriceItemListJsonMapper productPriceItemListMapper;
    public static ValueMapper valueMapper;
    public static HeaderMapper headerMapper;
    public static OrderGoodsItemMapper orderGoodsItemMapper;
    public static TradeOrderMapper tradeOrderMapper;
    public static SenderAddressJsonMapper senderAddressMapper;
    public static TradeOrderParser tradeOrderParser;
    public static OrderRequestMapper orderRequestMapper;
    public static ProductInfoJsonMapper productInfoMapper;
    public static PagedListParser pagedListParser;
    public static AddressListResponseMapper addressListResponseMapper;
    public static DeliveryAddressMapper deliveryAddressMapper;
    public static SimpleMapper simpleMapper;
    public static OrderInfoJsonMapper orderInfoMapper;
    public static FileInfoMapper fileInfoMapper;
    public static ItemListMapper2 serviceListMapper;
    public static SimpleRecordMapper simpleRecordMapper;
    public static ItemListMapper itemListMapper;
    public static DistanceInfoJsonMapper distanceInfoMapper;
    public static ProductResponseMapper productResponseMapper;
    public static CouponJsonMapper couponMapper;
    public static OrderInfoMapper orderInfo2Mapper;
    public static CityRegionMapper cityRegionMapper;
    public static SimpleItemMapper simpleItemMapper;
    public static PageResponseMapper pageResponseMapper;
    public static TradeRecipientMapper tradeRecipientMapper;
    public static DeliveryInfoMapper deliveryInfoMapper;
    public static ActivityInfoParser activityInfoParser;
    public static CouponPageMapper couponPageMapper;
    public static TradeListJsonMapper tradeListMapper;
    public static TradeInfoMapper2 tradeItem2Mapper;
    public static CouponDetailMapper couponDetailMapper;
    public static HistoryRecordMapper historyRecordMapper;
    public static ListItemMapper listItemMapper;
    public static ProductDetailMapper productDetailMapper;
    public static ItemListHolderMapper itemListHolderMapper;
    public static CountItemMapper countItemMapper;
    public static PageListMapper pageListMapper;
    public static HomeApplianceOrderMapper homeApplianceOrderMapper;
    public static LocationInfoMapper locationInfoMapper;
    public static ExtraMapper extraMapper;
    public static PointsRecordJsonMapper pointsRecordMapper;
    public static ProductInfoMapper productInfo2Mapper;
    public static ScoreListMapper scoreListMapper;
    public static TradeItemMapper tradeItem3Mapper;
    public static DeliveryItemMapper deliveryItemMapper;
    public static CheckResultMapper checkResultMapper;
    public static PagedResponseJsonMapper pagedResponseMapper;
    public static DeliveryCoordinatesMapper deliveryCoordinatesMapper;
    public static DeliveryOrderMapper deliveryOrderMapper;
    /**
     * Holds an AddressJsonMapper2 but is registered for GoodsItem. The name matches the registered
     * class, not the mapper type.
     */
    public static AddressJsonMapper2 goodsItemMapper;
    public static ListResponseJsonMapper listResponseJsonMapper;
    public static ListResponseMapper2 itemListResponseMapper;
    public static OrderJsonMapper orderJsonMapper;
    public static PageQueryJsonMapper pageQueryMapper;
    public static ServiceInfoMapper serviceInfoMapper;
    public static ProductInfoListJsonMapper productInfoListMapper;
    public static CodeNameMapper codeNameMapper;
    public static CityListJsonMapper cityListMapper;
    public static PlistEntryMapper plistEntryMapper;
    public static CouponParser couponParser;
    public static OrderGoodsParser orderGoodsParser;
    public static OrderSummaryMapper orderSummaryMapper;
    public static SystemMessageMapper systemMessageMapper;
    public static SysInfoMapper sysInfoMapper;
    public static PaymentOptionMapper paymentOptionMapper;
    public static CouponListJsonMapper couponListMapper;
    public static PageResultJsonMapper pageResultMapper;
    public static EmptyResponseJsonMapper emptyResponseMapper;
    public static ConsumeRecordJsonMapper consumeRecordMapper;
    public static ResultJsonMapper resultMapper;
    public static ReceiveTradeInfoMapper receiveTradeInfoMapper;
    public static DeliveryOrderParser deliveryOrderParser;
    public static TradeResultMapper2 tradeResult2Mapper;
    public static BrandMapper brandMapper;
    public static CustCarsJsonMapper custCarsMapper;
    public static CarRecordMapper carRecordMapper;
    public static FileEntryJsonMapper fileEntryMapper;
    public static LabelInfoMapper labelInfoMapper;
    public static ProductPriceItemJsonMapper productPriceItemMapper;
    public static BrandListResponseMapper brandListResponseMapper;
    public static DataMapper dataMapper;
    public static ScoreRecordMapper scoreRecordMapper;
    public static NamedCodeMapper namedCodeMapper;
    public static CarOrderMapper carOrderMapper;
    public static ItemMapper2 itemMapper2;
    public static AddressRecordJsonMapper addressRecordMapper;
    public static ProfileMapper profileMapper;
    public static PaymentOptionsJsonMapper paymentOptionsMapper;
    public static NameHolderMapper nameHolderMapper;
    public static ApplianceItemMapper applianceItemMapper;
    public static UserInfoResponseMapper userInfoResponseMapper;
    public static CityGroupsMapper cityGroupsMapper;
    public static TradeResultMapper tradeResultMapper;
    public static ListResponseMapper listResponseMapper;
    public static DeliveryEntryJsonMapper deliveryEntryMapper;
    public static CityInfoTypeAdapter cityInfoTypeAdapter;
    public static ParamsJsonConverter paramsJsonConverter;
    public static AddressJsonMapper addressInfoMapper;
    public static KeyValuePairMapper keyValuePairMapper;
    public static OrderStatusJsonMapper orderStatusMapper;
    public static TradeItemMapper2 tradeItemMapper;
    public static OrderDetailMapper orderDetailMapper;

    // build-in mappers
    public static final StringMapper stringMapper = new StringMapper();
    /**
     * Unlike the generated mappers below, these are final and created when the class is
     * initialised. So they exist before registerMappers is first called and are never replaced by
     * a later call.
     */
    public static final IntegerMapper integerMapper = new IntegerMapper();
    public static final LongParser longMapper = new LongParser();
    public static final FloatTypeAdapter floatMapper = new FloatTypeAdapter();
    public static final DoubleJsonMapper doubleMapper = new DoubleJsonMapper();
    public static final BooleanMapper booleanMapper = new BooleanMapper();
    public static final ObjectMapper objectMapper = new ObjectMapper();
    public static final ListMapper listMapper = new ListMapper();
    public static final MapParser mapMapper = new MapParser();

    /**
     * Runs in two phases. First every mapper is created, stored in its static field and
     * registered. Only after that does each one get its own set-up call. Keep new mappers inside
     * that scheme: construct and register in the first block, then add the follow-up call in the
     * second block.
     */
    @Override
    public void registerMappers(MapperRegistry<Class, JsonMapper> mappers) {
        // Built-in value mappers go in first, keyed by the boxed wrapper classes. A primitive
        // class object such as int.class is a different key from Integer.class and is not
        // registered here.
        mappers.register(String.class, stringMapper);
        mappers.register(Integer.class, integerMapper);
        mappers.register(Long.class, longMapper);
        mappers.register(Float.class, floatMapper);
        mappers.register(Double.class, doubleMapper);
        mappers.register(Boolean.class, booleanMapper);
        // Object.class gets its own entry. Whether it also serves unregistered types depends on
        // how the registry resolves keys, not on anything in this method.
        mappers.register(Object.class, objectMapper);
        // One ListMapper instance is stored under both List.class and ArrayList.class. A lookup
        // keyed by either class object therefore finds the same mapper. Dropping one of the two
        // lines removes that key only.
        mappers.register(List.class, listMapper);
        mappers.register(ArrayList.class, listMapper);
        // Same pattern as the list entries: Map.class and HashMap.class share one MapParser
        // instance. Each key has to be registered separately for a lookup by that class to
        // succeed.
        mappers.register(Map.class, mapMapper);
        mappers.register(HashMap.class, mapMapper);
        // Each generated mapper follows the same three steps. Create it, assign it to its static
        // field, then register that same instance. Registering a different new instance here would
        // leave the static field and the registry holding separate objects.
        dataMapper = new DataMapper();
        mappers.register(Data.class, dataMapper);
        tradeOrderMapper = new TradeOrderMapper();
        mappers.register(TradeOrder2.class, tradeOrderMapper);
        senderAddressMapper = new SenderAddressJsonMapper();
        mappers.register(SenderAddress.class, senderAddressMapper);
        addressListResponseMapper = new AddressListResponseMapper();
        mappers.register(AddressListResponse.class, addressListResponseMapper);
        deliveryAddressMapper = new DeliveryAddressMapper();
        mappers.register(DeliveryAddress.class, deliveryAddressMapper);
        simpleMapper = new SimpleMapper();
        mappers.register(Simple.class, simpleMapper);
        orderInfoMapper = new OrderInfoJsonMapper();
        mappers.register(OrderInfo.class, orderInfoMapper);
        serviceListMapper = new ItemListMapper2();
        mappers.register(ServiceListResponse.class, serviceListMapper);
        activityInfoParser = new ActivityInfoParser();
        mappers.register(ItemBuilder.class, activityInfoParser);
        extraMapper = new ExtraMapper();
        mappers.register(Extra.class, extraMapper);
        pointsRecordMapper = new PointsRecordJsonMapper();
        mappers.register(PointsRecord.class, pointsRecordMapper);
        nameHolderMapper = new NameHolderMapper();
        mappers.register(NameHolder.class, nameHolderMapper);
        tradeItemMapper = new TradeItemMapper2();
        // TradeItem goes to TradeItemMapper2. TradeItem2 and TradeItem3 are registered further
        // down with TradeInfoMapper2 and TradeItemMapper. The numbered suffixes on models and
        // mappers do not line up, so check the pairing before swapping any of them.
        mappers.register(TradeItem.class, tradeItemMapper);
        headerMapper = new HeaderMapper();
        mappers.register(Header.class, headerMapper);
        pageResponseMapper = new PageResponseMapper();
        mappers.register(PageResponse.class, pageResponseMapper);
        deliveryInfoMapper = new DeliveryInfoMapper();
        mappers.register(DeliveryInfo.class, deliveryInfoMapper);
        couponPageMapper = new CouponPageMapper();
        mappers.register(CouponListResponse.class, couponPageMapper);
        orderSummaryMapper = new OrderSummaryMapper();
        mappers.register(OrderSummary.class, orderSummaryMapper);
        consumeRecordMapper = new ConsumeRecordJsonMapper();
        mappers.register(ConsumeRecord.class, consumeRecordMapper);
        receiveTradeInfoMapper = new ReceiveTradeInfoMapper();
        mappers.register(ReceiveTradeInfo.class, receiveTradeInfoMapper);
        fileEntryMapper = new FileEntryJsonMapper();
        mappers.register(FileEntry.class, fileEntryMapper);
        scoreRecordMapper = new ScoreRecordMapper();
        mappers.register(ScoreRecord.class, scoreRecordMapper);
        userInfoResponseMapper = new UserInfoResponseMapper();
        mappers.register(UserInfoResponse.class, userInfoResponseMapper);
        listResponseMapper = new ListResponseMapper();
        mappers.register(ListResponse.class, listResponseMapper);
        orderStatusMapper = new OrderStatusJsonMapper();
        // OrderExtras is served by OrderStatusJsonMapper. The key class and the mapper name
        // differ, and only this line connects them.
        mappers.register(OrderExtras.class, orderStatusMapper);
        coordinateMapper = new CoordinateMapper();
        mappers.register(Coordinate.class, coordinateMapper);
        commonMapper = new CommonMapper();
        mappers.register(Common.class, commonMapper);
        productInfoMapper = new ProductInfoJsonMapper();
        mappers.register(ProductInfo.class, productInfoMapper);
        pagedListParser = new PagedListParser();
        mappers.register(PagedList.class, pagedListParser);
        simpleRecordMapper = new SimpleRecordMapper();
        mappers.register(SimpleRecord.class, simpleRecordMapper);
        couponMapper = new CouponJsonMapper();
        mappers.register(Coupon2.class, couponMapper);
        tradeListMapper = new TradeListJsonMapper();
        mappers.register(TradeList.class, tradeListMapper);
        itemListHolderMapper = new ItemListHolderMapper();
        mappers.register(ItemListHolder.class, itemListHolderMapper);
        homeApplianceOrderMapper = new HomeApplianceOrderMapper();
        mappers.register(HomeApplianceOrder.class, homeApplianceOrderMapper);
        productInfo2Mapper = new ProductInfoMapper();
        mappers.register(ProductInfo2.class, productInfo2Mapper);
        tradeItem3Mapper = new TradeItemMapper();
        mappers.register(TradeItem3.class, tradeItem3Mapper);
        serviceInfoMapper = new ServiceInfoMapper();
        mappers.register(ServiceInfo.class, serviceInfoMapper);
        deliveryOrderParser = new DeliveryOrderParser();
        mappers.register(DeliveryOrder.class, deliveryOrderParser);
        labelInfoMapper = new LabelInfoMapper();
        mappers.register(LabelInfo.class, labelInfoMapper);
        namedCodeMapper = new NamedCodeMapper();
        mappers.register(NamedCode.class, namedCodeMapper);
        itemMapper2 = new ItemMapper2();
        mappers.register(Item2.class, itemMapper2);
        productDetailMapper = new ProductDetailMapper();
        mappers.register(ProductDetail.class, productDetailMapper);
        countItemMapper = new CountItemMapper();
        mappers.register(CountItem.class, countItemMapper);
        scoreListMapper = new ScoreListMapper();
        mappers.register(ScoreList.class, scoreListMapper);
        deliveryCoordinatesMapper = new DeliveryCoordinatesMapper();
        // Attachment is bound to DeliveryCoordinatesMapper. Field and mapper are named after
        // coordinates while the key is Attachment, so search for Attachment.class to find this
        // binding.
        mappers.register(Attachment.class, deliveryCoordinatesMapper);
        goodsItemMapper = new AddressJsonMapper2();
        mappers.register(GoodsItem.class, goodsItemMapper);
        listResponseJsonMapper = new ListResponseJsonMapper();
        mappers.register(ItemListHolder2.class, listResponseJsonMapper);
        couponParser = new CouponParser();
        mappers.register(Coupon.class, couponParser);
        systemMessageMapper = new SystemMessageMapper();
        mappers.register(SystemMessage.class, systemMessageMapper);
        sysInfoMapper = new SysInfoMapper();
        mappers.register(SysInfo.class, sysInfoMapper);
        paymentOptionMapper = new PaymentOptionMapper();
        mappers.register(PaymentOption2.class, paymentOptionMapper);
        pageResultMapper = new PageResultJsonMapper();
        mappers.register(PageResult.class, pageResultMapper);
        tradeResult2Mapper = new TradeResultMapper2();
        mappers.register(TradeResult2.class, tradeResult2Mapper);
        orderDetailMapper = new OrderDetailMapper();
        // TradeDetail is served by OrderDetailMapper from the client order package. OrderDetail,
        // imported from another package, is a separate class and is registered further down with
        // ResultJsonMapper.
        mappers.register(TradeDetail.class, orderDetailMapper);
        pageInfoMapper = new PageInfoMapper();
        mappers.register(PageInfo.class, pageInfoMapper);
        plainRecordMapper = new PlainRecordMapper();
        mappers.register(PlainRecord.class, plainRecordMapper);
        tradeInfoMapper = new TradeInfoMapper();
        mappers.register(TradeInfo.class, tradeInfoMapper);
        fileInfoMapper = new FileInfoMapper();
        // KeyValue maps through FileInfoMapper. KeyValuePair is a different class with its own
        // KeyValuePairMapper near the end of this block.
        mappers.register(KeyValue.class, fileInfoMapper);
        distanceInfoMapper = new DistanceInfoJsonMapper();
        // ValueHolder is bound to DistanceInfoJsonMapper. Value, a different class, is registered
        // later with ValueMapper.
        mappers.register(ValueHolder.class, distanceInfoMapper);
        tradeRecipientMapper = new TradeRecipientMapper();
        mappers.register(TradeRecipient.class, tradeRecipientMapper);
        tradeItem2Mapper = new TradeInfoMapper2();
        mappers.register(TradeItem2.class, tradeItem2Mapper);
        historyRecordMapper = new HistoryRecordMapper();
        mappers.register(HistoryRecord.class, historyRecordMapper);
        listItemMapper = new ListItemMapper();
        mappers.register(ListItem.class, listItemMapper);
        locationInfoMapper = new LocationInfoMapper();
        mappers.register(LocationInfo.class, locationInfoMapper);
        deliveryItemMapper = new DeliveryItemMapper();
        mappers.register(DeliveryItem.class, deliveryItemMapper);
        checkResultMapper = new CheckResultMapper();
        mappers.register(CheckResultHolder.class, checkResultMapper);
        plistEntryMapper = new PlistEntryMapper();
        mappers.register(PlistEntry.class, plistEntryMapper);
        emptyResponseMapper = new EmptyResponseJsonMapper();
        mappers.register(EmptyResponse.class, emptyResponseMapper);
        resultMapper = new ResultJsonMapper();
        // OrderDetail is handled by ResultJsonMapper, not by OrderDetailMapper, which serves
        // TradeDetail above.
        mappers.register(OrderDetail.class, resultMapper);
        brandMapper = new BrandMapper();
        mappers.register(Brand.class, brandMapper);
        custCarsMapper = new CustCarsJsonMapper();
        mappers.register(CustCars.class, custCarsMapper);
        productPriceItemMapper = new ProductPriceItemJsonMapper();
        mappers.register(ProductPriceItem.class, productPriceItemMapper);
        profileMapper = new ProfileMapper();
        // ArticleRecord is handled by ProfileMapper. Only this line records that pairing.
        mappers.register(ArticleRecord.class, profileMapper);
        applianceItemMapper = new ApplianceItemMapper();
        // OrderLineItem from the home appliances package maps through ApplianceItemMapper.
        mappers.register(OrderLineItem.class, applianceItemMapper);
        tradeResultMapper = new TradeResultMapper();
        mappers.register(TradeResult.class, tradeResultMapper);
        paramsJsonConverter = new ParamsJsonConverter();
        mappers.register(Params.class, paramsJsonConverter);
        historyGroupMapper = new LocationJsonMapper();
        // HistoryGroup maps through LocationJsonMapper, stored in the field named
        // historyGroupMapper.
        mappers.register(HistoryGroup.class, historyGroupMapper);
        productPriceItemListMapper = new ProductPriceItemListJsonMapper();
        mappers.register(ProductPriceItemList.class, productPriceItemListMapper);
        valueMapper = new ValueMapper();
        mappers.register(Value.class, valueMapper);
        tradeOrderParser = new TradeOrderParser();
        mappers.register(TradeOrder.class, tradeOrderParser);
        orderRequestMapper = new OrderRequestMapper();
        mappers.register(OrderRequest.class, orderRequestMapper);
        itemListMapper = new ItemListMapper();
        mappers.register(ItemList.class, itemListMapper);
        productResponseMapper = new ProductResponseMapper();
        mappers.register(ProductResponse.class, productResponseMapper);
        cityRegionMapper = new CityRegionMapper();
        mappers.register(CityRegion.class, cityRegionMapper);
        couponDetailMapper = new CouponDetailMapper();
        mappers.register(CouponDetail.class, couponDetailMapper);
        pageListMapper = new PageListMapper();
        mappers.register(PageList.class, pageListMapper);
        pagedResponseMapper = new PagedResponseJsonMapper();
        mappers.register(PagedResponse.class, pagedResponseMapper);
        deliveryOrderMapper = new DeliveryOrderMapper();
        mappers.register(DeliveryOrderItem.class, deliveryOrderMapper);
        itemListResponseMapper = new ListResponseMapper2();
        mappers.register(ItemListResponse.class, itemListResponseMapper);
        orderJsonMapper = new OrderJsonMapper();
        // OrderGoodsList is served by OrderJsonMapper. OrderGoods is registered separately with
        // OrderGoodsParser a few lines down.
        mappers.register(OrderGoodsList.class, orderJsonMapper);
        pageQueryMapper = new PageQueryJsonMapper();
        mappers.register(PageQuery.class, pageQueryMapper);
        productInfoListMapper = new ProductInfoListJsonMapper();
        mappers.register(ProductInfoList.class, productInfoListMapper);
        codeNameMapper = new CodeNameMapper();
        mappers.register(CodeName.class, codeNameMapper);
        cityListMapper = new CityListJsonMapper();
        mappers.register(CityList.class, cityListMapper);
        orderGoodsParser = new OrderGoodsParser();
        mappers.register(OrderGoods.class, orderGoodsParser);
        couponListMapper = new CouponListJsonMapper();
        mappers.register(CouponList.class, couponListMapper);
        carRecordMapper = new CarRecordMapper();
        mappers.register(CarRecord.class, carRecordMapper);
        brandListResponseMapper = new BrandListResponseMapper();
        mappers.register(BrandListResponse.class, brandListResponseMapper);
        carOrderMapper = new CarOrderMapper();
        mappers.register(CarOrder.class, carOrderMapper);
        addressRecordMapper = new AddressRecordJsonMapper();
        // ResponseData is bound to AddressRecordJsonMapper, and LayoutInfo on the next pair to
        // PaymentOptionsJsonMapper. In both cases the key name and the mapper name do not match.
        mappers.register(ResponseData.class, addressRecordMapper);
        paymentOptionsMapper = new PaymentOptionsJsonMapper();
        mappers.register(LayoutInfo.class, paymentOptionsMapper);
        cityGroupsMapper = new CityGroupsMapper();
        mappers.register(CityGroups.class, cityGroupsMapper);
        deliveryEntryMapper = new DeliveryEntryJsonMapper();
        mappers.register(DeliveryEntry.class, deliveryEntryMapper);
        cityInfoTypeAdapter = new CityInfoTypeAdapter();
        mappers.register(CityInfo.class, cityInfoTypeAdapter);
        addressInfoMapper = new AddressJsonMapper();
        mappers.register(AddressInfo.class, addressInfoMapper);
        keyValuePairMapper = new KeyValuePairMapper();
        mappers.register(KeyValuePair.class, keyValuePairMapper);
        orderGoodsItemMapper = new OrderGoodsItemMapper();
        // OrderRecord from the client order package maps through OrderGoodsItemMapper.
        mappers.register(OrderRecord.class, orderGoodsItemMapper);
        orderInfo2Mapper = new OrderInfoMapper();
        mappers.register(OrderInfo2.class, orderInfo2Mapper);
        simpleItemMapper = new SimpleItemMapper();
        mappers.register(SimpleItem.class, simpleItemMapper);
        // Second phase. By this point every static mapper field in this class has been assigned
        // and every mapper registered. A call here that reads another field of this class, or
        // looks a class up in the registry, finds the instance set in this same run rather than
        // null. Moving any of these calls above the first block would lose that.
        dataMapper.init();
        // The calls follow their own order, not the registration order above. Each mapper gets
        // exactly one call here, so a mapper added in the first block needs its own line in this
        // block as well.
        tradeOrderMapper.doNothing();
        senderAddressMapper.init();
        addressListResponseMapper.init();
        deliveryAddressMapper.initialize();
        simpleMapper.init();
        orderInfoMapper.init();
        serviceListMapper.initialize();
        activityInfoParser.noop();
        extraMapper.init();
        pointsRecordMapper.init();
        nameHolderMapper.init();
        tradeItemMapper.init();
        headerMapper.init();
        pageResponseMapper.noop();
        deliveryInfoMapper.init();
        couponPageMapper.initialize();
        orderSummaryMapper.noOp();
        consumeRecordMapper.initialize();
        receiveTradeInfoMapper.doNothing();
        fileEntryMapper.initialize();
        scoreRecordMapper.initialize();
        userInfoResponseMapper.init();
        listResponseMapper.reset();
        orderStatusMapper.reset();
        coordinateMapper.init();
        commonMapper.init();
        productInfoMapper.reset();
        pagedListParser.reset();
        simpleRecordMapper.init();
        couponMapper.init();
        tradeListMapper.init();
        itemListHolderMapper.init();
        homeApplianceOrderMapper.prepare();
        productInfo2Mapper.noOp();
        tradeItem3Mapper.init();
        serviceInfoMapper.init();
        deliveryOrderParser.reset();
        labelInfoMapper.init();
        namedCodeMapper.reset();
        itemMapper2.init();
        productDetailMapper.init();
        countItemMapper.init();
        scoreListMapper.init();
        deliveryCoordinatesMapper.noop();
        goodsItemMapper.reset();
        listResponseJsonMapper.init();
        couponParser.reset();
        systemMessageMapper.init();
        sysInfoMapper.reset();
        paymentOptionMapper.initialize();
        pageResultMapper.init();
        // TradeResultMapper2 is the only mapper set up through ensureDelegate. Its name is kept as
        // declared on that type.
        tradeResult2Mapper.ensureDelegate();
        orderDetailMapper.noOp();
        pageInfoMapper.init();
        plainRecordMapper.init();
        tradeInfoMapper.init();
        fileInfoMapper.initialize();
        distanceInfoMapper.initialize();
        tradeRecipientMapper.doNothing();
        tradeItem2Mapper.init();
        historyRecordMapper.initialize();
        listItemMapper.init();
        locationInfoMapper.init();
        deliveryItemMapper.init();
        checkResultMapper.reset();
        plistEntryMapper.init();
        emptyResponseMapper.init();
        resultMapper.init();
        brandMapper.init();
        custCarsMapper.init();
        productPriceItemMapper.reset();
        profileMapper.reset();
        applianceItemMapper.initialize();
        tradeResultMapper.noOp();
        paramsJsonConverter.prepare();
        historyGroupMapper.init();
        productPriceItemListMapper.reset();
        valueMapper.init();
        tradeOrderParser.reset();
        orderRequestMapper.init();
        itemListMapper.init();
        productResponseMapper.init();
        cityRegionMapper.init();
        couponDetailMapper.initialize();
        pageListMapper.init();
        pagedResponseMapper.noOp();
        deliveryOrderMapper.doNothing();
        itemListResponseMapper.doNothing();
        // OrderJsonMapper is set up through ensureMapper, a method name no other mapper here uses.
        orderJsonMapper.ensureMapper();
        pageQueryMapper.init();
        productInfoListMapper.reset();
        codeNameMapper.initialize();
        cityListMapper.noOp();
        orderGoodsParser.reset();
        couponListMapper.init();
        carRecordMapper.init();
        brandListResponseMapper.init();
        carOrderMapper.initialize();
        addressRecordMapper.noOp();
        paymentOptionsMapper.noop();
        cityGroupsMapper.doNothing();
        deliveryEntryMapper.prepare();
        cityInfoTypeAdapter.reset();
        addressInfoMapper.init();
        keyValuePairMapper.init();
        orderGoodsItemMapper.init();
        orderInfo2Mapper.init();
        // Last set-up call. Nothing after it in this method touches the mappers, so once this
        // returns every registered generated mapper has had its one call.
        simpleItemMapper.init();
    }
}
